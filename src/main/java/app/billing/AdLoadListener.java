/*
 * Ad listener that logs a failed load with its error code and message under the AdmobNative tag,
 * and sets AppState.skipNextLoad when the ad is clicked. AppOpenAdManager.onStart reads that flag,
 * so the next return that passes its premium check loads instead of showing and clears the flag.
 * Every kind value takes the same path.
 */
package app.billing;

import android.util.Log;

public final class AdLoadListener extends com.google.android.gms.ads.AdListener {
    public final int kind;
    public final Object target;

    public AdLoadListener(int kind, Object target) {
        super();
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onAdFailedToLoad(com.google.android.gms.ads.LoadAdError error) {
        String message = error.getMessage();
        int code = error.getCode();
        switch(this.kind) {
            case 0:
                Log.d("AdmobNative", "onAdFailedToLoad: " + code + " " + message);
                break;
            default:
                Log.d("AdmobNative", "onAdFailedToLoad: " + code + " " + message);
        }


    }

    @Override
    public final void onAdClicked() {
        switch(this.kind) {
            case 0:
                AppState.skipNextLoad = true;
                break;
            default:
                AppState.skipNextLoad = true;
        }
    }

    @Override
    public final void onAdImpression() {
    }
}
