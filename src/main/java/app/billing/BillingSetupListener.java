package app.billing;

import android.util.Log;

public final class BillingSetupListener {
    public final rc.a_2 listener;

    public BillingSetupListener(rc.a_2 listener) {
        super();
        this.listener = listener;
    }

    // Runs the listener only when the billing setup succeeded (response code 0).
    public final void onSetupResult(n3.g_2 billingResult) {
        // Any non-zero code is dropped without calling the listener, so failures are never
        // reported to it.
        if (billingResult.b == 0) {
            Log.e("THBBABAABBA", "onBillingServiceDisconnected: thanh cong");
            this.listener.b();
        }
    }
}
