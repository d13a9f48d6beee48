package app.billing;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;

import com.google.android.gms.internal.play_billing.r_2;

import java.util.List;

/**
 * Coroutine step that creates a new billing client, stores it in BillingState.client and binds it
 * to the Play Store billing service.
 */
public final class StartBillingConnection extends mc.f_2 implements rc.p_2 {
    public final BillingState holder;
    public final PrefsStore prefs;
    public final Context context;
    public final rc.a_2 listener;

    public StartBillingConnection(BillingState holder, PrefsStore prefs, Context context, rc.a_2 listener, kc.d_2 continuation) {
        super(continuation);
        this.holder = holder;
        this.prefs = prefs;
        this.context = context;
        this.listener = listener;
    }

    // Creates the billing client and binds it to the Play Store billing service.
    @Override
    public final Object k(Object $result) {
        od.l_2.K($result);
        PrefsStore prefs = this.prefs;
        // Stores prefs as the shared BillingState.listener before the client is built.
        BillingState.listener = prefs;

        Context context = this.context;
        m0.a_2 updatesListener = BillingState.resultQueue;
        n3.h_2 param = new n3.h_2(false);
        if (context == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }

        if (updatesListener == null) {
            throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
        }

        // Throws unless param.a is true after construction.
        if (!param.a) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }

        // Replaces any earlier client in BillingState.client; the previous one is not closed here.
        n3.b_2 billingClient = new n3.b_2(param, context, updatesListener);
        BillingState.client = billingClient;
        BillingSetupListener setupListener = new BillingSetupListener(this.listener);
        // Stays 1 only when the resolved service has no serviceInfo.
        int errorCode = 1;
        n3.g_2 billingResult;
        if (billingClient.a()) {
            r_2.d("BillingClient", "Service connection is valid. No need to re-initialize.");
            billingClient.k(n3.v_2.b(6));
            billingResult = n3.x_2.i;
        } else {
            // Going by the messages, state 1 is connecting and 3 is closed. Any other value starts
            // a new bind.
            if (billingClient.a == 1) {
                r_2.e("BillingClient", "Client is already in the process of connecting to billing service.");
                billingResult = n3.x_2.d;
                billingClient.j(n3.v_2.a(37, 6, billingResult));
            } else if (billingClient.a == 3) {
                r_2.e("BillingClient", "Client was already closed and can't be reused. Please create another instance.");
                billingResult = n3.x_2.j;
                billingClient.j(n3.v_2.a(38, 6, billingResult));
            } else {
                // Marks the client as connecting before binding, so an overlapping call takes the
                // already-connecting branch.
                billingClient.a = 1;
                r_2.d("BillingClient", "Starting in-app billing setup.");
                // On a successful bind the method returns without calling setupListener here. Only
                // n3.u, which holds it, can pass the outcome on.
                billingClient.h = new n3.u(billingClient, setupListener);
                Intent bindIntent = new Intent("com.android.vending.billing.InAppBillingService.BIND");
                bindIntent.setPackage("com.android.vending");
                context = billingClient.e;
                PackageManager packageManager = context.getPackageManager();
                // Only the first matching service is tried, and it must belong to
                // com.android.vending.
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
                            explicitIntent.putExtra("playBillingLibraryVersion", billingClient.b);
                            Context serviceContext = billingClient.e;
                            ServiceConnection connection = billingClient.h;
                            // Flag 1 is Context.BIND_AUTO_CREATE.
                            if (serviceContext.bindService(explicitIntent, connection, 1)) {
                                r_2.d("BillingClient", "Service was bonded successfully.");
                                return gc.k_2.a;
                            }

                            r_2.e("BillingClient", "Connection to Billing service is blocked.");
                            // 39 means the bind was refused, 40 that the service is not from
                            // com.android.vending, 41 that no service was found.
                            errorCode = 39;
                        } else {
                            r_2.e("BillingClient", "The device doesn't have valid Play Store.");
                            errorCode = 40;
                        }
                    }
                } else {
                    errorCode = 41;
                }

                // Resets the state to 0 so a later call can try binding again.
                billingClient.a = 0;
                r_2.d("BillingClient", "Billing service unavailable on device.");
                billingResult = n3.x_2.c;
                billingClient.j(n3.v_2.a(errorCode, 6, billingResult));
            }
        }

        // Reached for every outcome except a started bind, including an already valid connection.
        // The listener acts only on code 0.
        setupListener.onSetupResult(billingResult);
        return gc.k_2.a;
    }

    @Override
    public final Object g(Object p1, Object p2) {
        return ((StartBillingConnection) this.i(p1, (kc.d_2) p2)).k(gc.k_2.a);
    }

    @Override
    public final kc.d_2 i(Object $result, kc.d_2 completion) {
        return new StartBillingConnection(this.holder, this.prefs, this.context, this.listener, completion);
    }
}
