/*
 * A card pairs a fixed rank with a SuitSlot shared by the cards of one suit. Its suit, trump
 * status and power are looked up through that slot on every call instead of being stored. Rank
 * queries compare against Rank constants, while key() and shortName() build text from the rank and
 * the suit. power() gives the ordering value: jacks get fixed values by suit, and other cards
 * combine the slot value with the rank power.
 */
package jallalor;

/**
 * Модель игровой карты
 */
public class Card
{
	/**
	 * A card's suit is read through its SuitSlot, so getSuit(), isTrump() and power() depend on
	 * that slot, not on a fixed suit.
	 */
	private final int index;
	private final SuitSlot suitState;
	private final Rank rank;
	/**
	 * Cleared for every card at the start of Deck.deal; selected is left at its default of false.
	 */
	private boolean marked;
	private boolean selected;

	public Card(int index, SuitSlot state, Rank rank)
	{
		this.index = index;
		this.suitState = state;
		this.rank = rank;
		this.marked = false;
	}

	public void setMarked(boolean state)
	{
		marked = state;
	}

	public boolean isSelected()
	{
		return selected;
	}

	public boolean sameSuitAs(Card card)
	{
		// Compares the two suits by index, each read through its own slot at call time.
		return getSuit().sameIndex(card.getSuit());
	}

	public String key()
	{
		return String.format("%s_%s", rank.getName(), getSuit().getName());
	}

	public Rank rank()
	{
		return rank;
	}

	public int points()
	{
		return rank.getPoints();
	}

	public int power()
	{
		// 10001 - валет бубновый
		// 10002 - валет червовый
		// 10003 - валет пиковый
		// 10004 - валет трефовый
		if (rank == Rank.JACK) {
			switch (getSuit()) {
				case DIAMONDS:
					return 10001;
				case HEARTS:
					return 10002;
				case SPADES:
					return 10003;
				case CLUBS:
					return 10004;
			}
		}
		// For a non-jack this is the slot value times 100 plus the rank power, so a slot value of
		// 2 and a rank power of 5 give 205. A jack whose suit matches no case above also lands
		// here.
		return suitState.getValue() * 100 + rank.getPower();
	}

	public Suit getSuit()
	{
		return suitState.getSuit();
	}

	public Suit suit()
	{
		return getSuit();
	}

	public String shortName()
	{
		return String.format("%s%s", rank.getSymbol(), getSuit().getSymbol());
	}

	public boolean isAce()
	{
		return rank == Rank.ACE;
	}

	public boolean isAceOrTen()
	{
		return rank == Rank.ACE || rank == Rank.TEN;
	}

	public boolean isTrumpAce()
	{
		return isAce() && suitState.isTrump();
	}

	public boolean isEight()
	{
		return rank == Rank.EIGHT;
	}

	public boolean isJack()
	{
		return rank == Rank.JACK;
	}

	public boolean isJackOfClubs()
	{
		return isJack() && getSuit() == Suit.CLUBS;
	}

	public boolean isJackOfDiamonds()
	{
		return isJack() && getSuit() == Suit.DIAMONDS;
	}

	public boolean isJackOfHearts()
	{
		return isJack() && getSuit() == Suit.HEARTS;
	}

	public boolean isJackOfSpades()
	{
		return isJack() && getSuit() == Suit.SPADES;
	}

	public boolean isKing()
	{
		return rank == Rank.KING;
	}

	public boolean isNine()
	{
		return rank == Rank.NINE;
	}

	public boolean isMarked()
	{
		return marked;
	}

	public boolean isQueen()
	{
		return rank == Rank.QUEEN;
	}

	public boolean isSeven()
	{
		return rank == Rank.SEVEN;
	}

	public boolean isTen()
	{
		return rank == Rank.TEN;
	}

	public boolean isTrumpTen()
	{
		return isTen() && suitState.isTrump();
	}

	public boolean isTrumpOrJack()
	{
		// Any jack counts, whatever the trump status of its suit.
		return isJack() || suitState.isTrump();
	}

	public void setSelected(boolean state)
	{
		selected = state;
	}
}
