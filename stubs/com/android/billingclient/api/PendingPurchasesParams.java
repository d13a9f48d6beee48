/* Stand-in for Google Play Billing's PendingPurchasesParams (see BillingClientImpl). */
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    /** Pending purchases of one-time products are always supported. */
    public final boolean enableOneTimeProducts = true;
    public final boolean enablePrepaidPlans;

    public PendingPurchasesParams(boolean enablePrepaidPlans) {
        this.enablePrepaidPlans = enablePrepaidPlans;
    }
}
