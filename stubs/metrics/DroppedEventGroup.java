/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package metrics;

import java.util.List;

public final class DroppedEventGroup {
    public final String name;
    public final List events;

    public DroppedEventGroup(String name, List events) {
        this.name = name;
        this.events = events;
    }
}
