package app.billing;

import android.os.Bundle;

import com.jalmezo.callscreen.model.Ads;

import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Global flags and ad settings shared by ad and billing code. All are plain statics with no
 * synchronization.
 */
public final class AppState {
    public static boolean isAdShowing;
    public static boolean skipNextLoad;
    public static boolean isBlocked;
    public static boolean isLoading;
    public static FirebaseAnalytics analytics;
    public static String splashAdUnit = "";
    public static String bannerAdUnit = "";
    public static String adTag = "";
    public static boolean isRemoteReady;
    public static long lastShowTime;
    public static long timeoutSeconds = 20L;
    public static long retryDelaySeconds = 10L;
    public static long maxRetries = 6L;
    public static boolean isNetworkReady;
    public static String screenName = "";
    public static boolean isConfigLoaded;
    public static boolean isRewardReady;
    public static boolean isInterstitialLoaded;
    public static boolean isSplashEnabled = true;
    public static boolean isAdBlocked;
    public static boolean isAdEnabled = true;
    public static boolean isRated;
    public static List pendingEvents = new ArrayList<>();

    // The remote ad config (one list of slots, read under several names by the screens). An empty
    // list makes each screen fall back to its ad unit ids from resources.
    public static List<Ads> adsList = new ArrayList<>();
    public static List<Ads> ads = adsList;
    public static List<Ads> adList = adsList;
    public static List<Ads> adsConfig = adsList;
    public static List<Ads> adSpaces = adsList;
    // Remote "timeout" value, kept in pref timeout (read back by DetailCallFragment).
    public static long adTimeout = 1L;

    // Interstitial pacing (InterstitialAdManager.canShowAd / canLoadAd). lastAdTime is stamped when
    // an interstitial closes; with firstRun set, the checks also require the interval since then.
    public static boolean firstRun;
    public static long lastAdTime;
    public static long showIntervalSec = 20L;
    public static boolean firstLoadFlag = true;
    public static long firstLoadIntervalSec = 10L;
    public static long loadIntervalSec = 20L;
    public static boolean showingFullScreenAd;

    // Splash state.
    public static long startTime;
    public static Object gdprStatus;
    public static boolean canRequestAds;
    public static boolean navigating;
    public static boolean isFirstOpenApp = true;
    public static boolean isLanguagePending = true;
    public static boolean languageShown;
    public static boolean fromSplash;
    public static boolean isInterstitialShowing;
    public static boolean canShowSplashAd = true;
    public static long lastInterstitialDismissTime;

    // Purchase prices shown on the purchase screen (filled by the billing query).
    public static String monthlyPrice = "";
    public static String yearlyPrice = "";
    public static String lifetimePrice = "";

    // Flags the screens set and read around their ad steps.
    public static boolean adShowing;
    public static boolean isShowingAd;
    public static boolean adClicked;
    public static boolean skipAdLoad;
    public static boolean adsDisabled;
    public static boolean adsAllowed;
    public static boolean adFlowActive;
    public static boolean refreshPending;
    public static boolean adPending;
    public static boolean adsPending;
    public static boolean adsLoadPending;
    public static boolean adInProgress;
    public static boolean adRequested;
    public static boolean isAdRequested;
    public static boolean interstitialPending;
    public static boolean isInterstitialPending;
    public static boolean interstitialEnabled = true;
    public static boolean delayInterstitial;
    public static boolean pendingReload;
    public static boolean needsReload;
    public static boolean loadPending;
    public static boolean pendingAdRetry;
    public static boolean forceNextLoad;
    public static boolean adsDialogShowing;
    public static boolean useBitmapForAd;
    public static boolean isPreviewPending;
    public static boolean previewOpened;
    public static boolean fromSuccess;
    public static boolean downloading;
    public static boolean showCategory;
    public static boolean iapVisible;
    public static boolean isCallShown;
    public static boolean isChargerActive;
    public static Object wrappedContext;
    public static boolean TMP_fromTrial;
    // Flags of the other-version screens: a call theme waiting to be applied, whether back leaves
    // the app, whether a theme was applied, another screen opened, the rate dialog may show; and
    // the ad list under their name.
    public static boolean pendingCallTheme;
    public static boolean isExit;
    public static boolean isApplied;
    public static boolean isOpenOtherScreen;
    public static boolean canShowRate;
    public static List<Ads> listAds = adsList;

    /**
     * Puts a new remote ad config in place. The list object is kept, so every name above sees it.
     */
    public static void setAds(List list) {
        adsList.clear();
        if (list != null) {
            adsList.addAll(list);
        }
    }

    // Logs an analytics event without parameters once analytics is set up.
    public static void logEvent(String event) {
        // Reading the field once into a local keeps the null check and the use on the same object.
        FirebaseAnalytics firebaseAnalytics = analytics;
        // Events logged before analytics is set are dropped, not added to pendingEvents.
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            firebaseAnalytics.logEvent(event, bundle);

        }

    }
}
