/* Stand-in for Google Play Billing's internal table of results (see BillingClientImpl). */
package com.android.billingclient.api;

public final class BillingResults {
    /**
     * This stub's BillingResult drops these debug messages; Play Billing's getDebugMessage returns
     * them.
     */
    public static final BillingResult OK = new BillingResult(BillingClient.BillingResponseCode.OK, "");
    public static final BillingResult USER_CANCELED = new BillingResult(BillingClient.BillingResponseCode.USER_CANCELED, "User canceled.");
    public static final BillingResult SERVICE_UNAVAILABLE = new BillingResult(BillingClient.BillingResponseCode.SERVICE_UNAVAILABLE, "Billing service unavailable on device.");
    public static final BillingResult DEVELOPER_ERROR = new BillingResult(BillingClient.BillingResponseCode.DEVELOPER_ERROR, "Client is already in the process of connecting to billing service.");
    public static final BillingResult SERVICE_DISCONNECTED = new BillingResult(BillingClient.BillingResponseCode.SERVICE_DISCONNECTED, "Client is closed.");

    private BillingResults() {
    }
}
