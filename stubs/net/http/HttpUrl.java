/* Stand-in for a library-internal HTTP client class (an OkHttp HttpUrl under a renamed package) that only
   app/ui/ActionTask.kt's library kinds name: a URL with its host. */
package net.http;

import java.net.URI;

public final class HttpUrl {
    public final String host;
    private final URI uri;

    public HttpUrl(URI uri) {
        this.uri = uri;
        this.host = uri.getHost();
    }

    public URI uri() {
        return uri;
    }
}
