package jallalor;

/**
 * Коллбек для получения карт
 */
public interface HandCallback
{
	/** Передаёт набор карт
	 * @param cards - карты
	 */
	void onHand(CardList cards);
}
