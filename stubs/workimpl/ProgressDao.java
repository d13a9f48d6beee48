/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package workimpl;

import java.util.HashMap;
import java.util.Map;

import model.ProgressUpdate;

/** The latest progress row per work item. */
public class ProgressDao {
    public final Map<String, ProgressUpdate> rows = new HashMap<>();

    public void insert(ProgressUpdate update) {
        rows.put(update.workId, update);
    }
}
