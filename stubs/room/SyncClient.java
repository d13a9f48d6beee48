/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * DispatchRunnable / BackgroundTask / ConstraintNetworkCallback hold such cases beside the app's
 * own): only the members those cases use, so the app's switchboards compile; nothing in the app
 * reaches these cases.
 */
package room;

/** The multi-instance invalidation client of a database; holds its tracker. */
public class SyncClient {
    public final TableChangeTracker tracker;

    public SyncClient(TableChangeTracker tracker) {
        this.tracker = tracker;
    }
}
