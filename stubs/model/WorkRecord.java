/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package model;

import worker.WorkState;

/** The stored description of a work item and its state. */
public class WorkRecord {
    public WorkState state = WorkState.ENQUEUED;
}
