/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package adrequest;

/** A built ad request; content is what the loaders take. */
public class AdLoadRequest {
    public final Object content;

    public AdLoadRequest(Object content) {
        this.content = content;
    }
}
