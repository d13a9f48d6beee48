/*
 * Suspendable step that hands one Purchase's token to BillingState.client. k puts the value from
 * purchase.a() into a g7.d_2 as its field a. It then either submits it through client.i or, when a
 * pre-check fails, passes that check's n3 result to client.j and m0.a_2.i. i builds a copy around
 * a new continuation, and g runs i and then k.
 */
package app.billing;

import android.os.Handler;
import android.text.TextUtils;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.r_2;

import java.util.concurrent.Callable;
import java.util.concurrent.Future;

public final class ConsumePurchaseAction extends mc.f_2 implements rc.p_2 {
    public final Purchase purchase;

    public ConsumePurchaseAction(Purchase purchase, kc.d_2 continuation) {
        super(continuation);
        this.purchase = purchase;

    }

    // Consumes the purchase; failures are reported with their billing result.
    @Override
    public final Object k(Object o0) {
        od.l_2.K(o0);
        g7.d_2 params;
        String consumeToken = purchase.a();
        n3.b_2 client = BillingState.client;
        // With no client, k returns without touching the purchase, so a null token throws only
        // when a client exists.
        if (client != null) {
            if (consumeToken == null) {
                throw new IllegalArgumentException("Purchase token must be set");
            } else {
                params = new g7.d_2(0);
                params.a = consumeToken;
                m0.a_2 resultQueue = new m0.a_2(8);
                // The checks run in order and the first failing one decides the outcome:
                // client.a() false, then an empty token, then client.l false. Each reports with
                // its own first number and 3.
                if (!client.a()) {
                    n3.g_2 res = n3.x_2.j;
                    client.j(n3.v_2.a(2, 3, res));
                    m0.a_2.i(res);
                } else if (TextUtils.isEmpty(params.a)) {
                    r_2.e("BillingClient", "Please provide a valid purchase token.");
                    n3.g_2 res = n3.x_2.g;
                    client.j(n3.v_2.a(26, 3, res));
                    m0.a_2.i(res);
                } else if (!client.l) {
                    n3.g_2 res = n3.x_2.b;
                    client.j(n3.v_2.a(27, 3, res));
                    m0.a_2.i(res);
                } else {
                    // The callable and the runnable share one m0.a_2 instance and go to client.i
                    // with 30000L and the handler from client.e(). A null Future falls back to
                    // client.g() as the result.
                    Callable callable = new n3.r_2(client, params, resultQueue, 3);
                    Runnable runnable = new androidx.appcompat.widget.j_2(client, resultQueue, 13);
                    Handler handler = client.e();
                    Future future = client.i(callable, 30000L, runnable, handler);
                    if (future == null) {
                        n3.g_2 res = client.g();
                        client.j(n3.v_2.a(25, 3, res));
                        m0.a_2.i(res);
                    }
                }
            }
        }
        return gc.k_2.a;
    }

    @Override
    public final kc.d_2 i(Object o0, kc.d_2 continuation) {
        return new ConsumePurchaseAction(purchase, continuation);
    }

    @Override
    public final Object g(Object o0, Object o1) {
        return ((ConsumePurchaseAction) this.i(o0, (kc.d_2) o1)).k(gc.k_2.a);
    }
}
