package app.billing;

import android.app.Activity;

/**
 * Process-wide billing holders. client stays null until StartBillingConnection runs.
 */
public final class BillingState {
    public static n3.b_2 client;
    public static Activity activity;
    public static PrefsStore listener;
    public static final BillingState INSTANCE = new BillingState();
    public static final ed.c_2 flow;
    // Receives purchase updates from the billing client.
    public static final m0.a_2 resultQueue;

    static {
        ed.c_2 scope = n9.b_2.a(ad.b0_2.b);
        flow = scope;
        // Created once here and passed to every client StartBillingConnection builds.
        resultQueue = new m0.a_2(6);
    }

}
