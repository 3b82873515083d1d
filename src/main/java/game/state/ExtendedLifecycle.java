package game.state;

/**
 * Расширенный жизненный цикл — onPause/onResume/onFailure/onFinish.
 * Дополняет цикл {@link Lifecycle} (onEnter/onLeave/onIdle).
 */
public interface ExtendedLifecycle extends Lifecycle {

    /** onPause: приостановка */
    void onPause();

    /** onResume: возобновление */
    void onResume();

    /** onFailure: состояние прервано ошибкой */
    void onFailure(Exception e);

    /** onFinish: завершение состояния */
    void onFinish();
}
