/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package scheduler;

public final class StoreContext {
    public final Object eventStore;
    public final Object dispatcher;

    public StoreContext(Object eventStore, Object dispatcher) {
        this.eventStore = eventStore;
        this.dispatcher = dispatcher;
    }
}
