/*
 * Gives app/maintheme code static entry points, each of which forwards at once to the method of
 * the same name, adding no logic or state of its own.
 */
package app.helper;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.jalmezo.callscreen.ui.theme.MainThemeFragment;

/**
 * The main theme screen's helpers as app/maintheme calls them: the theme-choice steps live on
 * MainThemeFragment, the view and permission lookups are views.ViewFinder's.
 */
public final class ViewFinder {
    /**
     * The constructor is private, so the class is used only through its static methods.
     */
    private ViewFinder() {
    }

    public static <T extends View> T findViewById(View rootView, int id) {
        return views.ViewFinder.findViewById(rootView, id);
    }

    public static boolean isPermissionGranted(Fragment fragment, String permission) {
        return views.ViewFinder.isPermissionGranted(fragment, permission);
    }

    /**
     * Each of these runs on the fragment passed in, so a caller must hand over the
     * MainThemeFragment whose step it wants.
     */
    public static void refreshTheme(MainThemeFragment fragment) {
        fragment.refreshTheme();
    }

    public static void openThemePreview(MainThemeFragment fragment) {
        fragment.openThemePreview();
    }

    public static void handleStorageGranted(MainThemeFragment fragment) {
        fragment.handleStorageGranted();
    }

    public static void handleMediaGranted(MainThemeFragment fragment) {
        fragment.handleMediaGranted();
    }

    public static void handleOfflineState(MainThemeFragment fragment) {
        fragment.handleOfflineState();
    }
}
