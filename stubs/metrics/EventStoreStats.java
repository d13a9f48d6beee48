/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package metrics;

import java.util.List;

public final class EventStoreStats {
    public final WindowState window;
    public final List groups;
    public final StorageInfo storage;
    public final String namespace;

    public EventStoreStats(WindowState window, List groups, StorageInfo storage, String namespace) {
        this.window = window;
        this.groups = groups;
        this.storage = storage;
        this.namespace = namespace;
    }
}
