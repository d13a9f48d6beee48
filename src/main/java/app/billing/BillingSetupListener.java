/*
 * Connects the billing client's setup callbacks to a Kotlin callback. StartBillingConnection calls
 * onBillingSetupFinished itself for results known at once, and also hands this listener to the
 * BillingServiceConnection it creates.
 */
package app.billing;

import android.util.Log;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlin.jvm.functions.Function0;

public final class BillingSetupListener implements BillingClientStateListener {
    public final Function0 listener;

    public BillingSetupListener(Function0 listener) {
        super();
        this.listener = listener;
    }

    // Runs the listener only when the billing setup succeeded (response code 0).
    public final void onBillingSetupFinished(BillingResult billingResult) {
        if (billingResult.getResponseCode() == 0) {
            Log.e("THBBABAABBA", "onBillingServiceDisconnected: thanh cong");
            this.listener.invoke();
        }
    }

    @Override
    public final void onBillingServiceDisconnected() {
    }
}
