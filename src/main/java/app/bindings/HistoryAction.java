/*
 * Wraps one of two no-argument actions bound to a HistoryFragment, chosen by kind when it is
 * constructed. Kind 0 moves from the history screen to the main theme screen through the
 * fragment's NavController. Any other kind logs a click event and runs the fragment's adsConfig
 * callback. invoke and navigateToMainTheme both dispatch on the same kind field.
 */
package app.bindings;

import app.billing.AppState;

import com.jalmezo.callscreen.ui.history.HistoryFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.functions.Function0;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

public final class HistoryAction extends Lambda implements Function0 {
    public final int kind;
    public final HistoryFragment fragment;

    public HistoryAction(HistoryFragment historyFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = historyFragment;
    }

    public final void navigateToMainTheme() {
        int selector = this.kind;
        HistoryFragment historyFragment = this.fragment;
        switch (selector) {
            case 0:
                NavController navController = historyFragment.navController;
                NavDestination currentDestination;
                int onHistoryScreen;
                // Navigation happens only while the current destination is the history screen, so
                // a second tap after leaving it, or a fragment with no NavController yet, does
                // nothing.
                if (navController != null && (currentDestination = navController.getCurrentDestination()) != null && currentDestination.getId() == R.id.historyFragment) {
                    onHistoryScreen = 1;
                } else {
                    onHistoryScreen = 0;
                }
                if (onHistoryScreen != 0) {
                    NavController navController2 = historyFragment.navController;
                    if (navController2 != null) {
                        navController2.navigate(R.id.action_historyFragment_to_mainThemeFragment, null);
                    }
                }
                return;
            default:
                // Every non-zero kind takes this branch, and the event is logged before adsConfig
                // runs.
                AppState.logEvent("cp1_Main_Create_Click");
                historyFragment.adsConfig.invoke();
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                navigateToMainTheme();
                return unit;
            default:
                navigateToMainTheme();
                return unit;
        }
    }
}
