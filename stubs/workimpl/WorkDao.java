/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package workimpl;

import java.util.HashMap;
import java.util.Map;

import model.WorkRecord;

/** Work items by id. */
public class WorkDao {
    public final Map<String, WorkRecord> records = new HashMap<>();

    public WorkRecord findById(String id) {
        return records.get(id);
    }
}
