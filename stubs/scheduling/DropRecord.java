/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package scheduling;

import metrics.DropReason;
import persistence.DatabaseTask;

public final class DropRecord implements DatabaseTask {
    public final long count;
    public final String name;
    public final DropReason reason;

    public DropRecord(long count, String name, DropReason reason) {
        this.count = count;
        this.name = name;
        this.reason = reason;
    }

    @Override
    public Object apply(Object input) {
        return null;
    }
}
