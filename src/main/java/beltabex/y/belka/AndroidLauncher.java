/*
 * Hosts the game on Android and serves as its GameCallbacks. onCreate locks landscape, builds and
 * attaches the game view from a GameController, initializes the ads SDK and starts a single
 * interstitial load. The load listener stores the ad, showInterstitial displays it, and the
 * display listener sets the adFailed and adShown flags that isAdFailed and isAdShown report.
 * Because only one load is made, showAd has an effect only after that load succeeds and before the
 * ad has been shown or has failed.
 */
package beltabex.y.belka;

import backend.AppActivity;
import backend.AppConfig;

import app.game.GameController;
import app.game.GameCallbacks;
import app.game.ResIds;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.WindowInsets;
import android.view.WindowInsetsController;
import android.view.WindowManager;

import com.yandex.mobile.ads.common.AdError;
import com.yandex.mobile.ads.common.AdRequestConfiguration;
import com.yandex.mobile.ads.common.AdRequestError;
import com.yandex.mobile.ads.common.ImpressionData;
import com.yandex.mobile.ads.common.MobileAds;
import com.yandex.mobile.ads.interstitial.InterstitialAd;
import com.yandex.mobile.ads.interstitial.InterstitialAdEventListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoadListener;
import com.yandex.mobile.ads.interstitial.InterstitialAdLoader;

public class AndroidLauncher extends AppActivity implements GameCallbacks {

    /**
     * Set when the ad fails to load or to show; nothing in this class resets it, so from then on
     * no ad is shown for the life of the activity.
     */
    private boolean adFailed;
    private boolean adShown;
    /**
     * Filled by the load listener; cleared after the ad is dismissed, shown or fails to show, and
     * in onDestroy.
     */
    private InterstitialAd interstitialAd = null;
    private InterstitialAdLoader adLoader = null;

    /**
     * Detaches the display listener before dropping the reference, so the released ad keeps no
     * listener pointing back to this activity.
     */
    private void clearAd() {
        if(interstitialAd != null) {
            interstitialAd.setAdEventListener(null);
            interstitialAd = null;
        }
    }

    private static void logSdkInit() {
        Log.d("YandexMobileAds", "SDK initialized");
    }

    private void enableFullscreen() {
        // Обычный полноэкранный режим
        getWindow().setFlags(
                WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN );
    }

    private void showInterstitial() {
        // Does nothing if the load has not finished yet, or if an earlier attempt already showed
        // or failed.
        if(interstitialAd != null && !adFailed && !adShown) {
            interstitialAd.setAdEventListener(new InterstitialAdEventListener() {
                @Override
                public void onAdDismissed() {
                    clearAd();
                }
                @Override
                public void onAdFailedToShow(AdError adError) {
                    adFailed = true;
                    clearAd();
                }
                @Override
                public void onAdShown() {
                    // The ad is released as soon as it appears; adShown then blocks any second
                    // display.
                    adShown = true;
                    clearAd();
                }
                @Override
                public void onAdClicked() {
                }
                @Override
                public void onAdImpression(ImpressionData impressionData) {
                }
            });
            interstitialAd.show(this);
        }
    }

    @Override
    public void showAd() {
        showInterstitial();
    }

    @Override
    public boolean isDebug() {
        return false;
    }

    @Override
    public void sendFeedback() {
        String[] to = { getResources().getString(ResIds.feedbackEmailResId) };
        String subject = getResources().getString(ResIds.feedbackSubjectResId);

        // ACTION_SENDTO with a bare mailto: URI restricts handling to email apps; recipient and
        // subject come from string resources.
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        intent.putExtra(Intent.EXTRA_EMAIL, to);
        intent.putExtra(Intent.EXTRA_SUBJECT, subject);
        intent.setData(Uri.parse("mailto:"));
        try {
            startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("ADS", "startActivity", e);
        }
    }

    @Override
    protected void onCreate (Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
        AppConfig config = new AppConfig();
        config.immersive = true;
        View gameView = initializeView(new GameController(this), config);
        setContentView(gameView);
        // The initialization callback only writes a debug log line; the ad load below does not
        // wait for it.
        MobileAds.initialize(this, AndroidLauncher::logSdkInit);
        adLoader = new InterstitialAdLoader(this);
        adLoader.setAdLoadListener(new InterstitialAdLoadListener() {
            @Override
            public void onAdLoaded(InterstitialAd interstitialAd) {
                AndroidLauncher.this.interstitialAd = interstitialAd;
            }
            @Override
            public void onAdFailedToLoad(AdRequestError adRequestError) {
                // A failed load is final here, since loadAd is called only once, in onCreate.
                adFailed = true;
            }
        });
        final AdRequestConfiguration adRequestConfiguration = new AdRequestConfiguration
                .Builder("R-M-XXXXXXX-X")
                .build();

        adLoader.loadAd(adRequestConfiguration);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(adLoader != null) {
            // The load listener is removed first so the loader keeps no reference back to this
            // destroyed activity.
            adLoader.setAdLoadListener(null);
            adLoader = null;
        }
        clearAd();
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        super.onWindowFocusChanged(hasFocus);
        // On API 30 and later, gaining focus hides the status bars through the insets controller;
        // losing focus, or an older API level, falls back to the FLAG_FULLSCREEN window flag.
        if(hasFocus && Build.VERSION.SDK_INT >= 30) {
            try {
                WindowInsetsController windowInsetsController = getWindow().getInsetsController();
                if(windowInsetsController != null) {
                    windowInsetsController.hide(WindowInsets.Type.statusBars());
                }
            } catch (Exception e) {
                Log.e("MAIN", "WindowInsetsController", e);
            }
        } else {
            enableFullscreen();
        }
    }

    @Override
    public boolean isAdFailed() {
        return adFailed;
    }

    @Override
    public boolean isAdShown() {
        return adShown;
    }

    @Override
    public void openContactLink() {
        try {
            // The URL is read from the string resource ResIds.contactLinkResId. A missing handler is
            // logged.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getContext().getResources().getString(ResIds.contactLinkResId))));
        } catch (ActivityNotFoundException e) {
            Log.e("ADS", "startActivity", e);
        }

    }

    @Override
    public String getVersionName() {
        return "2.23";
    }
}
