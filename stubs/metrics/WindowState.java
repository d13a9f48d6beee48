/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package metrics;

public final class WindowState {
    public final long startMs;
    public final long endMs;

    public WindowState(long startMs, long endMs) {
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
