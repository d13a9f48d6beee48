package app.callbacks;

import android.util.Log;

/**
 * Listener a screen hands to InterstitialAdManager.preloadAd. Only a failed load is reported to it;
 * kind tells which screen asked, for the log.
 */
public final class AdStateListener {
    public final int kind;

    public AdStateListener(int kind) {
        this.kind = kind;
    }

    public final void onAdFailedToLoad(String message) {
        Log.d("AdsInformation", "preload " + this.kind + " failed: " + message);
    }
}
