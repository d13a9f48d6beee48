/*
 * Receives product details from a billing query and launches a purchase flow for each product
 * returned, through the client held in BillingState. Kinds 0 and 1 change an existing
 * subscription. token holds the held purchase's token, and each flow carries the first offer's
 * token plus update parameters built from that token and mode 5. The default kind starts a plain
 * purchase. token then holds the product type, and an offer token is added only for "subs". When
 * BillingState has no client, no flow is launched.
 */
package app.billing;

import android.app.Activity;

import com.google.android.gms.internal.measurement.m3_2;

import java.util.ArrayList;
import java.util.List;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingFlowParams.ProductDetailsParams;
import com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import kotlin.jvm.internal.Intrinsics;

public final class PurchaseUpgradeListener implements ProductDetailsResponseListener {
    public final Activity activity;
    public final int kind;
    public final String token;

    public PurchaseUpgradeListener(String token, Activity activity, int kind) {
        this.kind = kind;
        this.token = token;
        this.activity = activity;
    }

    /**
     * The billing result is only checked for null. Flows are launched from whatever list arrives,
     * so an empty list launches nothing.
     */
    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List purchases) {
        int kind = this.kind;
        Activity activity = this.activity;
        String token = this.token;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(token, "$token");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                for (ProductDetails purchaseRecord : (List<ProductDetails>) purchases) {
                    List offers = purchaseRecord.offers;
                    ProductDetails.SubscriptionOfferDetails productOffer;
                    String offerToken;
                    // The first subscription offer supplies the offer token. With no offer list
                    // the token is null, and String.valueOf turns it into the text "null".
                    if (offers != null && (productOffer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null) {
                        offerToken = productOffer.offerToken;
                    } else {
                        offerToken = null;
                    }
                    String offerTokenText = String.valueOf(offerToken);
                    m3_2 detailsBuilder = new m3_2();
                    detailsBuilder.L(purchaseRecord);
                    detailsBuilder.K(offerTokenText);
                    List detailsParams = com.google.android.gms.internal.play_billing.h0_2.y(detailsBuilder.n());
                    // The update parameters take the held purchase token as data and mode 5. They
                    // are then copied field by field into a fresh builder, which becomes the
                    // flow's updateParams.
                    SubscriptionUpdateParams.Builder paramsBuilder = SubscriptionUpdateParams.newBuilder();
                    paramsBuilder.data = token;
                    paramsBuilder.mode = 5;
                    SubscriptionUpdateParams updateParams = paramsBuilder.build();
                    BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
                    SubscriptionUpdateParams.Builder updateCopy = SubscriptionUpdateParams.newBuilder();
                    updateCopy.data = (String) updateParams.token;
                    updateCopy.mode = updateParams.mode;
                    updateCopy.extra = (String) updateParams.extra;
                    billingFlowParamsBuilder.updateParams = updateCopy;
                    // The details list is copied into a new ArrayList before it is set on the flow
                    // builder.
                    billingFlowParamsBuilder.productDetailsParams = new ArrayList<>(detailsParams);
                    BillingFlowParams flowParams = billingFlowParamsBuilder.build();
                    BillingClient billingClient = BillingState.client;
                    if (billingClient != null) {
                        billingClient.launchBillingFlow(activity, flowParams);
                    }
                }
                return;
            // Same steps as kind 0; onQueryPurchasesResponse uses this kind when the yearly id is
            // held.
            case 1:
                Intrinsics.checkNotNullParameter(token, "$tk");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                for (ProductDetails purchaseRecord : (List<ProductDetails>) purchases) {
                    List offers = purchaseRecord.offers;
                    ProductDetails.SubscriptionOfferDetails productOffer;
                    String offerToken;
                    if (offers != null && (productOffer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null) {
                        offerToken = productOffer.offerToken;
                    } else {
                        offerToken = null;
                    }
                    String offerTokenText = String.valueOf(offerToken);
                    m3_2 detailsBuilder = new m3_2();
                    detailsBuilder.L(purchaseRecord);
                    detailsBuilder.K(offerTokenText);
                    List detailsParams = com.google.android.gms.internal.play_billing.h0_2.y(detailsBuilder.n());
                    SubscriptionUpdateParams.Builder paramsBuilder = SubscriptionUpdateParams.newBuilder();
                    paramsBuilder.data = token;
                    paramsBuilder.mode = 5;
                    SubscriptionUpdateParams updateParams = paramsBuilder.build();
                    BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
                    SubscriptionUpdateParams.Builder updateCopy = SubscriptionUpdateParams.newBuilder();
                    updateCopy.data = (String) updateParams.token;
                    updateCopy.mode = updateParams.mode;
                    updateCopy.extra = (String) updateParams.extra;
                    billingFlowParamsBuilder.updateParams = updateCopy;
                    billingFlowParamsBuilder.productDetailsParams = new ArrayList<>(detailsParams);
                    BillingFlowParams flowParams = billingFlowParamsBuilder.build();
                    BillingClient billingClient = BillingState.client;
                    if (billingClient != null) {
                        billingClient.launchBillingFlow(activity, flowParams);
                    }
                }
                return;
            // Here token holds the product type, not a purchase token.
            default:
                Intrinsics.checkNotNullParameter(token, "$type");
                Intrinsics.checkNotNullParameter(activity, "$activity");
                Intrinsics.checkNotNullParameter(billingResult, "billingResult");
                for (ProductDetails purchaseRecord : (List<ProductDetails>) purchases) {
                    BillingFlowParams flowParams;
                    BillingClient billingClient;
                    // Subscriptions get an offer token taken from the first offer, as above. Other
                    // types are sent with product details only.
                    if (Intrinsics.areEqual(token, "subs")) {
                        List offers = purchaseRecord.offers;
                        ProductDetails.SubscriptionOfferDetails productOffer;
                        String offerToken;
                        if (offers != null && (productOffer = (ProductDetails.SubscriptionOfferDetails) offers.get(0)) != null) {
                            offerToken = productOffer.offerToken;
                        } else {
                            offerToken = null;
                        }
                        String offerTokenText = String.valueOf(offerToken);
                        m3_2 detailsBuilder = new m3_2();
                        detailsBuilder.L(purchaseRecord);
                        detailsBuilder.K(offerTokenText);
                        ProductDetailsParams details = detailsBuilder.n();
                        BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
                        ArrayList detailsList = com.google.android.gms.internal.play_billing.h0_2.B(new ProductDetailsParams[]{details});
                        billingFlowParamsBuilder.productDetailsParams = new ArrayList<>(detailsList);
                        flowParams = billingFlowParamsBuilder.build();
                        billingClient = BillingState.client;
                        // A missing client skips this product and moves on to the next.
                        if (billingClient == null) {
                            continue;
                        }
                    } else {
                        m3_2 detailsBuilder = new m3_2();
                        detailsBuilder.L(purchaseRecord);
                        ProductDetailsParams details = detailsBuilder.n();
                        BillingFlowParams.Builder billingFlowParamsBuilder = BillingFlowParams.newBuilder();
                        ArrayList detailsList = com.google.android.gms.internal.play_billing.h0_2.B(new ProductDetailsParams[]{details});
                        billingFlowParamsBuilder.productDetailsParams = new ArrayList<>(detailsList);
                        flowParams = billingFlowParamsBuilder.build();
                        billingClient = BillingState.client;
                        if (billingClient == null) {
                            continue;
                        }
                    }
                    // Both branches reach this launch with their own flow parameters.
                    billingClient.launchBillingFlow(activity, flowParams);
                }
                return;
        }
    }
}
