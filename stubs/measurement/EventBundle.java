/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package measurement;

import android.os.Bundle;

/** One measurement event: name, parameters, origin and time. */
public class EventBundle {
    public final String name;
    public final Bundle params;
    public final String origin;
    public final long timestamp;

    public EventBundle(String name, Bundle params, String origin, long timestamp) {
        this.name = name;
        this.params = params;
        this.origin = origin;
        this.timestamp = timestamp;
    }
}
