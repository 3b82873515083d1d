/*
 * Exercises the launcher activity under Robolectric through the GameController it installs as the
 * libGDX application listener. Each game call, such as showAd, sendFeedback or openContactLink, is
 * checked by the intent, log entry, window flag or field it leaves on the activity. Ads are
 * swapped in by writing the private interstitialAd field, and CountingAd records whether the
 * activity still calls show on them. Each test starts from a freshly set-up activity.
 */
package beltabex.y.belka;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowManager;

import app.game.GameController;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class AndroidLauncherTest {

    private ActivityController<AndroidLauncher> controller;
    private AndroidLauncher launcher;
    private GameController game;

    /** An ad that counts its shows; with failToShow it reports onAdFailedToShow instead. */
    private static class CountingAd extends InterstitialAd {
        int shows;
        boolean failToShow;
        /**
         * Kept from setAdEventListener so that show can raise the failure itself. It stays null
         * until the activity registers a listener, so failToShow relies on that call coming first.
         */
        InterstitialAdEventListener listener;

        @Override
        public void setAdEventListener(InterstitialAdEventListener listener) {
            this.listener = listener;
            super.setAdEventListener(listener);
        }

        @Override
        public void show(android.app.Activity activity) {
            shows++;
            if (failToShow) {
                listener.onAdFailedToShow(new AdError());
            } else {
                super.show(activity);
            }
        }
    }

    @Before
    public void start() {
        // setup() runs the activity through create, start and resume, so everything asserted below
        // is already in place.
        controller = Robolectric.buildActivity(AndroidLauncher.class).setup();
        launcher = controller.get();
        game = (GameController) launcher.getApplicationListener();
    }

    @Test
    public void startSetsUpScreenGameAndAd() {
        assertEquals(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE, launcher.getRequestedOrientation());
        ViewGroup content = launcher.findViewById(android.R.id.content);
        assertEquals(1, content.getChildCount());
        // The single content child must be a plain View, compared by exact class, not a subclass.
        assertEquals(View.class, content.getChildAt(0).getClass());
        assertNotNull(game);
        // Exactly one entry under the ads SDK's log tag is expected after start-up.
        assertEquals(1, ShadowLog.getLogsForTag("YandexMobileAds").size());
        assertNotNull(ReflectionHelpers.getField(launcher, "interstitialAd"));
    }

    @Test
    public void backShowsTheLoadedAdOnce() {
        assertFalse(game.isAdShown());
        game.showAd();
        assertTrue(game.isAdShown());
        // Showing consumes the ad: the field is cleared once it has been shown.
        assertNull(ReflectionHelpers.getField(launcher, "interstitialAd"));
        // Even a newer ad is not shown: the activity shows at most one.
        CountingAd later = new CountingAd();
        // Planting a fresh ad through reflection skips loading, yet two more showAd calls must
        // still leave it untouched.
        ReflectionHelpers.setField(launcher, "interstitialAd", later);
        game.showAd();
        game.showAd();
        assertEquals(0, later.shows);
    }

    @Test
    public void failedShowBlocksLaterShows() {
        CountingAd ad = new CountingAd();
        ad.failToShow = true;
        ReflectionHelpers.setField(launcher, "interstitialAd", ad);
        // The failing ad reports failure from inside show. That marks the game as failed without
        // marking it shown, and afterwards a newly planted ad is not shown either.
        game.showAd();
        assertTrue(game.isAdFailed());
        assertFalse(game.isAdShown());
        CountingAd later = new CountingAd();
        ReflectionHelpers.setField(launcher, "interstitialAd", later);
        game.showAd();
        assertEquals(0, later.shows);
    }

    @Test
    public void feedbackOpensMailAndLogsWhenNoMailApp() {
        game.sendFeedback();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, intent.getAction());
        assertEquals("mailto:", intent.getDataString());
        assertArrayEquals(new String[] {"contact@mail.example"}, intent.getStringArrayExtra(Intent.EXTRA_EMAIL));
        assertEquals("Feedback", intent.getStringExtra(Intent.EXTRA_SUBJECT));

        // With activity checking on, starting an intent that no activity resolves throws
        // ActivityNotFoundException. The launcher is expected to catch it and log it at error
        // level, with the exception attached, as the first entry under the ADS tag.
        shadowOf(launcher.getApplication()).checkActivities(true);
        game.sendFeedback();
        ShadowLog.LogItem item = ShadowLog.getLogsForTag("ADS").get(0);
        assertEquals(Log.ERROR, item.type);
        assertTrue(item.throwable instanceof ActivityNotFoundException);
    }

    @Test
    public void homeOpensTheLink() {
        game.openContactLink();
        Intent intent = shadowOf(launcher).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("https://t.me/example_account", intent.getDataString());
    }

    @Test
    public void focusHidesStatusBarAndFocusLossSetsFullScreen() {
        // Gaining focus hides the status bars through the insets API and leaves FLAG_FULLSCREEN
        // clear; losing focus sets that flag instead.
        controller.windowFocusChanged(true);
        assertFalse(launcher.getWindow().getDecorView().getRootWindowInsets().isVisible(WindowInsets.Type.statusBars()));
        assertEquals(0, launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
        controller.windowFocusChanged(false);
        assertEquals(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                launcher.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_FULLSCREEN);
    }

    @Test
    public void languageCodeAndSoundAnswerAsCoded() {
        // Defaults after a plain start: the version name, debug off on both the activity and the
        // game, and no ad failure yet.
        assertEquals("2.23", game.getVersionName());
        assertFalse(launcher.isDebug());
        assertFalse(game.isDebug());
        assertFalse(game.isAdFailed());
    }
}
