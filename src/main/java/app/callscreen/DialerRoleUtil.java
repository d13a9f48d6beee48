/*
 * Static wrappers around RoleManager for the dialer role and around NotificationManager for the
 * notification delegate. These platform APIs exist only from Android 10 (API 29), so callers must
 * check the SDK level before using any of them.
 */
package app.callscreen;

import android.app.NotificationManager;
import android.app.role.RoleManager;
import android.content.Intent;

public abstract class DialerRoleUtil {

    public static Intent requestDialerRole(RoleManager roleManager) {
        // The returned intent has to be started for a result so the user can approve the role
        // request.
        return roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER);
    }

    public static void setGmsNotificationDelegate(NotificationManager notificationManager) {
        notificationManager.setNotificationDelegate("com.google.android.gms");
    }

    public static boolean isDialerRoleAvailable(RoleManager roleManager) {
        return roleManager.isRoleAvailable(RoleManager.ROLE_DIALER);
    }

    public static void clearNotificationDelegate(NotificationManager notificationManager) {
        // Passing null removes any delegate that was set earlier.
        notificationManager.setNotificationDelegate(null);
    }

    public static boolean isDialerRoleHeld(RoleManager roleManager) {
        return  roleManager.isRoleHeld(RoleManager.ROLE_DIALER);
    }
}
