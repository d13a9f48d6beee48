/* Stand-in for a library-internal HTTP client class (an OkHttp RouteSelector under a renamed package) that
   only app/ui/ActionTask.kt's library kinds name: the address whose routes are chosen. */
package net.http.connection;

import net.http.Address;

public final class RouteSelector {
    public final Address address;

    public RouteSelector(Address address) {
        this.address = address;
    }
}
