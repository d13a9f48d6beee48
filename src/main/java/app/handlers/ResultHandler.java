package app.handlers;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;

import app.billing.AppState;

/**
 * Product-details answer for the one-time "remove ads" product (kind 7, from the splash's premium
 * check): its price becomes the lifetime price the purchase screen shows.
 */
public final class ResultHandler implements ProductDetailsResponseListener {
    public final int kind;

    public ResultHandler(int kind) {
        this.kind = kind;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        for (ProductDetails details : productDetailsList) {
            ProductDetails.OneTimePurchaseOfferDetails offer = details.getOneTimePurchaseOfferDetails();
            if (offer != null) {
                AppState.lifetimePrice = offer.getFormattedPrice();
            }
        }
    }
}
