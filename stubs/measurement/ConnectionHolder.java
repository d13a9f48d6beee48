/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package measurement;

/** The upload connection's owner; subject is its runtime. */
public class ConnectionHolder {
    public final Object subject;

    public ConnectionHolder(Object subject) {
        this.subject = subject;
    }
}
