package app.bot;

import jallalor.Card;

/**
 * Главный контракт для всех стратегий выбора карты AI-бота.
 * <p>
 * Каждая стратегия реализует этот интерфейс и возвращает
 * выбранную карту или null.
 */
public interface CardChooser {
    
    /** Выбирает карту для игры */
    Card chooseCard();
}
