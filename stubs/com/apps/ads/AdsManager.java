/*
 * Stand-in for the ad service: it reports itself ready at once and shows no ad.
 */
package com.apps.ads;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class AdsManager {

    private static final AdsManager INSTANCE = new AdsManager();

    public static AdsManager getInstance() {
        return INSTANCE;
    }

    /** Reports the ads ready by posting the callback to the main thread. */
    public void initialize(Activity activity, Runnable onReady, boolean testMode, String appId) {
        new Handler(Looper.getMainLooper()).post(onReady);
    }

    public void load(Activity activity) {
    }

    public void show(Activity activity, AdPlacement placement) {
    }
}
