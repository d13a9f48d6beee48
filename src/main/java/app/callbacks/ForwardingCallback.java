package app.callbacks;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetailsResponseListener;

import java.util.List;
import java.util.Locale;

import app.billing.AppState;

import kotlin.jvm.functions.Function3;

/**
 * Product-details answer for the two "remove ads" subscriptions (kind 11, from the splash's premium
 * check): their prices become the monthly and yearly prices the purchase screen shows, and the
 * month, yearly and per-month labels go on to the callback.
 */
public final class ForwardingCallback implements ProductDetailsResponseListener {
    public final int kind;
    public final Function3 callback;

    public ForwardingCallback(int kind, Function3 callback) {
        this.kind = kind;
        this.callback = callback;
    }

    @Override
    public final void onProductDetailsResponse(BillingResult billingResult, List<ProductDetails> productDetailsList) {
        String perMonth = "";
        for (ProductDetails details : productDetailsList) {
            List<ProductDetails.SubscriptionOfferDetails> offers = details.getSubscriptionOfferDetails();
            if (offers == null || offers.isEmpty()) {
                continue;
            }
            ProductDetails.PricingPhase phase = offers.get(0).getPricingPhases().getPricingPhaseList().get(0);
            if ("jalmezo_removeads_monthly".equals(details.getProductId())) {
                AppState.monthlyPrice = phase.getFormattedPrice();
            } else if ("jalmezo_removeads_yearly".equals(details.getProductId())) {
                AppState.yearlyPrice = phase.getFormattedPrice();
                perMonth = String.format(Locale.US, "%s %.2f", phase.getPriceCurrencyCode(), phase.getPriceAmountMicros() / 12_000_000.0);
            }
        }
        callback.invoke(AppState.monthlyPrice, AppState.yearlyPrice, perMonth);
    }
}
