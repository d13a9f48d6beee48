/*
 * Keeps one backend per name, creating it lazily from a factory looked up by that name plus the
 * stored config, and handing back the same instance on later calls.
 */
package app.backend;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import app.backend.b_2;
import app.backend.d_2;
import app.backend.h_2;

import java.util.HashMap;

public final class BackendRegistry {
    public final d_2 config;
    public final d4.b_2 factories;
    public final HashMap<String, h_2> backends = new HashMap<>();

    public BackendRegistry(Context context, d_2 config) {
        this.factories = new d4.b_2(context, 10);
        this.config = config;
    }

    /**
     * Synchronized so two threads asking for an uncached name cannot both build and store a
     * backend. A name with no factory returns null and is not cached, so it is looked up again on
     * the next call.
     */
    public final synchronized h_2 getBackend(String name) {
        if (this.backends.containsKey(name)) {
            return this.backends.get(name);
        }
        CctBackendFactory factory = this.factories.c(name);
        if (factory == null) {
            return null;
        }
        d_2 config = this.config;
        // The backend receives the three config fields together with the requested name.
        h_2 create = factory.create(new b_2(config.a, config.b, config.c, name));
        this.backends.put(name, create);
        return create;
    }
}
