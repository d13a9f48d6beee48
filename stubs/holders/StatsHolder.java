/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package holders;

public final class StatsHolder {
    public Object groups = new java.util.ArrayList<>();
    public Object window;
    public Object storage;
    public Object namespace;
}
