/*
 * Stand-in for the Pangle ads SDK (com.bytedance.sdk.openadsdk), which is not served: only the
 * members the app calls. No native ad is ever loaded; every load reports an error.
 */
package com.bytedance.sdk.openadsdk.api.nativeAd;

public interface PAGNativeAdLoadListener {
    void onAdLoaded(PAGNativeAd ad);

    void onError(int code, String message);
}
