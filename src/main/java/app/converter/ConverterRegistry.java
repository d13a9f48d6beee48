/*
 * Keeps a lock-guarded map from a triple of classes to a LoadPath. When no path is supplied, one
 * shared placeholder LoadPath is stored instead, so a stored value is never null.
 */
package app.converter;

import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import collection.ArrayMap;

import app.util2.CompatHelper;

import keys.MultiClassKey;

import paths.DecodePath;
import paths.LoadPath;

public final class ConverterRegistry {
    /**
     * The shared placeholder uses Object for all three classes, and its single DecodePath gets an
     * empty list, so no per-key state lives in it.
     */
    public static final LoadPath defaultEntry = new LoadPath(
        Object.class,
        Object.class,
        Object.class,
        Collections.singletonList(new DecodePath(
            Object.class,
            Object.class,
            Object.class,
            Collections.emptyList(),
            new CompatHelper(),
            null)),
        null);
    public final ArrayMap cache;
    public final AtomicReference pending;
    
    public ConverterRegistry() {
        this.pending = new AtomicReference();
        this.cache = new ArrayMap();
    }
    
    public final void put(final Class clazz, final Class clazz2, final Class clazz3, final LoadPath loadPath) {
        // Synchronizing on the map itself serializes concurrent puts, so any reader needs this
        // same lock to see a consistent map.
        synchronized (this.cache) {
            final ArrayMap cache = this.cache;
            final MultiClassKey multiClassKey = new MultiClassKey(clazz, clazz2, clazz3);
            LoadPath loadPath2 = loadPath;
            // a missing path is stored as the shared default entry
            if (loadPath == null) {
                loadPath2 = ConverterRegistry.defaultEntry;
            }
            cache.put(multiClassKey, loadPath2);
        }
    }
}
