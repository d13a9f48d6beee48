/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package measurement;

/** The session a measurement event belongs to. */
public class SessionInfo {
    public final boolean created;

    public SessionInfo(boolean created) {
        this.created = created;
    }
}
