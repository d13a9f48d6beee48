/*
 * Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing): there is no
 * Play Store here, so BillingClientImpl answers from its own small store: products with prices,
 * no purchases (unpaid), and a purchase flow that ends cancelled. Only the members the app calls.
 */
package com.android.billingclient.api;

import android.app.Activity;

public abstract class BillingClient {

    public interface BillingResponseCode {
        int SERVICE_DISCONNECTED = -1;
        int OK = 0;
        int USER_CANCELED = 1;
        int SERVICE_UNAVAILABLE = 2;
        int DEVELOPER_ERROR = 5;
    }

    public interface ProductType {
        String INAPP = "inapp";
        String SUBS = "subs";
    }

    public abstract boolean isReady();

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);
}
