package app.billing;

import java.util.List;

import app.splash.PremiumStatusCallback;
import billing.BillingResult;
import billing.PurchasesListener;
import callbacks.PurchaseCallback;
import intrinsics.Intrinsics;

/**
 * Both kinds behave the same: the purchase list goes to applyPurchases, and billingResult is only
 * null-checked, never inspected.
 */
public final class PurchaseCompleteListener implements PurchasesListener {
    public final int kind;

    public final PurchaseCallback onComplete;

    public PurchaseCompleteListener(int kind, PremiumStatusCallback premiumStatusCallback) {
        this.kind = kind;
        this.onComplete = premiumStatusCallback;
    }

    @Override
    public final void onPurchasesResult(BillingResult billingResult, List list) {
        switch (this.kind) {
            case 0:
                PurchaseCallback onComplete = this.onComplete;
                Intrinsics.checkNotNullParameter(onComplete, "$onComplete");
                Intrinsics.checkNotNullParameter(billingResult, "p0");
                Intrinsics.checkNotNullParameter(list, "p1");
                onComplete.applyPurchases(list);
                return;
            default:
                PurchaseCallback premiumStatusCallback = this.onComplete;
                Intrinsics.checkNotNullParameter(premiumStatusCallback, "$onComplete");
                Intrinsics.checkNotNullParameter(billingResult, "p0");
                Intrinsics.checkNotNullParameter(list, "p1");
                premiumStatusCallback.applyPurchases(list);
                return;
        }
    }
}
