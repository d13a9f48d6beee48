package app.ads3;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jalmezo.callscreen.ui.splash.SplashFragment;

/**
 * Load callback for an interstitial. Case 0 keeps the ad as the shared preloaded one of
 * InterstitialAdManager (the reload after a dismissal); any other case keeps it on the splash
 * screen, which shows it when its progress reaches the limit.
 */
public final class InterstitialLoadCallback extends InterstitialAdLoadCallback {
    public final int caseId;
    public final Object target;

    public InterstitialLoadCallback(int caseId, Object target) {
        this.caseId = caseId;
        this.target = target;
    }

    @Override
    public final void onAdLoaded(InterstitialAd interstitialAd) {
        switch (this.caseId) {
            case 0:
                Log.d("AdsInformation", "admob Interstitial onAdLoaded");
                InterstitialAdManager.isLoading = false;
                InterstitialAdManager.interstitialAd = interstitialAd;
                return;
            default:
                ((SplashFragment) this.target).interstitialAd = interstitialAd;
                return;
        }
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError loadAdError) {
        switch (this.caseId) {
            case 0:
                Log.e("AdsInformation", "admob Interstitial onAdFailedToLoad");
                InterstitialAdManager.isLoading = false;
                InterstitialAdManager.interstitialAd = null;
                return;
            default:
                Log.d("TAGHDYDNNNXXMMX", "splash ad failed: " + loadAdError.getMessage());
                ((SplashFragment) this.target).interstitialAd = null;
                return;
        }
    }
}
