/* Stand-in for a library-internal HTTP client class (an OkHttp Handshake under a renamed package) that only
   app/ui/ActionTask.kt's library kinds name: the peer's certificates. */
package net.http;

import java.security.cert.Certificate;
import java.util.List;

public final class Handshake {
    private final List<Certificate> peerCertificates;

    public Handshake(List<Certificate> peerCertificates) {
        this.peerCertificates = peerCertificates;
    }

    public List<Certificate> peerCertificates() {
        return peerCertificates;
    }
}
