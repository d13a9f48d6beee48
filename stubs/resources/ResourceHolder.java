/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package resources;

import java.util.ArrayList;
import java.util.List;

/** A source of items guarded by its lock. */
public class ResourceHolder {
    public final Source source = new Source();

    public static class Source {
        public final Object lock = new Object();
        public final List items = new ArrayList();
    }
}
