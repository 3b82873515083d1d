// Stands in for the phone's side of app.game.GameCallbacks (AndroidLauncher's answers) on a phone
// with no ad network and no mail app: the interstitial load has failed, so no ad is shown, and
// what the phone would open is logged instead (as an error, the level the game leaves on).
package desktop;

import com.badlogic.gdx.Gdx;

import app.game.GameCallbacks;

public class DesktopCallbacks implements GameCallbacks {
    @Override
    public void playSound() {
        Gdx.app.error("PHONE", "interstitial: none (no ad network)");
    }

    @Override
    public boolean isSoundOn() {
        return false;
    }

    @Override
    public void onSettingsChanged() {
        Gdx.app.error("PHONE", "mailto: feedback e-mail: no mail app");
    }

    /** AndroidLauncher's adFailed: the ad load has failed. */
    @Override
    public boolean isVibrationOn() {
        return true;
    }

    /** AndroidLauncher's adShown. */
    @Override
    public boolean isMusicOn() {
        return false;
    }

    @Override
    public void onAdShown2() {
        Gdx.app.error("PHONE", "would open the link in string ResIds.thirdResId");
    }

    @Override
    public String getLanguageCode() {
        return "2.23";
    }
}
