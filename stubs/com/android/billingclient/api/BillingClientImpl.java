/*
 * Stand-in for Google Play Billing's client implementation. It has no Play Store service to bind,
 * so it is connected from the start (isReady). Its store offers the products in PRODUCTS (id ->
 * type and price, as a developer configures them in the Play Console) and holds the purchases in
 * `purchases`, empty: the user has not paid. A purchase flow ends with USER_CANCELED.
 * The fields a, b, e, h are the ones the app's inlined connection code reads.
 */
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClientImpl extends BillingClient {
    /** The store's products: id -> {type, price in micros, currency}. */
    public static final Map<String, Object[]> PRODUCTS = new LinkedHashMap<>();
    /** The store's purchases of this user; nothing puts one here, so the user is unpaid. */
    public static final List<Purchase> purchases = new ArrayList<>();

    static {
        PRODUCTS.put("jalmezo_removeads_monthly", new Object[]{ProductType.SUBS, 1_990_000L, "USD", "P1M"});
        PRODUCTS.put("jalmezo_removeads_yearly", new Object[]{ProductType.SUBS, 9_990_000L, "USD", "P1Y"});
        PRODUCTS.put("jalmezo_removeads_lifetime", new Object[]{ProductType.INAPP, 19_990_000L, "USD", null});
    }

    /** Connection state: 0 disconnected, 1 connecting, 2 connected, 3 closed. */
    public int a = 2;
    /** Library version sent with a bind. */
    public final String b = "stand-in";
    public final Context e;
    public ServiceConnection h;
    public final PurchasesUpdatedListener listener;
    public final List<BillingEvent> events = new ArrayList<>();
    /** The purchase flows shown to the user, oldest first. */
    public final List<BillingFlowParams> flows = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());

    public BillingClientImpl(PendingPurchasesParams params, Context context, PurchasesUpdatedListener listener) {
        this.e = context.getApplicationContext();
        this.listener = listener;
    }

    /** Records a billing event, as the library logs them. */
    public void log(BillingEvent event) {
        events.add(event);
    }

    @Override
    public boolean isReady() {
        return a == 2;
    }

    @Override
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
        List<ProductDetails> found = new ArrayList<>();
        for (QueryProductDetailsParams.Product product : params.productList) {
            Object[] entry = PRODUCTS.get(product.productId);
            if (entry != null && entry[0].equals(product.productType)) {
                found.add(new ProductDetails(product.productId, (String) entry[0], (Long) entry[1], (String) entry[2], (String) entry[3]));
            }
        }
        handler.post(() -> listener.onProductDetailsResponse(BillingResults.OK, found));
    }

    @Override
    public void queryPurchasesAsync(QueryPurchasesParams params, PurchasesResponseListener listener) {
        List<Purchase> found = new ArrayList<>();
        for (Purchase purchase : purchases) {
            for (String id : purchase.getProducts()) {
                Object[] entry = PRODUCTS.get(id);
                if (entry != null && entry[0].equals(params.productType) && !found.contains(purchase)) {
                    found.add(purchase);
                }
            }
        }
        handler.post(() -> listener.onQueryPurchasesResponse(BillingResults.OK, found));
    }

    @Override
    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (params.productDetailsParamsList.isEmpty()) {
            return BillingResults.DEVELOPER_ERROR;
        }
        flows.add(params);
        // No payment can be made here: the flow closes as if the user backed out of it.
        handler.post(() -> listener.onPurchasesUpdated(BillingResults.USER_CANCELED, null));
        return BillingResults.OK;
    }
}
