/*
 * Runs one of the fragment actions on the main theme screen, chosen by the action id fixed at
 * construction (0 to 19 plus a default), so one class can serve as a no-argument callback for
 * tabs, navigation, permission dialogs and ad-gated work. Many cases log an analytics event before
 * they act. Several cases wrap further work in ThemeFragmentTask objects sent through the
 * fragment's action dispatcher, or chain through checkAdAndRun to another ThemeFragmentAction.
 * invoke returns Unit unless the case ends the process.
 */
package app.maintheme;

import android.app.Activity;
import android.content.Intent;

import app.billing.AppState;
import app.helper.ViewFinder;

import com.jalmezo.callscreen.ui.theme.MainThemeFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ThemeFragmentAction extends Lambda implements Function0 {
    /**
     * Selects the switch case in invoke; values outside 0 to 19 take the default branch.
     */
    public final int actionId;
    public final MainThemeFragment fragment;

    public ThemeFragmentAction(MainThemeFragment mainThemeFragment, int i) {
        super(0);
        this.actionId = i;
        this.fragment = mainThemeFragment;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        int i = this.actionId;
        MainThemeFragment mainThemeFragment = this.fragment;
        switch (i) {
            // Ids 0 and 1 both open the theme tab, and neither logs an event.
            case 0:
                mainThemeFragment.showThemeTab();
                break;
            case 1:
                mainThemeFragment.showThemeTab();
                break;
            case 2:
                AppState.logEvent("cp1_Main_Background_Click");
                mainThemeFragment.showBackgroundTab();
                break;
            case 3:
                AppState.logEvent("cp1_Main_MyTheme_Click");
                mainThemeFragment.showMyThemeTab();
                break;
            case 4:
                AppState.logEvent("cp1_Main_Button_Click");
                mainThemeFragment.showButtonTab();
                break;
            case 5:
                AppState.logEvent("cp1_Main_Setting_Click");
                NavController navController = mainThemeFragment.navController;
                NavDestination destination;
                // Navigate only while the main theme screen is the current destination.
                if (navController != null && (destination = navController.getCurrentDestination()) != null && destination.getId() == R.id.mainThemeFragment) {
                    NavController navController2 = mainThemeFragment.navController;
                    if (navController2 != null) {
                        // Null args means the setting screen receives no arguments. Once
                        // navigation changes the current destination, a repeated tap fails the
                        // guard above and does nothing.
                        navController2.navigate(R.id.action_mainThemeFragment_to_settingFragment, null);
                    }
                }
                break;
            case 6:
                // Wraps task 0 and hands it to the fragment's dispatcher; ThemeFragmentTask does
                // the actual work.
                mainThemeFragment.actionDispatcher.dispatch(new ThemeFragmentTask(mainThemeFragment, 0));
                break;
            case 7:
                AppState.logEvent("cp1_Main_Gallery_Click");
                // Opening the gallery is gated: checkAdAndRun receives action 6, which in turn
                // dispatches task 0.
                mainThemeFragment.checkAdAndRun(new ThemeFragmentAction(mainThemeFragment, 6));
                break;
            case 8:
                try {
                    // The flag is set before leaving for the Wi-Fi settings so that, once the
                    // network comes back, ThemeViewUpdater refreshes the home data and clears the
                    // flag.
                    AppState.refreshPending = true;
                    // If no activity handles the settings intent, the exception is swallowed and
                    // the flag stays set.
                    mainThemeFragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                } catch (Exception unused) {
                }
                break;
            case 9:
                // This is the same destination guard as the setting case, here leading to the
                // purchase screen.
                NavController navController3 = mainThemeFragment.navController;
                NavDestination destination2;
                if (navController3 != null && (destination2 = navController3.getCurrentDestination()) != null && destination2.getId() == R.id.mainThemeFragment) {
                    NavController navController4 = mainThemeFragment.navController;
                    if (navController4 != null) {
                        navController4.navigate(R.id.action_mainThemeFragment_to_purchaseFragment, null);
                    }
                }
                break;
            case 10:
                mainThemeFragment.actionDispatcher.dispatch(new ThemeFragmentTask(mainThemeFragment, 1));
                break;
            case 11:
                mainThemeFragment.actionDispatcher.dispatch(new ThemeFragmentTask(mainThemeFragment, 2));
                break;
            case 12:
                // Ids 12 and 13 are the two callbacks given to the storage dialog on API 33 and
                // later; ids 14 and 15 are the same pair below that level.
                ViewFinder.handleStorageGranted(mainThemeFragment);
                break;
            case 13:
                // Finishes the host activity if one is attached, then ends the whole process; the
                // throw after System.exit only satisfies the compiler, since exit does not return.
                Activity activity = mainThemeFragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 14:
                ViewFinder.handleMediaGranted(mainThemeFragment);
                break;
            case 15:
                Activity activity2 = mainThemeFragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
                System.exit(0);
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            case 16:
                mainThemeFragment.actionDispatcher.dispatch(new ThemeFragmentTask(mainThemeFragment, 3));
                break;
            case 17:
                mainThemeFragment.actionDispatcher.dispatch(new ThemeFragmentTask(mainThemeFragment, 4));
                break;
            case 18:
                mainThemeFragment.actionDispatcher.dispatch(new ThemeFragmentTask(mainThemeFragment, 5));
                break;
            case 19:
                // Id 19 and any unknown id both fall through to the offline handler.
                ViewFinder.handleOfflineState(mainThemeFragment);
                break;
            default:
                ViewFinder.handleOfflineState(mainThemeFragment);
                break;
        }
        return unit;
    }
}
