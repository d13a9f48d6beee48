/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package worker;

import java.util.HashMap;
import java.util.Map;

/** The key/value progress data of a work item. */
public class WorkData {
    public final Map<String, Object> values = new HashMap<>();

    @Override
    public String toString() {
        return "Data " + values;
    }
}
