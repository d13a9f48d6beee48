/*
 * Marker subtype of Provider adding no methods, the type DoubleCheck wraps.
 */
package app.inject;

import di.Provider;

public interface ScopedProvider extends Provider {
}
