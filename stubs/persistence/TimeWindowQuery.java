/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package persistence;

import metrics.WindowState;

public final class TimeWindowQuery implements DatabaseTask {
    public final long start;
    public final long end;

    public TimeWindowQuery(long start, long end) {
        this.start = start;
        this.end = end;
    }

    @Override
    public Object apply(Object input) {
        return new WindowState(start, end);
    }
}
