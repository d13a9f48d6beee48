package hilt;

import android.content.Context;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * hilt-android's FragmentComponentManager under the name the fragments use: builds a fragment's
 * component from its activity's component (FragmentComponentBuilderEntryPoint).
 */
public class ComponentManager extends FragmentComponentManager {
    public ComponentManager(Fragment fragment) {
        super(fragment);
    }

    /** The activity under a chain of context wrappers. */
    public static Context unwrap(Context context) {
        return findActivity(context);
    }
}
