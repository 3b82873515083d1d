/*
 * Holds fixed integer resource ids as mutable public static fields.
 */
package app.game;

// Raw resource ids
public abstract class ResIds {

    public static int feedbackSubjectResId = 2131623968;
    public static int feedbackEmailResId = 2131623997;
    public static int contactLinkResId = 2131624002;

}
