package app.game;

/**
 * Host-side hooks. GameController forwards several of its queries and events here.
 */
public interface GameCallbacks {
    void playSound();

    boolean isSoundOn();

    void onSettingsChanged();

    boolean isVibrationOn();

    boolean isMusicOn();

    void onAdShown2();

    String getLanguageCode();
}
