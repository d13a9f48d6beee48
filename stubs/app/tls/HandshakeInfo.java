/*
 * Stand-in for an ads/okhttp SDK internal that AppUtils' library helpers name (the decompiler merged
 * those helpers into AppUtils beside the app's dialogs): only the members AppUtils uses, so the
 * class compiles; nothing in the app calls those helpers.
 */
package app.tls;

import java.util.List;

/** A TLS handshake: version, suite, local certificates and the peer's (from peerCertificates). */
public final class HandshakeInfo {
    public final TlsVersionInfo tlsVersion;
    public final CipherSuiteInfo cipherSuite;
    public final List localCertificates;
    public final Object peerCertificates;

    public HandshakeInfo(TlsVersionInfo tlsVersion, CipherSuiteInfo cipherSuite, List localCertificates, Object peerCertificates) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.localCertificates = localCertificates;
        this.peerCertificates = peerCertificates;
    }
}
