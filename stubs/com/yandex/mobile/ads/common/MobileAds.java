// Stands in for the ad SDK (com.yandex.mobile.ads), which is not rebuilt here: only the members the launcher calls.
// Initialization completes at once.
package com.yandex.mobile.ads.common;

import android.content.Context;

public class MobileAds {
    public static void initialize(Context context, InitializationListener listener) {
        listener.onInitializationCompleted();
    }
}
