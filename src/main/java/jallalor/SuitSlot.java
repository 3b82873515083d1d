/*
 * Ranks one suit by its strength and adds 5 when it is trump; with strengths 1 to 4, any trump (at
 * least 6) outranks any plain suit.
 */
package jallalor;

public class SuitSlot
{
	private boolean trump;
	private final Suit suit;

	public SuitSlot(Suit suit)
	{
		this.suit = suit;
	}

	public int getValue()
	{
		if (isTrump())
		{
			return suit.getStrength() + 5;
		}

		return suit.getStrength();
	}

	public Suit getSuit()
	{
		return suit;
	}

	public boolean isTrump()
	{
		return trump;
	}

	public void updateTrump(Suit suit)
	{
		this.trump = this.suit == suit;
	}
}
