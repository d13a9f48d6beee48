/*
 * Shows an app-open ad each time the whole app comes back to the foreground, and keeps one loaded
 * ad ready between returns. The constructor subscribes to process lifecycle events, which drive
 * onStart, and to activity callbacks, which track the activity to show on. fetchAd starts a load
 * through AppOpenAdLoadCallback, which later writes ad and loadTime back into this object, and
 * onStart checks them through isAdAvailable. Whether it shows or loads is gated by shared flags in
 * AppState and the premium flag from PrefsStore.
 */
package app.billing;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.os.RemoteException;
import android.util.Log;

import androidx.lifecycle.ProcessLifecycleOwner;

import com.jalmezo.callscreentheme.colortheme.R;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.AdRequest;
import app.splash.SplashAdCallback;

import java.util.Date;

public final class AppOpenAdManager implements androidx.lifecycle.LifecycleObserver, Application.ActivityLifecycleCallbacks {
    /**
     * Set by AppOpenAdLoadCallback.handleAd together with loadTime; null until the first load
     * succeeds.
     */
    public AppOpenAd ad;
    public long loadTime;
    public AppOpenAdLoadCallback loadCallback;
    public Activity currentActivity;
    public final Application application;
    public final PrefsStore prefs;
    /**
     * Ad unit used by the last fetchAd; empty until then.
     */
    public String adUnitId;
    /**
     * Read by onStart so an ad is not shown over one already on screen; this class never writes
     * it.
     */
    public static boolean isShowing;

    public AppOpenAdManager(Application application, PrefsStore prefs) {
        super();
        this.application = application;
        this.prefs = prefs;
        this.ad = null;
        this.loadTime = 0L;
        this.adUnitId = "";
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        // Keeps currentActivity on the activity in front, the one the ad is shown on.
        application.registerActivityLifecycleCallbacks(this);
    }

    // When the app returns to the foreground, shows the loaded ad or loads a new one.
    @androidx.lifecycle.OnLifecycleEvent(androidx.lifecycle.Lifecycle.Event.ON_START)
    public void onStart() {
        Log.e("APPLICATION_OBSERVER", "onStart: 123456");
        AppState.logEvent("Home_Returnapp_Icon");
        // A premium user gets neither a show nor a load on return.
        if (!this.prefs.isPremium() && AppState.isAdEnabled) {
            Log.d("TAGBNHJMM", "" + AppState.isBlocked);
            Log.d("TAGBNHJMM", "" + AppOpenAdManager.isShowing);
            Log.d("TAGBNHJMM", "" + AppState.skipNextLoad);
            // Shows only when nothing is showing, no skip is pending, ads are not blocked, an ad
            // is loaded and the network is ready. The loaded ad must also pass the age test in
            // isAdAvailable.
            if (!AppOpenAdManager.isShowing
                    && !AppState.skipNextLoad
                    && !AppState.isBlocked
                    && this.isAdAvailable()
                    && AppState.canRequestAds
                    && AppState.isAdEnabled) {
                Log.d("TAGBNHJMM", "show");
                // Set before show so the shared state reports a full-screen ad. The
                // SplashAdCallback built with kind 1 and this manager receives the ad's
                // full-screen events.
                AppState.isAdShowing = true;
                SplashAdCallback callback = new SplashAdCallback(1, this);
                AppOpenAd loadedAd = this.ad;
                loadedAd.setFullScreenContentCallback(callback);
                Activity activity = this.currentActivity;
                try {
                    // lets the checked RemoteException be caught below
                    if (false) {
                        throw (RemoteException) null;
                    }
                    loadedAd.show(activity);
                } catch (RemoteException e) {
                    Log.w("Ads", "#007 Could not call remote method.", e);
                }
            } else {
                // Example: an ad is loaded but skipNextLoad is true after a click. This branch
                // clears the flag, and fetchAd returns at once because the ad is still available,
                // so the next return shows it.
                Log.d("TAGBNHJMM", "load");
                AppState.skipNextLoad = false;
                this.fetchAd();
            }
        }
    }

    @Override
    public void onActivityCreated(Activity p0, Bundle p1) {
        Log.e("CURRENT_TIME_MILLIS", "onActivityCreated:" + System.currentTimeMillis());
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.e("APPLICATION_OBSERVER", "onStart: 1234567");
        this.currentActivity = activity;
    }

    @Override
    public void onActivityResumed(Activity activity) {
        this.currentActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity p0) {
    }

    @Override
    public void onActivityStopped(Activity p0) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity p0, Bundle p1) {
    }

    /**
     * Clears the field whichever activity was destroyed; the next start or resume sets
     * currentActivity again.
     */
    @Override
    public void onActivityDestroyed(Activity p0) {
        this.currentActivity = null;
    }

    public final void fetchAd() {
        Log.e("APPLICATION_OBSERVER", "fetchAd: " + this);
        // Returns without loading while isAdAvailable holds; every other call builds a fresh
        // kind-0 callback.
        if (!this.isAdAvailable()) {
            this.loadCallback = new AppOpenAdLoadCallback(this , 0);
            // A non-empty AppState.screenName overrides the ad unit id from resources.
            String adUnit = AppState.screenName;
            if (adUnit.length() == 0) {
                adUnit = this.application.getString(R.string.admob_open_app_return);
            } else {
                adUnit = AppState.screenName;
            }

            this.adUnitId = adUnit;
            // Without both flags the unit id is still recorded but no request is sent, so a later
            // onStart tries again.
            if (AppState.canRequestAds && AppState.isConfigLoaded) {
                AdRequest.Builder builder = new AdRequest.Builder();
                AdRequest request = builder.build();
                AppOpenAd.load((Context)this.application, this.adUnitId, request, this.loadCallback);
            }

        }
    }

    // The name the app-open ad's close callback (SplashAdCallback) calls.
    public final void loadAd() {
        fetchAd();
    }

    // A loaded ad counts as available for four hours.
    public final boolean isAdAvailable() {
        // The comparison is strict. Example: an ad stamped at loadTime 1,000,000 is usable up to
        // 15,399,999 ms and not at 15,400,000. A null ad fails whatever loadTime holds.
        return this.ad != null && (new Date()).getTime() - this.loadTime < 14400000L;
    }
}
