/*
 * Hooks the host platform supplies for ads, the debug flag, feedback, the contact link and the
 * version name.
 */
package app.game;

public interface GameCallbacks {
    void showAd();

    boolean isDebug();

    void sendFeedback();

    boolean isAdFailed();

    boolean isAdShown();

    void openContactLink();

    String getVersionName();
}
