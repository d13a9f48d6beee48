/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package priority;

public final class PriorityMapper {
    private PriorityMapper() {
    }

    public static int priorityValue(c6.c_2 priority) {
        return priority.ordinal();
    }
}
