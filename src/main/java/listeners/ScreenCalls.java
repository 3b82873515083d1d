/*
 * Static methods named after ScreenCallbacks callbacks. Each takes the callbacks object, and
 * onTransition also takes the target ScreenType, and all of them return without doing anything.
 */
package listeners;

import app.model.ScreenType;

/** Default behaviour of each {@link ScreenCallbacks} callback: nothing. */
public final class ScreenCalls {

    public static void onTransition(ScreenCallbacks callbacks, ScreenType type) {}

    public static void onBack(ScreenCallbacks callbacks) {}

    public static void onExit(ScreenCallbacks callbacks) {}

    public static void onStart(ScreenCallbacks callbacks) {}

    public static void onPause2(ScreenCallbacks callbacks) {}

    public static void onResume2(ScreenCallbacks callbacks) {}
}
