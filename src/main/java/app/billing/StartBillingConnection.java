/*
 * Suspendable setup step that creates the app's billing client and starts its connection to the
 * Play Store billing service. invokeSuspend stores the PrefsStore and the new client in
 * BillingState, wires BillingState.resultQueue in as the purchases listener, and wraps the
 * caller's callback in a BillingSetupListener. When the bind starts it returns at once and leaves
 * the outcome to the BillingServiceConnection. Every other branch ends by passing a ready-made
 * result to that listener. invoke goes through create, so each call runs on a fresh copy.
 */
package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.android.billingclient.api.BillingClientImpl;
import com.android.billingclient.api.BillingEvent;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.BillingResults;
import com.android.billingclient.api.BillingServiceConnection;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.google.android.gms.internal.play_billing.r_2;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class StartBillingConnection extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BillingState holder;
    public final PrefsStore prefs;
    public final Context context;
    public final Function0 listener;

    public StartBillingConnection(BillingState holder, PrefsStore prefs, Context context, Function0 listener, Continuation continuation) {
        super(2, continuation);
        this.holder = holder;
        this.prefs = prefs;
        this.context = context;
        this.listener = listener;
    }

    // Creates the billing client and binds it to the Play Store billing service.
    @Override
    public final Object invokeSuspend(Object $result) {
        // Rethrows a failure passed in from the previous step before any work starts.
        ResultKt.throwOnFailure($result);
        PrefsStore prefs = this.prefs;
        BillingState.listener = prefs;

        Context context = this.context;
        PurchasesUpdatedListener updatesListener = BillingState.resultQueue;
        PendingPurchasesParams param = new PendingPurchasesParams(false);
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        if (updatesListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }

        if (!param.enableOneTimeProducts) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }

        // The client is stored before the connection attempt, so ConsumePurchaseAction finds it
        // even when setup fails.
        BillingClientImpl billingClient = new BillingClientImpl(param, context, updatesListener);
        BillingState.client = billingClient;
        BillingSetupListener setupListener = new BillingSetupListener(this.listener);
        // Error code for the failure log. It is 41 when nothing resolves, 40 for a wrong package
        // or a missing name, and 39 when bindService refuses. It stays 1 when the first match has
        // no serviceInfo.
        int errorCode = 1;
        BillingResult billingResult;
        // There are three outcomes before any bind. A client that is already ready gives OK. A
        // value of 1 or 3 in field a gives DEVELOPER_ERROR or SERVICE_DISCONNECTED. Any other
        // value leads to the bind attempt.
        if (billingClient.isReady()) {
            r_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClient.log(BillingEvent.success(6));
            billingResult = BillingResults.OK;
        } else {
            if (billingClient.a == 1) {
                r_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                billingResult = BillingResults.DEVELOPER_ERROR;
                billingClient.log(BillingEvent.failure(37, 6, billingResult));
            } else if (billingClient.a == 3) {
                r_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                billingResult = BillingResults.SERVICE_DISCONNECTED;
                billingClient.log(BillingEvent.failure(38, 6, billingResult));
            } else {
                // Field a holds 1 during the attempt; every failure below sets it back to 0 before
                // reporting.
                billingClient.a = 1;
                r_2.d("BillingClient", "Starting in-app billing setup.");
                billingClient.h = new BillingServiceConnection(billingClient, setupListener);
                // The implicit intent is used only to find the service; the bind itself uses an
                // explicit copy carrying the resolved component.
                Intent bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                bindIntent.setPackage("com.android.vending");
                context = billingClient.e;
                PackageManager packageManager = context.getPackageManager();
                // Only the first resolved service is considered, and it must belong to
                // com.android.vending and have a non-null class name.
                List<ResolveInfo> services = packageManager.queryIntentServices(bindIntent, 0);
                if (services != null && !services.isEmpty()) {
                    ResolveInfo resolveInfo = services.get(0);
                    ServiceInfo serviceInfo = resolveInfo.serviceInfo;
                    if (serviceInfo != null) {
                        String packageName = resolveInfo.serviceInfo.packageName;
                        String serviceName = resolveInfo.serviceInfo.name;
                        if ("com.android.vending".equals(packageName) && serviceName != null) {
                            ComponentName component = new ComponentName(packageName, serviceName);
                            Intent explicitIntent = new Intent(bindIntent);
                            explicitIntent.setComponent(component);
                            // Sends the value in field b as the playBillingLibraryVersion extra.
                            explicitIntent.putExtra("playBillingLibraryVersion", billingClient.b);
                            Context serviceContext = billingClient.e;
                            ServiceConnection connection = billingClient.h;
                            // Flag 1 is Context.BIND_AUTO_CREATE. On success the method returns
                            // here without calling onBillingSetupFinished, because setupListener
                            // now sits in the connection held in field h.
                            if (serviceContext.bindService(explicitIntent, connection, 1)) {
                                r_2.d("BillingClient", "Service was bonded successfully.");
                                return Unit.INSTANCE;
                            }

                            r_2.e("BillingClient", "Connection to Billing service is blocked.");
                            errorCode = 39;
                        } else {
                            r_2.e("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    }
                } else {
                    errorCode = 41;
                }

                billingClient.a = 0;
                r_2.d("BillingClient", "Billing service unavailable on device.");
                billingResult = BillingResults.SERVICE_UNAVAILABLE;
                // Example: with no matching service the log gets failure(41, 6,
                // SERVICE_UNAVAILABLE) and setup ends as unavailable.
                billingClient.log(BillingEvent.failure(errorCode, 6, billingResult));
            }
        }

        // BillingSetupListener calls back only on response code 0, so of these results only OK
        // from the ready branch runs the caller's callback.
        setupListener.onBillingSetupFinished(billingResult);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Runs on a fresh copy built by create, with Unit as the resumed value.
        return ((StartBillingConnection) this.create(p1, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object $result, Continuation completion) {
        return new StartBillingConnection(this.holder, this.prefs, this.context, this.listener, completion);
    }
}
