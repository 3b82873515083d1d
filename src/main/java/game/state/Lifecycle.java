package game.state;

/**
 * Базовый жизненный цикл состояния.
 *
 * Общий предок для {@link ExtendedLifecycle}.
 */
public interface Lifecycle {

    /** onEnter: вход в состояние */
    void onEnter();

    /** onLeave: выход из состояния */
    void onLeave();

    /** onIdle */
    void onIdle();
}
