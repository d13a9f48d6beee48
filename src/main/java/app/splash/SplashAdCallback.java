/*
 * Full-screen ad callbacks whose behaviour depends on caseId. Case 0 serves the splash
 * interstitial with the SplashFragment as target; any other case serves an app-open ad manager.
 * For the splash, a shown ad logs the first or a later open, schedules the exit from the splash
 * screen and preloads the next interstitial. A failed show moves on at once, and dismissal only
 * clears ad state. For the app-open manager, the callbacks keep the shared showing flags in step
 * and load a new ad after dismissal.
 */
package app.splash;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.ads.FullScreenContentCallback;

import com.google.android.gms.ads.AdError;

import app.ads3.InterstitialAdManager;
import app.callbacks.AdStateListener;
import app.billing.AppOpenAdManager;
import app.billing.AppState;
import app.billing.PrefsStore;

import com.jalmezo.callscreen.ui.splash.SplashFragment;



import kotlin.jvm.internal.Intrinsics;

public final class SplashAdCallback extends FullScreenContentCallback {
    public final int caseId;
    public final Object target;

    public SplashAdCallback(int i10, Object obj) {
        super();
        this.caseId = i10;
        this.target = obj;
    }

    @Override
    public final void onAdClicked() {
    }

    @Override
    public final void onAdDismissedFullScreenContent() {
        int i10 = this.caseId;
        Object obj = this.target;
        switch (i10) {
            case 0:
                ((SplashFragment) obj).interstitialAd = null;
                AppState.isInterstitialShowing = false;
                AppState.lastInterstitialDismissTime = System.currentTimeMillis();
                return;
            default: {
                AppOpenAdManager appOpenAdManager = (AppOpenAdManager) obj;
                appOpenAdManager.ad = null;
                AppOpenAdManager.isShowing = false;
                AppState.isAdShowing = false;
                appOpenAdManager.loadAd();
                return;
            }
        }
    }

    @Override
    public final void onAdFailedToShowFullScreenContent(AdError adError) {
        switch (this.caseId) {
            case 0: {
                SplashFragment splashFragment = (SplashFragment) this.target;
                splashFragment.interstitialAd = null;
                AppState.isInterstitialShowing = false;
                AppState.canShowSplashAd = false;
                splashFragment.goToNextScreen();
                // Besides navigating now, a second navigation is queued in the fragment's pending
                // actions.
                splashFragment.getPendingActions().add(new SplashRunnable(splashFragment, 1));
                return;
            }
            default:
                AppState.isAdShowing = false;
                return;
        }
    }

    @Override
    public final void onAdImpression() {
    }

    @Override
    public final void onAdShowedFullScreenContent() {
        switch (this.caseId) {
            case 0: {
                SplashFragment splashFragment = (SplashFragment) this.target;
                // The preference defaults to true, so the first show on a fresh install logs the
                // first-open event; the flag is then written false so later shows log the other
                // event.
                boolean isFirstShow = splashFragment.prefUtil.prefs.getBoolean("isSplashShowFirst", true);
                PrefsStore prefsStore = splashFragment.prefUtil;
                if (isFirstShow) {
                    AppState.logEvent("Ads_Splash_FirstOpen");
                    prefsStore.editor.putBoolean("isSplashShowFirst", false).commit();
                } else {
                    AppState.logEvent("Ads_Splash_Other");
                }
                AppState.isInterstitialShowing = true;
                // The delayed exit goes through a new main-thread Handler, so clearing the
                // fragment's own handler on the next line does not cancel it. That clearing stops
                // the progress ticks. After 600 ms the exit hides the loading view and navigates.
                new Handler(Looper.getMainLooper()).postDelayed(new SplashRunnable(splashFragment, 5), 600L);
                splashFragment.handler.removeCallbacksAndMessages(null);
                splashFragment.interstitialAd = null;
                InterstitialAdManager interstitialAdManager = splashFragment.adRequestHelper;
                if (interstitialAdManager == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("admobInterstitialAds");
                    throw null;
                }
                // Preloads the next interstitial using the stored premium flag; if the manager was
                // never set, an uninitialised-property exception is thrown above instead.
                interstitialAdManager.preloadAd(splashFragment.getActivity(), prefsStore.isPremium(), true, new AdStateListener(11));
                return;
            }
            default:
                AppOpenAdManager.isShowing = true;
                AppState.isAdShowing = true;
                return;
        }
    }
}
