/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package f6;

import encoding.Encoding;

public class m_2 {
    public final Encoding encoding;
    public final byte[] bytes;

    public m_2(Encoding encoding, byte[] bytes) {
        this.encoding = encoding;
        this.bytes = bytes;
    }
}
