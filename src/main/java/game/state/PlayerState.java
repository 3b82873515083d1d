/*
 * Defines the full callback set a player state must answer, merging hook, screen and lifecycle
 * callbacks and adding onStop and onRestart. The nested holder, reached through STATES, keeps one
 * shared default instance. Each of that instance's callbacks hands itself to the matching static
 * helper, so callers get default behaviour without writing their own class.
 */
package game.state;

import game.hooks.HookCalls;
import game.hooks.Hooks;
import listeners.ScreenCalls;
import listeners.ScreenCallbacks;
import app.model.ScreenType;

/**
 * Состояние игрока.
 * <p>
 * Объединяет интерфейсы:
 * <ul>
 *   <li>{@link Hooks}</li>
 *   <li>{@link ScreenCallbacks}</li>
 *   <li>{@link ExtendedLifecycle}</li>
 *   <li>{@link Lifecycle}</li>
 * </ul>
 */
public interface PlayerState extends Hooks, ScreenCallbacks, ExtendedLifecycle, Lifecycle {

    /**
     * Declared only here, so the default instance has no helper for this or onRestart and leaves
     * both empty.
     */
    void onStop();

    void onRestart();

    /** Доступ к состоянию по умолчанию */
    States STATES = States.INSTANCE;

    /** Держатель состояния по умолчанию: методы делегируют реализациям *Calls, onStop/onRestart пусты */
    final class States {

        /**
         * Built once when the holder class loads; STATES points at this object.
         */
        static final States INSTANCE = new States();

        /**
         * Each override passes this, so the helpers always receive the same shared object as the
         * state.
         */
        private static final PlayerState NO_OP = new PlayerState() {
            // LifecycleCalls defaults (onEnter, onLeave, onIdle)
            @Override public void onEnter() { LifecycleCalls.onEnter(this); }
            @Override public void onLeave() { LifecycleCalls.onLeave(this); }
            @Override public void onIdle() { LifecycleCalls.onIdle(this); }
            // ScreenCallbacks defaults
            @Override public void onTransition(ScreenType transition) { ScreenCalls.onTransition(this, transition); }
            @Override public void onBack() { ScreenCalls.onBack(this); }
            @Override public void onExit() { ScreenCalls.onExit(this); }
            @Override public void onStart() { ScreenCalls.onStart(this); }
            // Distinct from onPause and onResume below; both pairs are present and route to
            // different helpers.
            @Override public void onPause2() { ScreenCalls.onPause2(this); }
            @Override public void onResume2() { ScreenCalls.onResume2(this); }
            // HookCalls defaults
            @Override public void onCreate() { HookCalls.onCreate(this); }
            @Override public void onShown() { HookCalls.onShown(this); }
            @Override public void onSave() { HookCalls.onSave(this); }
            @Override public void onDestroy() { HookCalls.onDestroy(this); }
            @Override public void onHidden() { HookCalls.onHidden(this); }
            @Override public void onAttach() { HookCalls.onAttach(this); }
            @Override public void onDetach() { HookCalls.onDetach(this); }
            @Override public void onReady() { HookCalls.onReady(this); }
            @Override public void onClose() { HookCalls.onClose(this); }
            // ExtendedLifecycleCalls defaults (onPause, onResume, onFailure, onFinish)
            @Override public void onPause() { ExtendedLifecycleCalls.onPause(this); }
            @Override public void onResume() { ExtendedLifecycleCalls.onResume(this); }
            @Override public void onFailure(Exception e) { ExtendedLifecycleCalls.onFailure(this, e); }
            @Override public void onFinish() { ExtendedLifecycleCalls.onFinish(this); }
            // Свои абстракции
            @Override public void onStop() {}
            @Override public void onRestart() {}
        };

        private States() {}

        /**
         * Returns the same object on every call; with the private constructor, this holder is the
         * only way to reach it.
         */
        public final PlayerState getNoOp() { return NO_OP; }
    }
}
