package permission;

import android.content.Intent;
import android.net.Uri;

import androidx.fragment.app.Fragment;

/**
 * Opens this app's page in the system settings, where a permission refused for good can be given.
 */
public final class PermissionSettings {
    private PermissionSettings() {
    }

    public static void open(Fragment fragment) {
        try {
            fragment.startActivity(new Intent("android.settings.APPLICATION_DETAILS_SETTINGS", Uri.fromParts("package", fragment.requireContext().getPackageName(), null)));
        } catch (Exception e) {
        }
    }
}
