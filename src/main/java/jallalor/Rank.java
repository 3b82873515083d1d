/*
 * Card ranks with fixed scoring data. Points feed totals, and one full suit sums to 30. Power
 * orders cards for comparisons, with JACK strongest at 8. Mask gives each rank its own bit for
 * bitmasks.
 */
package jallalor;

public enum Rank {
	ACE(0, 11, 7, 1 << 7, "Т", "ace"),
	KING(1, 4, 5, 1 << 6, "К", "king"),
	QUEEN(2, 3, 4, 1 << 5, "Д", "queen"),
	JACK(3, 2, 8, 1 << 4, "В", "jack"),
	TEN(4, 10, 6, 1 << 3, "10", "ten"),
	NINE(5, 0, 3, 1 << 2, "9", "nine"),
	EIGHT(6, 0, 2, 1 << 1, "8", "eight"),
	SEVEN(7, 0, 1, 1 << 0, "7", "seven");

	private final int    id;
	private final int    points;
	private final int    power; // сила карты
	private final int    mask;
	private final String symbol;
	private final String name;

	Rank(int id, int points, int power, int mask, String symbol, String name) {
		this.id     = id;
		this.points = points;
		this.power  = power;
		this.mask   = mask;
		this.symbol = symbol;
		this.name   = name;
	}

	/**
	 * True only when every bit of this rank's mask is set in m.
	 */
	public boolean includesMask(int m) {
		return (m & this.mask) == this.mask;
	}

	public int getBit() { return mask; }

	public String getName() { return name; }

	public int getPoints() { return points;}

	public int getPower() { return power; }

	public String getSymbol() { return symbol; }

	/**
	 * True for TEN, NINE, EIGHT and SEVEN, whose ids are 4 to 7.
	 */
	public boolean isNumberRank() {
		return id > 3;
	}

}
