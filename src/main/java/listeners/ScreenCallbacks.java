/*
 * Screen lifecycle contract: extends Lifecycle with start, pause, resume, back, exit and typed
 * transition callbacks.
 */
package listeners;

import app.model.ScreenType;
import game.state.Lifecycle;

public interface ScreenCallbacks extends Lifecycle {
    public abstract void onStart();

    public abstract void onPause2();

    public abstract void onResume2();

    public abstract void onBack();

    public abstract void onExit();

    void onTransition(ScreenType type);
}
