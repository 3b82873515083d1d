package jallalor;

/**
 * Интерфейс состояния игры
 */
public interface GameState
{
	/**
	 * GameModel answers these from the table, the deck and its trick counter.
	 */
	Card getCurrentCard();
	CardList getTableCards();

	CardList getAllCards();
	CardList getTrickCards();

	int getRoundNumber();
	boolean isSuitPlayed(Suit trump);

	Seat getSeatOf(Card highest);
}
