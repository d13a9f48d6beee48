/*
 * Decides how the preview screen closes, optionally showing an interstitial ad first, and serves
 * as a no-argument function. invoke always delegates to runExitAction, which picks behaviour by
 * index: 0 logs an event and closes, 1 closes silently, and any other index runs the ad flow. That
 * flow builds an index-1 instance as its closing step and either calls it at once, posts it with a
 * delay when an ad is ready, or hands it to a BackgroundTask while an ad loads.
 */
package app.ads;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import app.ads3.InterstitialAdManager;
import app.billing.AppState;
import app.billing.PrefsStore;
import app.receiver.DispatchRunnable;
import counters.RetryCounter;
import app.work.BackgroundTask;

import com.jalmezo.callscreen.ui.PreviewActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class PreviewExitAction extends Lambda implements Function0 {
    public final int index;
    public final PreviewActivity activity;

    public PreviewExitAction(PreviewActivity previewActivity, int i) {
        super(0);
        this.index = i;
        this.activity = previewActivity;
    }

    public final void runExitAction() {
        switch (this.index) {
            case 0: {
                AppState.logEvent("PreviewFinal_Show");
                this.activity.stopFlashlight();
                this.activity.finish();
                return;
            }
            case 1: {
                this.activity.stopFlashlight();
                this.activity.finish();
                return;
            }
            default: {
                AppState.logEvent("cp1_Preview_Back_Show");
                // Built up front so every branch below ends by running the same silent close step,
                // either now or from a posted task.
                PreviewExitAction previewExitAction = new PreviewExitAction(this.activity, 1);
                PreviewActivity previewActivity = this.activity;
                PrefsStore prefsStore = previewActivity.prefUtil;
                // A prefUtil field that was never set throws UninitializedPropertyAccessException
                // here rather than a NullPointerException further down.
                if (prefsStore == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
                    throw null;
                }
                // Premium users skip all ad handling and fall through to close immediately.
                if (!prefsStore.isPremium()) {
                    previewActivity.getAdmobInterstitialAds();
                    if (InterstitialAdManager.canShowAd()) {
                        previewActivity.getAdmobInterstitialAds();
                        // An ad is ready: show the loading dialog, then run the exit action after a second.
                        if (InterstitialAdManager.isAdLoaded() && !AppState.isAdShowing) {
                            Dialog loadingDialog = previewActivity.loadingDialog;
                            // The dialog is shown only when it exists and is not already visible,
                            // so show is not called on a dialog that is already up.
                            if (loadingDialog != null && !loadingDialog.isShowing()) {
                                Dialog loadingDialog2 = previewActivity.loadingDialog;
                                if (loadingDialog2 != null) {
                                    loadingDialog2.show();
                                }
                            }
                            CallbackTask task = new CallbackTask(previewExitAction, 0);
                            // The runnable is posted on a Handler for the main looper with a 1000
                            // ms delay, so the activity stays open for that second before the
                            // close task runs.
                            new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(previewActivity, 9, task), 1000L);
                            return;
                        }
                        // Reached when ads are allowed but none is loaded or one is already
                        // showing: the dialog is shown while a new ad is requested.
                        Dialog loadingDialog3 = previewActivity.loadingDialog;
                        if (loadingDialog3 != null && !loadingDialog3.isShowing()) {
                            Dialog loadingDialog4 = previewActivity.loadingDialog;
                            if (loadingDialog4 != null) {
                                loadingDialog4.show();
                            }
                        }
                        InterstitialAdManager admobInterstitialAds = previewActivity.getAdmobInterstitialAds();
                        // prefUtil is read and checked again because the request needs the current
                        // premium flag.
                        PrefsStore prefsStore2 = previewActivity.prefUtil;
                        if (prefsStore2 == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
                            throw null;
                        }
                        admobInterstitialAds.preloadAd(previewActivity, prefsStore2.isPremium(), true, new app.callbacks.AdStateListener(0));
                        RetryCounter loadState = new RetryCounter();
                        Handler handler = new Handler(Looper.getMainLooper());
                        // BackgroundTask receives the handler, a fresh RetryCounter and the close
                        // action, and is posted with zero delay, so it starts on a later pass of
                        // the main loop rather than inside this call.
                        handler.postDelayed(new BackgroundTask(previewActivity, handler, loadState, previewExitAction, 3, 0), 0L);
                        return;
                    }
                    // When canShowAd is false, interstitialEnabled is cleared before the screen
                    // closes straight away.
                    AppState.interstitialEnabled = false;
                }
                // Runs the close step synchronously for premium users and whenever no ad may be
                // shown.
                previewExitAction.invoke();
                return;
            }
        }
    }

    @Override 
    public final Object invoke() {
        // Every index takes the same path and returns Unit; the choice of behaviour happens inside
        // runExitAction.
        switch (this.index) {
            case 0:
                runExitAction();
                return Unit.INSTANCE;
            case 1:
                runExitAction();
                return Unit.INSTANCE;
            default:
                runExitAction();
                return Unit.INSTANCE;
        }
    }
}
