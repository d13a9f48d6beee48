package resources;

import androidx.fragment.app.Fragment;

/**
 * Resource lookups by name for the screens that list the button pairs on old Android versions.
 */
public final class ResourceUtils {
    private ResourceUtils() {
    }

    /** The id of the raw resource with this name, 0 when there is none. */
    public static int getRawId(Fragment fragment, String name) {
        return fragment.getResources().getIdentifier(name, "raw", fragment.requireContext().getPackageName());
    }
}
