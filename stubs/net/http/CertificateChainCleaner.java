/* Stand-in for a library-internal HTTP client class (an OkHttp CertificateChainCleaner) that only
   app/ui/ActionTask.kt's library kinds reach: turns a peer chain into the chain to check for a host. */
package net.http;

import java.security.cert.Certificate;
import java.util.List;

public abstract class CertificateChainCleaner {
    public abstract List<Certificate> clean(String hostname, List<Certificate> chain);
}
