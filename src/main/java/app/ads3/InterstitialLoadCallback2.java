/*
 * Receives the result of the load that preloadAd starts. Both outcomes clear
 * InterstitialAdManager.isLoading. Success stores the ad in the shared static field and calls no
 * listener method. Failure nulls that field and forwards the error text to the AdStateListener.
 */
package app.ads3;

import android.util.Log;

import app.callbacks.AdStateListener;


import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import kotlin.jvm.internal.Intrinsics;
import com.google.android.gms.ads.LoadAdError;

public final class InterstitialLoadCallback2 extends InterstitialAdLoadCallback {
    public final InterstitialAdManager manager;
    public final AdStateListener listener;

    public InterstitialLoadCallback2(InterstitialAdManager interstitialAdManager, AdStateListener adStateListener) {
        this.manager = interstitialAdManager;
        this.listener = adStateListener;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        InterstitialAdManager interstitialAdManager = this.manager;
        interstitialAdManager.getClass();
        Log.e("AdsInformation", "admob Interstitial onAdFailedToLoad");
        // Cleared on failure as well as success; otherwise the reload check after a dismissal
        // would stay blocked.
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.interstitialAd = null;
        // The listener receives the LoadAdError's toString text, not a code.
        String message = loadAdError.toString();
        Intrinsics.checkNotNullExpressionValue(message, "adError.toString()");
        this.listener.onAdFailedToLoad(message);
    }

    @Override
    public final void onAdLoaded(InterstitialAd obj) {
        InterstitialAd interstitialAd = obj;
        InterstitialAdManager interstitialAdManager = this.manager;
        interstitialAdManager.getClass();
        Log.d("AdsInformation", "admob Interstitial onAdLoaded");
        InterstitialAdManager.isLoading = false;
        InterstitialAdManager.interstitialAd = interstitialAd;
        this.listener.getClass();
    }
}
