/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package model;

import worker.WorkData;

/** A progress row of a running work item. */
public class ProgressUpdate {
    public final String workId;
    public final WorkData progress;

    public ProgressUpdate(String workId, WorkData progress) {
        this.workId = workId;
        this.progress = progress;
    }
}
