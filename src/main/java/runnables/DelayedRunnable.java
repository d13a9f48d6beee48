/*
 * Each run checks that the interstitial is loaded and no ad is showing; if not, it counts a try
 * and reposts itself a second later, and past the limit it dismisses the screen's loading dialog,
 * clears the handler and goes on without an ad. When the ad is ready it clears the handler too
 * and, a second later, posts DelayedScreenStep with the screen's step number. The three kinds
 * differ only in fragment type, fallback call and step number; the counter carries the try count
 * from run to run.
 */
package runnables;

import android.app.Dialog;
import android.os.Handler;
import android.os.Looper;

import androidx.activity.DelayedScreenStep;

import app.ads3.InterstitialAdManager;
import app.billing.AppState;

import com.jalmezo.callscreen.ui.category.CategoryFragment;
import com.jalmezo.callscreen.ui.customer.CustomerFragment;
import com.jalmezo.callscreen.ui.language.LanguageFragment;

import counters.RetryCounter;

/**
 * Waits on the main thread for a preloading interstitial: checked once a second; once loaded, the
 * screen's ad step is posted; after seven tries the screen goes on without an ad.
 * 8: onboarding (then the main theme screen), 9: gallery (then the preview), 10: language (then
 * MainActivity reopens).
 */
public final class DelayedRunnable implements Runnable {
    public final Object fragment;
    /**
     * The handler this runnable reposts itself on; clearing it ends the wait.
     */
    public final Handler handler;
    /**
     * Shared by every repost; count holds the number of tries already made.
     */
    public final RetryCounter counter;
    public final int kind;

    public DelayedRunnable(Object fragment, Handler handler, RetryCounter counter, int kind, int marker) {
        this.fragment = fragment;
        this.handler = handler;
        this.counter = counter;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 8: {
                CategoryFragment categoryFragment = (CategoryFragment) this.fragment;
                // An ad flagged as showing keeps the wait going even when one is loaded.
                if (!InterstitialAdManager.isAdLoaded() || AppState.isAdShowing) {
                    int attempts = this.counter.count;
                    // With a count starting at 0, runs that see 0 through 6 repost, and the eighth
                    // run, seeing 7, gives up about seven seconds after the first check.
                    if (attempts > 6) {
                        try {
                            // Any exception from dismiss is swallowed so the fallback navigation
                            // still runs.
                            Dialog dialog = categoryFragment.loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception ignored) {
                        }
                        // Removes every pending callback and message on this handler, so no queued
                        // repost runs after leaving.
                        this.handler.removeCallbacksAndMessages(null);
                        categoryFragment.navigateToMainTheme();
                        return;
                    }
                    this.counter.count = attempts + 1;
                    this.handler.postDelayed(this, 1000L);
                    return;
                }
                // The same clearing on success, so no stale check runs once the ad step is queued.
                this.handler.removeCallbacksAndMessages(null);
                // The ad step goes on a separate main-looper handler, untouched by removals on
                // this one.
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedScreenStep(11, categoryFragment), 1000L);
                return;
            }
            case 9: {
                CustomerFragment customerFragment = (CustomerFragment) this.fragment;
                if (!InterstitialAdManager.isAdLoaded() || AppState.isAdShowing) {
                    int attempts = this.counter.count;
                    if (attempts > 6) {
                        try {
                            Dialog dialog = customerFragment.loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception ignored) {
                        }
                        this.handler.removeCallbacksAndMessages(null);
                        customerFragment.navigateToPreview();
                        return;
                    }
                    this.counter.count = attempts + 1;
                    this.handler.postDelayed(this, 1000L);
                    return;
                }
                this.handler.removeCallbacksAndMessages(null);
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedScreenStep(12, customerFragment), 1000L);
                return;
            }
            // The default branch covers kind 10 and any other kind, treating the fragment as a
            // LanguageFragment.
            default: {
                LanguageFragment languageFragment = (LanguageFragment) this.fragment;
                if (!InterstitialAdManager.isAdLoaded() || AppState.isAdShowing) {
                    int attempts = this.counter.count;
                    if (attempts > 6) {
                        try {
                            Dialog dialog = languageFragment.loadingDialog;
                            if (dialog != null) {
                                dialog.dismiss();
                            }
                        } catch (Exception ignored) {
                        }
                        this.handler.removeCallbacksAndMessages(null);
                        languageFragment.openMainActivity();
                        return;
                    }
                    this.counter.count = attempts + 1;
                    this.handler.postDelayed(this, 1000L);
                    return;
                }
                this.handler.removeCallbacksAndMessages(null);
                new Handler(Looper.getMainLooper()).postDelayed(new DelayedScreenStep(14, languageFragment), 1000L);
                return;
            }
        }
    }
}
