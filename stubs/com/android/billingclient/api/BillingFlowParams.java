/* Stand-in for Google Play Billing's BillingFlowParams (see BillingClientImpl). */
package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.List;

public final class BillingFlowParams {
    public final List<ProductDetailsParams> productDetailsParamsList;
    public final SubscriptionUpdateParams subscriptionUpdateParams;

    BillingFlowParams(Builder builder) {
        // A null list becomes empty and build never rejects it, unlike Play Billing, whose build
        // throws IllegalArgumentException when no product details are given; here an empty list
        // only shows up as DEVELOPER_ERROR from launchBillingFlow.
        this.productDetailsParamsList = builder.productDetailsParams == null ? new ArrayList<>() : new ArrayList<>(builder.productDetailsParams);
        this.subscriptionUpdateParams = builder.updateParams == null ? null : builder.updateParams.build();
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    /** The app's code sets productDetailsParams and updateParams directly. */
    public static final class Builder {
        public ArrayList productDetailsParams;
        public SubscriptionUpdateParams.Builder updateParams;

        public BillingFlowParams build() {
            return new BillingFlowParams(this);
        }
    }

    public static final class ProductDetailsParams {
        public final ProductDetails productDetails;
        public final String offerToken;

        ProductDetailsParams(ProductDetails productDetails, String offerToken) {
            this.productDetails = productDetails;
            this.offerToken = offerToken;
        }

        public static class Builder {
            private ProductDetails productDetails;
            private String offerToken;

            public Builder setProductDetails(ProductDetails productDetails) {
                this.productDetails = productDetails;
                return this;
            }

            public Builder setOfferToken(String offerToken) {
                this.offerToken = offerToken;
                return this;
            }

            public ProductDetailsParams build() {
                // Null product details pass through here; Play Billing's build requires them.
                return new ProductDetailsParams(productDetails, offerToken);
            }
        }
    }

    public static final class SubscriptionUpdateParams {
        /** The old purchase token, the replacement mode and the external transaction id. */
        public final String token;
        public final int mode;
        public final String extra;

        SubscriptionUpdateParams(String token, int mode, String extra) {
            this.token = token;
            this.mode = mode;
            this.extra = extra;
        }

        public static Builder newBuilder() {
            return new Builder();
        }

        /** The app's code sets data (old token), mode and extra directly. */
        public static final class Builder {
            public String data;
            public int mode;
            public String extra;

            public SubscriptionUpdateParams build() {
                return new SubscriptionUpdateParams(data, mode, extra);
            }
        }
    }
}
