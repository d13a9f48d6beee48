/*
 * Stand-in for the Google Mobile Ads SDK (com.google.android.gms.ads), which is not served:
 * only the members the app calls. No ad is ever loaded; every load reports that none was.
 */
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

/** Shared helper of the stand-in: delivers callbacks on the main thread, as the SDK does. */
public final class StandIn {
    public static final String DOMAIN = "com.google.android.gms.ads";

    private StandIn() {
    }

    /** The error every load reports: no fill, since no ad is served here. */
    public static LoadAdError noFill() {
        return new LoadAdError(AdRequest.ERROR_CODE_NO_FILL, "No ad to show.", DOMAIN);
    }

    public static void post(Runnable runnable) {
        new Handler(Looper.getMainLooper()).post(runnable);
    }
}
