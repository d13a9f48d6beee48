/*
 * Static holder for the billing session. StartBillingConnection stores the client and the
 * PrefsStore here, and ConsumePurchaseAction reads the client back. resultQueue is the
 * purchases-updated listener handed to the client, and flow is a coroutine scope on the IO
 * dispatcher.
 */
package app.billing;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

import app.purchase.AppRestarter;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;

public final class BillingState {
    public static BillingClientImpl client;
    public static Activity activity;
    public static PrefsStore listener;
    public static final BillingState INSTANCE = new BillingState();
    public static final CoroutineScope flow;
    // Receives purchase updates from the billing client.
    public static final PurchasesUpdatedListener resultQueue;

    static {
        CoroutineScope scope = CoroutineScopeKt.CoroutineScope(Dispatchers.getIO());
        flow = scope;
        resultQueue = (billingResult, purchases) -> {
            // A completed purchase makes the app premium and restarts it.
            if (billingResult.getResponseCode() == 0 && purchases != null && !purchases.isEmpty()) {
                // Only a success code with at least one purchase gets here. AppRestarter is posted
                // to the main thread's queue rather than run inside the callback.
                new Handler(Looper.getMainLooper()).post(new AppRestarter(1));
            }
        };
    }

}
