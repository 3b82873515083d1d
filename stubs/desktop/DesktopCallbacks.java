// Stands in for the phone's side of app.game.GameCallbacks (AndroidLauncher's answers) on a phone
// whose interstitial has loaded, as with the ad SDK stand-in, and that has no mail app: the first
// showAd() shows the interstitial once, and what the phone would show or open is logged instead
// (as an error, the level the game leaves on).
package desktop;

import com.badlogic.gdx.Gdx;

import app.game.GameCallbacks;

public class DesktopCallbacks implements GameCallbacks {
    private boolean adShown;

    /** AndroidLauncher's showInterstitial: the first call shows the ad, later calls do nothing. */
    @Override
    public void showAd() {
        if(!adShown) {
            adShown = true;
            Gdx.app.error("PHONE", "interstitial shown");
        }
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public void sendFeedback() {
        Gdx.app.error("PHONE", "mailto: feedback e-mail: no mail app");
    }

    /** AndroidLauncher's adFailed: the ad has loaded, so it is never set. */
    @Override
    public boolean isAdFailed() {
        return false;
    }

    /** AndroidLauncher's adShown: true from the first show on. */
    @Override
    public boolean isAdShown() {
        return adShown;
    }

    @Override
    public void openContactLink() {
        Gdx.app.error("PHONE", "would open the link in string ResIds.contactLinkResId");
    }

    @Override
    public String getVersionName() {
        return "2.23";
    }
}
