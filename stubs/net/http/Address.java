/* Stand-in for a library-internal HTTP client class (an OkHttp Address under a renamed package) that only
   app/ui/ActionTask.kt's library kinds name: the target URL and its proxy selector. */
package net.http;

import java.net.ProxySelector;

public final class Address {
    public final HttpUrl url;
    public final ProxySelector proxySelector;

    public Address(HttpUrl url, ProxySelector proxySelector) {
        this.url = url;
        this.proxySelector = proxySelector;
    }
}
