// Stands in for the ad SDK (com.yandex.mobile.ads), which is not rebuilt here: only the members the launcher calls.
// Showing reports onAdShown, then onAdDismissed, to the listener attached at that moment.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;

public class InterstitialAd {
    private InterstitialAdEventListener listener;

    public void setAdEventListener(InterstitialAdEventListener listener) {
        this.listener = listener;
    }

    public void show(Activity activity) {
        if (listener != null) {
            listener.onAdShown();
        }
        if (listener != null) {
            listener.onAdDismissed();
        }
    }
}
