/* Stand-in for Google Play Billing's QueryPurchasesParams (see BillingClientImpl). */
package com.android.billingclient.api;

public final class QueryPurchasesParams {
    public final String productType;

    QueryPurchasesParams(String productType) {
        this.productType = productType;
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The app's code sets productType directly. */
    public static final class Builder {
        public String productType;

        public QueryPurchasesParams build() {
            return new QueryPurchasesParams(productType);
        }
    }
}
