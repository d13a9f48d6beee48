/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package persistence;

public final class CursorCallback implements DatabaseTask {
    public final SQLiteEventStore store;
    public final int kind;

    public CursorCallback(SQLiteEventStore store, int kind) {
        this.store = store;
        this.kind = kind;
    }

    @Override
    public Object apply(Object input) {
        return null;
    }
}
