package app.billing;

import android.util.Log;

import billing.BillingResult;
import intrinsics.Intrinsics;
import userconsent.ConsentInfoUpdateListener;

/**
 * Logs whether ads can be requested, then passes the billing result to the callback unchanged.
 */
public final class ConsentInfoListener implements ConsentInfoUpdateListener {

    public final ConsentHelper helper;

    public final ConsentResultListener callback;

    public ConsentInfoListener(
            ConsentHelper helper,
            ConsentResultListener callback
    ) {
        this.helper = helper;
        this.callback = callback;
    }

    @Override
    public final void onConsentInfoUpdated(BillingResult billingResult) {
        // Both fields are checked on every call, so a null helper or callback fails here rather
        // than at use.
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$onConsentGatheringCompleteListener");
        Log.d("TAGVBNHJJSS", String.valueOf(helper.canRequestAds()));
        callback.onResult(billingResult);
    }
}
