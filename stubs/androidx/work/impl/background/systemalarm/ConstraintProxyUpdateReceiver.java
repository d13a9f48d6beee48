/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package androidx.work.impl.background.systemalarm;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/** The receiver that switches the constraint proxies (gone from the served version); a is its log tag. */
public class ConstraintProxyUpdateReceiver extends BroadcastReceiver {
    public static final String a = "WM-ConstrntProxyUpdtRecvr";

    @Override
    public void onReceive(Context context, Intent intent) {
    }
}
