package app.model;

/** The screen that {@link listeners.ScreenCallbacks#onTransition} goes to. The code names no kinds of it. */
public class ScreenType {
}
