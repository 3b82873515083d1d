/*
 * Four suits, each with an index that TrumpModel uses as its slot position, a strength that
 * SuitSlot ranks by, a value, a display symbol and a name.
 */
package jallalor;

public enum Suit
{
	CLUBS(0, 4, 8, "♣", "clubs"),
	SPADES(1, 3, 4, "♠", "spades"),
	HEARTS(2, 2, 2, "♥", "hearts"),
	DIAMONDS(3, 1, 1, "♦", "diamonds");

	private final int index;
	private final int strength;
	private final int value;
	private final String symbol;
	private final String name;

	Suit(int index, int strength, int value, String symbol, String name)
	{
		this.index = index;
		this.strength = strength;
		this.value = value;
		this.symbol = symbol;
		this.name = name;
	}

	/**
	 * Compares by index only.
	 */
	public boolean sameIndex(Suit s)
	{
		return index == s.getIndex();
	}

	public int getIndex()
	{
		return index;
	}

	public String getName()
	{
		return name;
	}

	public int getStrength()
	{
		return strength;
	}

	public String getSymbol()
	{
		return symbol;
	}
}
