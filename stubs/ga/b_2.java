/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package ga;

import java.util.Map;

public class b_2 {
    public String transportName;
    public Integer C;
    public f6.m_2 payload;
    public long E;
    public long F;
    public Map G;

    public b_2(int kind) {
    }

    public final void s(String transportName) {
        this.transportName = transportName;
    }

    public final void p(f6.m_2 payload) {
        this.payload = payload;
    }
}
