/*
 * Receives the result of one AppOpenAd.load started by AppOpenAdManager.fetchAd. A failure is only
 * logged. A loaded ad goes to handleAd, which logs its ad unit id and writes the ad and the
 * current time into the owning manager. Both kind values run the same code.
 */
package app.billing;

import android.util.Log;

import com.google.android.gms.ads.appopen.AppOpenAd;
import com.google.android.gms.ads.LoadAdError;

import java.util.Date;

public final class AppOpenAdLoadCallback extends AppOpenAd.AppOpenAdLoadCallback {
    public final int kind;
    public final AppOpenAdManager owner;

    public AppOpenAdLoadCallback(AppOpenAdManager owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        String message = error.getMessage();
        switch(this.kind) {
            case 0:

                Log.d("TAGBNHJMMOPPPPP", message);
                break;
            default:
                Log.d("TAGBNHJMMOPPPPP", message);
        }

    }

    @Override
    public final void onAdLoaded(AppOpenAd ad) {
        switch(this.kind) {
            case 0:
                this.handleAd(ad);
                break;
            default:
                this.handleAd(ad);
        }

    }

    // Stores the loaded ad on the owner together with its load time.
    public final void handleAd(AppOpenAd ad) {
        String adUnit = ad.getAdUnitId();
        AppOpenAdManager manager;
        switch(this.kind) {
            case 0:
                Log.d("TAGBNHJMMOPPPPP", adUnit);
                manager = this.owner;
                manager.ad = ad;
                // isAdAvailable measures the ad's age from this stamp, so it has to be written
                // together with ad; a failed load leaves the earlier ad and stamp as they were.
                manager.loadTime = (new Date()).getTime();
                break;
            default:
                Log.d("TAGBNHJMMOPPPPP", adUnit);
                manager = this.owner;
                manager.ad = ad;
                manager.loadTime = (new Date()).getTime();
        }

    }
}
