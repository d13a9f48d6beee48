/* Stand-in for Google Play Billing's internal billing-event log entries (see BillingClientImpl). */
package com.android.billingclient.api;

public final class BillingEvent {
    public final int reason;
    public final int operation;
    public final BillingResult result;

    private BillingEvent(int reason, int operation, BillingResult result) {
        this.reason = reason;
        this.operation = operation;
        this.result = result;
    }

    /** A successful step of an operation. */
    public static BillingEvent success(int operation) {
        return new BillingEvent(0, operation, BillingResults.OK);
    }

    /** A failed step: why, which operation, and the result reported. */
    public static BillingEvent failure(int reason, int operation, BillingResult result) {
        return new BillingEvent(reason, operation, result);
    }
}
