/*
 * Stand-in for a renamed Google Play Billing internal: the builder of BillingFlowParams.ProductDetailsParams
 * (L sets the product details, K the offer token, n builds).
 */
package com.google.android.gms.internal.measurement;

import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.ProductDetails;

public final class m3_2 extends BillingFlowParams.ProductDetailsParams.Builder {
    public final void L(ProductDetails productDetails) {
        setProductDetails(productDetails);
    }

    public final void K(String offerToken) {
        setOfferToken(offerToken);
    }

    public final BillingFlowParams.ProductDetailsParams n() {
        return build();
    }
}
