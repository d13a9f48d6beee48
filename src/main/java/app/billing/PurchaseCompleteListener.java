/*
 * Adapts a billing purchases query to a one-argument Kotlin callback. Each kind checks its
 * arguments for null and passes the purchase list unchanged to onComplete, ignoring the billing
 * result's contents. The constructor stores a PremiumStatusCallback in a Function1 field, so that
 * callback type must be a Function1.
 */
package app.billing;

import java.util.List;

import app.splash.PremiumStatusCallback;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesResponseListener;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PurchaseCompleteListener implements PurchasesResponseListener {
    public final int kind;

    public final Function1 onComplete;

    public PurchaseCompleteListener(int kind, PremiumStatusCallback premiumStatusCallback) {
        this.kind = kind;
        this.onComplete = premiumStatusCallback;
    }

    @Override
    public final void onQueryPurchasesResponse(BillingResult billingResult, List list) {
        // Kind 0 and every other kind do the same thing; kind only selects which identical branch
        // runs.
        switch (this.kind) {
            case 0:
                Function1 onComplete = this.onComplete;
                Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
                Intrinsics.checkNotNullParameter(billingResult, "p0");
                Intrinsics.checkNotNullParameter(list, "p1");
                onComplete.invoke(list);
                return;
            default:
                Function1 premiumStatusCallback = this.onComplete;
                Intrinsics.checkNotNullParameter(premiumStatusCallback, "$onComplete");
                Intrinsics.checkNotNullParameter(billingResult, "p0");
                Intrinsics.checkNotNullParameter(list, "p1");
                premiumStatusCallback.invoke(list);
                return;
        }
    }
}
