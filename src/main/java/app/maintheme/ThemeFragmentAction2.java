/*
 * Runs one ThemeFragment action as a zero-argument function, chosen by the action code given at
 * construction. Actions 0 and 2 count permission requests and either launch the system request
 * (media or storage permissions) or, once the count passes 2, show a storage dialog. That dialog's
 * callback is a new instance with action 6 or 7, which opens the permission settings. Actions 1
 * and 3 close the app, 4 navigates to the purchase screen, and 5 logs a click and opens the Wi-Fi
 * settings.
 */
package app.maintheme;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import app.ads.TrackingTask;
import app.billing.AppState;
import app.billing.PrefsStore;
import app.util.AppUtils;

import kotlin.jvm.internal.Intrinsics;

import com.jalmezo.callscreen.ui.theme.ThemeFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.Unit;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import permission.PermissionSettings;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class ThemeFragmentAction2 extends Lambda implements Function0 {
    /**
     * Codes 0 to 6 have their own case; 7 and any other value reach the default case, which does
     * the same as 6.
     */
    public final int action;
    public final ThemeFragment fragment;

    public ThemeFragmentAction2(ThemeFragment themeFragment, int i) {
        super(0);
        this.action = i;
        this.fragment = themeFragment;
    }

    public final void runAction() {
        int onThemeScreen = 0;
        switch (action) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "<this>");
                PrefsStore prefs = fragment.getPrefUtil();
                // The raised count is stored and committed, then read back through the getter for
                // the check; once that reading is above 2 the dialog is shown instead of the
                // system prompt.
                int requestPermissionCount = prefs.getRequestPermissionCount() + 1;
                prefs.editor.putInt("countRequestPermission", requestPermissionCount).commit();
                if (fragment.getPrefUtil().getRequestPermissionCount() > 2) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        // Without a context nothing is shown, and the system prompt is not
                        // launched either.
                        AppUtils.showStorageDialog(context, new ThemeFragmentAction2(fragment, 6), TrackingTask.MEDIA_DIALOG_ACTION);
                        return;
                    }
                    return;
                }
                fragment.storagePermissionLauncher.launch(fragment.mediaPermissions);
                return;
            case 1:
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                // finish() alone would leave the process running; System.exit(0) ends it, and the
                // following throw is never reached in practice but keeps the case from falling
                // through.
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 2:
                // Same flow as case 0, but with storagePermissions, the storage dialog tag and a
                // callback with code 7, which ends in the default case.
                Intrinsics.checkNotNullParameter(fragment, "<this>");
                PrefsStore prefs2 = fragment.getPrefUtil();
                int requestPermissionCount2 = prefs2.getRequestPermissionCount() + 1;
                prefs2.editor.putInt("countRequestPermission", requestPermissionCount2).commit();
                if (fragment.getPrefUtil().getRequestPermissionCount() > 2) {
                    Context context2 = fragment.getContext();
                    if (context2 != null) {
                        AppUtils.showStorageDialog(context2, new ThemeFragmentAction2(fragment, 7), TrackingTask.STORAGE_DIALOG_ACTION);
                        return;
                    }
                    return;
                }
                try {
                    // An exception from the launcher is dropped, leaving the screen unchanged.
                    fragment.storagePermissionLauncher.launch(fragment.storagePermissions);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 3:
                Activity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "<this>");
                NavController controller = fragment.navController;
                if (controller != null) {
                    NavDestination destination = controller.getCurrentDestination();
                    // Navigation runs only while themeFragment is the current destination, since
                    // navigate throws when the purchase action cannot be reached from where the
                    // user is.
                    if (destination != null && destination.getId() == R.id.themeFragment) {
                        onThemeScreen = 1;
                    }
                }
                if (onThemeScreen != 0) {
                    NavController controller2 = fragment.navController;
                    if (controller2 != null) {
                        controller2.navigate(R.id.action_themeFragment_to_purchaseFragment, null);
                        return;
                    }
                    return;
                }
                return;
            case 5:
                AppState.logEvent("Theme_InternetConnect_Clicked");
                try {
                    // If no activity handles the Wi-Fi settings action, the exception is swallowed
                    // and the click only logs the event.
                    fragment.mediaPermissionLauncher.launch(new Intent("android.settings.WIFI_SETTINGS"));
                    return;
                } catch (Exception e) {
                    return;
                }
            case 6:
                PermissionSettings.open(fragment);
                return;
            default:
                PermissionSettings.open(fragment);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch calls runAction, which does its own dispatch on action, and returns Unit as
        // the Function0 result.
        Unit unit = Unit.INSTANCE;
        switch (this.action) {
            case 0:
                runAction();
                return unit;
            case 1:
                runAction();
                return unit;
            case 2:
                runAction();
                return unit;
            case 3:
                runAction();
                return unit;
            case 4:
                runAction();
                return unit;
            case 5:
                runAction();
                return unit;
            case 6:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
