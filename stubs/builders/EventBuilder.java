/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package builders;

import java.util.Map;

import metrics.encoding.EventInternal;
import transport.EncodedPayload;

public final class EventBuilder {
    public Map metadata;
    public long eventMillis;
    public long uptimeMillis;
    public Integer code;
    private String transportName;
    private EncodedPayload payload;

    public EventBuilder(int kind) {
    }

    public final void setTransportName(String transportName) {
        this.transportName = transportName;
    }

    public final void setEncodedPayload(EncodedPayload payload) {
        this.payload = payload;
    }

    public final EventInternal build() {
        return new EventInternal(transportName, code, payload, eventMillis, uptimeMillis, metadata);
    }
}
