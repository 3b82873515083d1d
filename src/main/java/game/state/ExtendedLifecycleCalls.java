package game.state;

/** Default behaviour of each {@link ExtendedLifecycle} callback: nothing. */
public final class ExtendedLifecycleCalls {

    public static void onPause(ExtendedLifecycle lifecycle) {}

    public static void onResume(ExtendedLifecycle lifecycle) {}

    public static void onFailure(ExtendedLifecycle lifecycle, Exception e) {}

    public static void onFinish(ExtendedLifecycle lifecycle) {}
}
