/*
 * Static methods that match the Hooks callbacks one to one. Each takes the Hooks instance and
 * returns without doing anything, so calling one leaves that instance untouched.
 */
package game.hooks;

/** Default behaviour of each {@link Hooks} callback: nothing. */
public final class HookCalls {

    public static void onCreate(Hooks hooks) {}

    public static void onShown(Hooks hooks) {}

    public static void onSave(Hooks hooks) {}

    public static void onDestroy(Hooks hooks) {}

    public static void onHidden(Hooks hooks) {}

    public static void onAttach(Hooks hooks) {}

    public static void onDetach(Hooks hooks) {}

    public static void onReady(Hooks hooks) {}

    public static void onClose(Hooks hooks) {}
}
