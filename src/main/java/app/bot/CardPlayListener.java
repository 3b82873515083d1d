package app.bot;

import jallalor.Card;
import jallalor.Seat;

/**
 * Слушатель выбора карты игроком.
 */
public interface CardPlayListener {
    /**
     * Receives the seat that made the choice and the chosen card.
     */
    void onCardPlayed(Seat seat, Card card);
}
