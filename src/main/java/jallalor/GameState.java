/*
 * Queries over the current trick, table cards, full deck, last trick and round number.
 */
package jallalor;

/**
 * Интерфейс состояния игры
 */
public interface GameState
{
	Card getCurrentCard();
	CardList getTableCards();

	CardList getAllCards();
	CardList getLastTrick();

	int getRoundNumber();
	boolean isSuitPlayed(Suit suit);

	Seat getSeatOf(Card card);
}
