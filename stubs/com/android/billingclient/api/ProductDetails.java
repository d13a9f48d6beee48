/* Stand-in for Google Play Billing's ProductDetails (see BillingClientImpl). */
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;
import java.util.Locale;

public final class ProductDetails {
    private final String productId;
    private final OneTimePurchaseOfferDetails oneTimeOffer;
    /** Subscription offers (null for a one-time product); the field the app's code reads. */
    public final List<SubscriptionOfferDetails> offers;

    ProductDetails(String productId, String productType, long priceMicros, String currency, String billingPeriod) {
        this.productId = productId;
        PricingPhase phase = new PricingPhase(priceMicros, currency, billingPeriod);
        if (BillingClient.ProductType.SUBS.equals(productType)) {
            this.oneTimeOffer = null;
            // Each subscription gets exactly one offer with one phase, its token built as
            // productId plus ":base"; Play Billing's tokens come from the store.
            this.offers = Collections.singletonList(new SubscriptionOfferDetails(productId + ":base", phase));
        } else {
            this.oneTimeOffer = new OneTimePurchaseOfferDetails(phase);
            this.offers = null;
        }
    }

    public String getProductId() {
        return productId;
    }

    public OneTimePurchaseOfferDetails getOneTimePurchaseOfferDetails() {
        return oneTimeOffer;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return offers;
    }

    public static final class OneTimePurchaseOfferDetails {
        private final PricingPhase price;

        OneTimePurchaseOfferDetails(PricingPhase price) {
            this.price = price;
        }

        public String getFormattedPrice() {
            return price.getFormattedPrice();
        }
    }

    public static final class SubscriptionOfferDetails {
        /** The offer's token; the field the app's code reads. */
        public final String offerToken;
        private final PricingPhases phases;

        SubscriptionOfferDetails(String offerToken, PricingPhase phase) {
            this.offerToken = offerToken;
            this.phases = new PricingPhases(Collections.singletonList(phase));
        }

        public PricingPhases getPricingPhases() {
            return phases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> list;

        PricingPhases(List<PricingPhase> list) {
            this.list = list;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return list;
        }
    }

    public static final class PricingPhase {
        private final long priceMicros;
        private final String currency;

        /**
         * billingPeriod is dropped, and there is no getBillingPeriod, unlike Play Billing.
         */
        PricingPhase(long priceMicros, String currency, String billingPeriod) {
            this.priceMicros = priceMicros;
            this.currency = currency;
        }

        public String getFormattedPrice() {
            // Always US-locale currency code then amount, e.g. 1_990_000 micros in USD gives "USD
            // 1.99"; Play Billing returns the store's localized string.
            return String.format(Locale.US, "%s %.2f", currency, priceMicros / 1_000_000.0);
        }

        public long getPriceAmountMicros() {
            return priceMicros;
        }

        public String getPriceCurrencyCode() {
            return currency;
        }
    }
}
