// Stands in for the ad SDK (com.yandex.mobile.ads), which is not rebuilt here: only the members the launcher calls.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
