/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package measurement;

/** A measurement entry point holding its runtime as subject. */
public class AppService {
    public final Object subject;

    public AppService(Object subject) {
        this.subject = subject;
    }
}
