/*
 * Passes the consent form outcome to the caller's listener after logging whether ads can now be
 * requested, so the log shows the state after the form step.
 */
package app.billing;

import android.util.Log;

import com.google.android.ump.FormError;
import kotlin.jvm.internal.Intrinsics;


public final class ConsentInfoListener implements ConsentResultListener {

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
    public final void onResult(FormError billingResult) {
        Intrinsics.checkNotNullParameter(helper, "this$0");
        Intrinsics.checkNotNullParameter(callback, "$onConsentGatheringCompleteListener");
        Log.d("TAGVBNHJJSS", String.valueOf(helper.canRequestAds()));
        callback.onResult(billingResult);
    }
}
