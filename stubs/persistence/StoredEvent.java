/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package persistence;

import metrics.encoding.EventInternal;
import metrics.encoding.TransportContext;

public final class StoredEvent {
    public final long id;
    public final TransportContext context;
    public final EventInternal event;

    public StoredEvent(long id, TransportContext context, EventInternal event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }
}
