package generated;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * hilt-core's GeneratedComponentManager under the name the Hilt fragments implement:
 * generatedComponent() returns the fragment's component, which EntryPoints.get casts to the
 * entry point a caller asks for.
 */
public interface GeneratedComponentHolder extends GeneratedComponentManager<Object> {
}
