/*
 * Holds one SuitSlot per suit at that suit's index; setTrump marks only the chosen suit's slot as
 * trump and clears the others.
 */
package jallalor;

public class TrumpModel
{
	private Suit trump;
	private final SuitSlot[] slots = new SuitSlot[4];

	public TrumpModel()
	{
		slots[0] = new SuitSlot(Suit.CLUBS);
		slots[1] = new SuitSlot(Suit.SPADES);
		slots[2] = new SuitSlot(Suit.HEARTS);
		slots[3] = new SuitSlot(Suit.DIAMONDS);
	}

	public SuitSlot slotFor(Suit suit)
	{
		return slots[suit.getIndex()];
	}

	public void setTrump(Suit suit)
	{
		trump = suit;
		for (SuitSlot slot : slots)
		{
			slot.updateTrump(this.trump);
		}
	}
}
