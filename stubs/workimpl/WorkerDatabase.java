/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package workimpl;

/** The work database: its two tables and a transaction flag. */
public class WorkerDatabase {
    public final WorkDao workDao = new WorkDao();
    public final ProgressDao progressDao = new ProgressDao();
    public boolean inTransaction;
    public boolean successful;

    public WorkDao workDao() {
        return workDao;
    }

    public ProgressDao progressDao() {
        return progressDao;
    }

    public void beginTransaction() {
        inTransaction = true;
        successful = false;
    }

    public void markSuccessful() {
        successful = true;
    }

    public void endTransaction() {
        inTransaction = false;
    }
}
