/*
 * Zero-argument callbacks for the splash screen's no-internet dialog, where caseId picks the
 * button action. Case 0 dismisses the dialog and opens the system Wi-Fi settings. Any other case
 * dismisses it and leaves the splash destination. invoke() is the Function0 entry point and always
 * delegates to perform(), which does the switching on caseId.
 */
package app.splash;

import android.content.Intent;

import com.jalmezo.callscreen.ui.splash.SplashFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class DialogActionLambda extends Lambda implements Function0 {
    public final int caseId;
    public final SplashFragment splashFragment;

    public DialogActionLambda(SplashFragment splashFragment, int i10) {
        super(0);
        this.caseId = i10;
        this.splashFragment = splashFragment;
    }

    public final void perform() {
        int i10 = this.caseId;
        SplashFragment splashFragment = this.splashFragment;
        switch (i10) {
            case 0:
                splashFragment.getNoInternetDialog().dismiss();
                // Both flags are set before the intent is started, so they hold even when the
                // start fails and the exception below is swallowed.
                splashFragment.isWifiSettingsOpened = true;
                splashFragment.shouldRecheckNetwork = true;
                // startActivity throws ActivityNotFoundException when no activity handles the
                // intent; that failure is ignored and the dialog stays dismissed.
                try {
                    splashFragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                } catch (Exception e) {
                }
                return;
            default: {
                splashFragment.getNoInternetDialog().dismiss();
                NavController navController = splashFragment.navController;
                NavDestination destination;
                // Navigating by an action id the current destination does not define throws, so
                // the action is used only while the splash fragment is the current destination. A
                // null controller or destination skips navigation entirely.
                boolean onSplash = navController != null
                        && (destination = navController.getCurrentDestination()) != null
                        && destination.getId() == R.id.splashFragment;
                if (onSplash) {
                    NavController controller = splashFragment.navController;
                    if (controller != null) {
                        controller.navigate(R.id.action_splashFragment_to_mainThemeFragment, null);
                    }
                }
                return;
            }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
