package game.state;

/** Default behaviour of each {@link Lifecycle} callback: nothing. */
public final class LifecycleCalls {

    public static void onEnter(Lifecycle lifecycle) {}

    public static void onLeave(Lifecycle lifecycle) {}

    public static void onIdle(Lifecycle lifecycle) {}
}
