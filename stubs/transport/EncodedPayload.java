/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package transport;

import encoding.Encoding;

public final class EncodedPayload extends f6.m_2 {
    public EncodedPayload(Encoding encoding, byte[] bytes) {
        super(encoding, bytes);
    }
}
