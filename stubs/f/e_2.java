/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package f;

import metrics.encoding.TransportContext;

public final class e_2 {
    public String backendName;
    public c6.c_2 priority;
    public byte[] C;

    public e_2(int kind) {
    }

    public final void x(String backendName) {
        this.backendName = backendName;
    }

    public final void y(c6.c_2 priority) {
        this.priority = priority;
    }

    public final TransportContext h() {
        return new TransportContext(backendName, C, priority);
    }
}
