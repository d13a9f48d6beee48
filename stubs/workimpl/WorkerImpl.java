/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package workimpl;

/** Updates the progress of work items in its database. */
public class WorkerImpl {
    public static final String TAG = "WM-WorkProgressUpdater";
    public final WorkerDatabase database;

    public WorkerImpl(WorkerDatabase database) {
        this.database = database;
    }
}
