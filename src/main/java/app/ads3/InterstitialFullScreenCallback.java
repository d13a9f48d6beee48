/*
 * Relays the full-screen events of a shown interstitial to an AdFlowListener while keeping the
 * shared ad state in step. Showing and failing clear InterstitialAdManager.interstitialAd, so each
 * loaded ad is shown once. AppState.showingFullScreenAd is true from show until dismissal or
 * failure. Dismissal restarts the timing clock and begins loading the next ad, so a fresh one is
 * usually ready for the next screen.
 */
package app.ads3;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.billing.AppState;
import app.listeners.AdFlowListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;



import com.google.android.gms.ads.FullScreenContentCallback;

import com.jalmezo.callscreentheme.colortheme.R;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;


public final class InterstitialFullScreenCallback extends FullScreenContentCallback {
    public final AdFlowListener listener;
    public final InterstitialAdManager manager;
    public final Activity activity;

    public InterstitialFullScreenCallback(AdFlowListener adFlowListener, InterstitialAdManager interstitialAdManager, FragmentActivity fragmentActivity) {
        this.listener = adFlowListener;
        this.manager = interstitialAdManager;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onAdClicked() {
        this.listener.onAdClicked();
        Log.e("TBVAHAHAH12312312", "showAndLoadInterstitialAd: thanh cong 136");
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        AppState.showingFullScreenAd = false;
        this.listener.onAdDismissed();
        // Restarts the clock that canShowAd and canLoadAd measure from, so the next show waits a
        // full showIntervalSec after this dismissal.
        AppState.lastAdTime = System.currentTimeMillis();
        InterstitialAdManager interstitialAdManager = this.manager;
        interstitialAdManager.getClass();
        Context context = this.activity;
        // Start loading the next ad unless one is already loaded or loading
        if (context != null && InterstitialAdManager.interstitialAd == null && !InterstitialAdManager.isLoading) {
            // Marked before the load starts, so a second dismissal arriving while it runs sees
            // isLoading and starts no duplicate load.
            InterstitialAdManager.isLoading = true;
            // Uses InterstitialLoadCallback with the manager, not the listener-based callback that
            // preloadAd uses.
            InterstitialLoadCallback interstitialLoadCallback = new InterstitialLoadCallback(0, interstitialAdManager);
            String string = context.getString(R.string.admob_inter_theme_ids);
            AdRequest.Builder builder = new AdRequest.Builder();
            InterstitialAd.load(context, string, builder.build(), interstitialLoadCallback);
        }
        Log.e("TBVAHAHAH12312312", "showAndLoadInterstitialAd: thanh cong 132");
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        AppState.showingFullScreenAd = false;
        this.manager.getClass();
        Log.e("AdsInformation", "admob Interstitial onAdFailedToShowFullScreenContent");
        this.listener.onAdFailedToShow();
        Log.e("TBVAHAHAH12312312", "showAndLoadInterstitialAd: thanh cong 133");
        // Dropping the failed ad makes isAdLoaded false; no reload starts here, so only a later
        // preloadAd fetches another.
        InterstitialAdManager.interstitialAd = null;
    }

    @Override
    public final void onAdImpression() {
        this.manager.getClass();
        Log.d("AdsInformation", "admob Interstitial onAdImpression");
        Log.e("TBVAHAHAH12312312", "showAndLoadInterstitialAd: thanh cong 135");
        this.listener.onAdImpression();
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        AppState.showingFullScreenAd = true;
        this.manager.getClass();
        Log.d("AdsInformation", "admob Interstitial onAdShowedFullScreenContent");
        this.listener.onAdShowed();
        Log.e("TBVAHAHAH12312312", "showAndLoadInterstitialAd: thanh cong 134");
        // Clearing at show time makes the ad one-use and lets the dismissal check above see null
        // and load a replacement.
        InterstitialAdManager.interstitialAd = null;
    }
}
