/*
 * Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which is not served: only the
 * members the app calls. No native ad is ever loaded; every load reports an error.
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

import android.os.Handler;
import android.os.Looper;

public abstract class PAGNativeAd {
    /** No ad is served: the listener hears, on the main thread, the SDK's "no fill" error. */
    public static void loadAd(String slotId, PAGNativeRequest request, PAGNativeAdLoadListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onError(20001, "no fill"));
    }

    public abstract PAGNativeAdData getNativeAdData();
}
