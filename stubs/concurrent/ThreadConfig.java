/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * DispatchRunnable / BackgroundTask / ConstraintNetworkCallback hold such cases beside the app's
 * own): only the members those cases use, so the app's switchboards compile; nothing in the app
 * reaches these cases.
 */
package concurrent;

import android.os.StrictMode;

/** Priority and StrictMode policy applied to a worker thread. */
public class ThreadConfig {
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;

    public ThreadConfig(int priority, StrictMode.ThreadPolicy threadPolicy) {
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }
}
