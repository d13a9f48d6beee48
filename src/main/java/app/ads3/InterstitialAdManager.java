/*
 * Keeps one preloaded interstitial in static state and decides, from the time since the last ad,
 * whether a new ad may be shown or loaded. preloadAd starts a load whose InterstitialLoadCallback2
 * fills or clears the shared ad and isLoading. showAd attaches an InterstitialFullScreenCallback
 * and shows that ad. The full-screen callback then clears the ad, stamps AppState.lastAdTime and
 * starts the next load. showAd has an effect only after a load has stored an ad.
 */
package app.ads3;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.billing.AppState;
import app.callbacks.AdStateListener;
import app.listeners.AdFlowListener;

import com.google.android.gms.ads.interstitial.InterstitialAd;



import com.jalmezo.callscreentheme.colortheme.R;

import com.google.android.gms.ads.AdRequest;


public final class InterstitialAdManager {
    // The one preloaded interstitial shared by every screen, and whether a load is under way.
    public static InterstitialAd interstitialAd;
    public static boolean isLoading;

    /**
     * Outside the first run this is always true; otherwise whole seconds since lastAdTime must
     * reach showIntervalSec, e.g. 45,999 ms truncates to 45, which passes an interval of 45 but
     * not 46.
     */
    public static boolean canShowAd() {
        if (!AppState.firstRun) return true;
        long now = System.currentTimeMillis();
        long diffSeconds = (now - AppState.lastAdTime) / 1000;
        return diffSeconds >= AppState.showIntervalSec;
    }

    /**
     * Chooses firstLoadIntervalSec while firstLoadFlag is set and loadIntervalSec otherwise;
     * either limit blocks loading only when firstRun is true, and the log lines do not affect the
     * result.
     */
    public static boolean canLoadAd() {

        if (AppState.firstLoadFlag) {
            Log.e("TBVHAHAHAHAHAHHAH", "isCanLoadAdsFirst1: " + AppState.firstRun);
            Log.e("TBVHAHAHAHAHAHHAH", "isCanLoadAdsFirst2: " + ((System.currentTimeMillis() - AppState.lastAdTime) / 1000 >= AppState.firstLoadIntervalSec));
            Log.d("TYUUDDDD", (System.currentTimeMillis() - AppState.lastAdTime) + "a");
            if (AppState.firstRun && ((System.currentTimeMillis() - AppState.lastAdTime) / 1000 < AppState.firstLoadIntervalSec))
                return false;

        } else {
            Log.d("TYUUDDDD", (System.currentTimeMillis() - AppState.lastAdTime) + "b");

            if (AppState.firstRun && ((System.currentTimeMillis() - AppState.lastAdTime) / 1000 < AppState.loadIntervalSec))
                return false;

        }

        return true;
    }

    public static boolean isAdLoaded() {
        return interstitialAd != null;
    }

    /**
     * With a null activity nothing happens and no listener is called; a purchased app reports
     * failure instead of loading; isInternetConnected only appears in that message; an ad already
     * held is just logged.
     */
    public final void preloadAd(FragmentActivity activity, boolean isAppPurchased, boolean isInternetConnected, AdStateListener adStateListener) {

        if (activity != null) {
            if (!isAppPurchased) {
                if (interstitialAd == null) {
                    isLoading = true;
                    // The callback clears isLoading and either stores the ad or passes the error
                    // text to adStateListener.
                    InterstitialLoadCallback2 interstitialLoadCallback2 = new InterstitialLoadCallback2(this, adStateListener);
                    String string = activity.getString(R.string.admob_inter_theme_ids);
                    AdRequest.Builder builder = new AdRequest.Builder();
                    InterstitialAd.load(activity, string, builder.build(), interstitialLoadCallback2);
                } else {
                    Log.d("AdsInformation", "admob Interstitial onPreloaded");
                }
            } else {
                Log.e("AdsInformation", " isAppPurchased = " + isAppPurchased + ", isInternetConnected = " + isInternetConnected);
                adStateListener.onAdFailedToLoad("isAppPurchased = " + isAppPurchased + ", isInternetConnected = " + isInternetConnected);
            }
        }
    }

    // The name the screens' ad steps call (DispatchRunnable, BackgroundTask).
    public final void show(FragmentActivity activity, AdFlowListener adFlowListener) {
        showAd(activity, adFlowListener);
    }

    /**
     * When no ad is held, nothing is shown and adFlowListener gets no callback at all, so callers
     * must not wait on it in that case.
     */
    public final void showAd(FragmentActivity activity, AdFlowListener adFlowListener) {
        Log.e("TBVAHAHAH12312312", "showAndLoadInterstitialAd: thanh cong -10 " + activity);

        if (activity != null) {
            Log.e("TBVAHAHAH12312312", "showAndLoadInterstitialAd: thanh cong 10");

            InterstitialAd interstitialAd = InterstitialAdManager.interstitialAd;
            if (interstitialAd != null) {
                // The callback is set before show so that showing, impression, click, dismissal
                // and failure all reach adFlowListener and the shared state.
                interstitialAd.setFullScreenContentCallback(new InterstitialFullScreenCallback(adFlowListener, this, activity));

                InterstitialAd interstitialAd2 = InterstitialAdManager.interstitialAd;
                if (interstitialAd2 != null) {
                    interstitialAd2.show(activity);
                }
            }
        }
    }
}
