package app.game;

// Raw resource ids
public abstract class ResIds {

    /**
     * These ids are not final, so any code can reassign them at runtime.
     */
    public static int firstResId = 2131623968;
    public static int secondResId = 2131623997;
    public static int thirdResId = 2131624002;

}
