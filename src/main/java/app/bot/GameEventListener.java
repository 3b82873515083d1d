package app.bot;

import jallalor.CardList;
import jallalor.Card;
import jallalor.Rank;
import jallalor.Seat;
import jallalor.Suit;

/**
 * Интерфейс слушателя игровых событий для AI ботов.
 */
public interface GameEventListener {

    /** Выбор козыря игроком */
    void onTrumpChosen(Seat seat, Suit trump);

    /** Игрок кладет карту на стол */
    void onCardPlayed(Seat seat, Card card);

    /**
     * Выбирает карту из переданного списка для игрока.
     */
    Card chooseCardFromPile(Seat seat, CardList hand);

    /** Сообщает масть */
    void onSuitRevealed(Suit suit);

    /**
     * Сообщает масть и ранг для игрока
     *
     * @param seat игрок
     * @param suit масть
     * @param rank ранг
     */
    void onCardHeld(Seat seat, Suit suit, Rank rank);
}
