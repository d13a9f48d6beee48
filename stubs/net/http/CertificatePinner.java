/* Stand-in for a library-internal HTTP client class (an OkHttp CertificatePinner under a renamed package)
   that only app/ui/ActionTask.kt's library kinds name: holds the optional chain cleaner. */
package net.http;

public final class CertificatePinner {
    public final CertificateChainCleaner certificateChainCleaner;

    public CertificatePinner(CertificateChainCleaner certificateChainCleaner) {
        this.certificateChainCleaner = certificateChainCleaner;
    }
}
