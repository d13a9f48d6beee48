/*
 * Handles clicks on the settings screen: each instance pairs a SettingFragment with an action id,
 * and invoking it runs the action for that id. Ids 4, 7 and 9 log an event and hand a new instance
 * with id 3, 6 or 8 to the fragment's showAdsAndProceed, so back, language and flash-alert
 * navigation run only when the fragment invokes that instance. The other ids open the policy page,
 * the store listing or a share sheet, navigate through the fragment, or show the rate dialog; the
 * purchase, language and flash-alert navigation act only while the current destination is
 * settingFragment.
 */
package app.ui.setting;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import app.billing.AppState;

import hilt.HiltContextWrapper;

import app.ads.TrackingTask;

import com.jalmezo.callscreen.ui.setting.SettingFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import app.util.AppUtils;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import ui.customer.view.CustomerActionHandler;

public final class SettingClickAction extends Lambda implements Function0 {
    /**
     * Selects the action; values 0 to 11 have their own branch in run, and any other value behaves
     * like 3.
     */
    public final int id;
    public final SettingFragment fragment;

    public SettingClickAction(SettingFragment settingFragment, int id) {
        super(0);
        this.id = id;
        this.fragment = settingFragment;
    }

    @Override
    public final Object invoke() {
        // Every branch calls run and returns Unit, so the id only matters inside run; Unit is what
        // a Kotlin () -> Unit caller expects.
        switch (this.id) {
            case 0:
                run();
                return Unit.INSTANCE;
            case 1:
                run();
                return Unit.INSTANCE;
            case 2:
                run();
                return Unit.INSTANCE;
            case 3:
                run();
                return Unit.INSTANCE;
            case 4:
                run();
                return Unit.INSTANCE;
            case 5:
                run();
                return Unit.INSTANCE;
            case 6:
                run();
                return Unit.INSTANCE;
            case 7:
                run();
                return Unit.INSTANCE;
            case 8:
                run();
                return Unit.INSTANCE;
            case 9:
                run();
                return Unit.INSTANCE;
            case 10:
                run();
                return Unit.INSTANCE;
            case 11:
                run();
                return Unit.INSTANCE;
            default:
                run();
                return Unit.INSTANCE;
        }
    }

    public final void run() {
        NavDestination currentDestination;
        NavController navController;
        NavDestination currentDestination2;
        NavDestination currentDestination3;
        // Shared by cases 6, 8 and 10; since one call runs exactly one case, starting it at false
        // is enough.
        boolean onSettingScreen = false;
        int actionId = this.id;
        SettingFragment settingFragment = this.fragment;
        switch (actionId) {
            case 0:
                AppState.logEvent("scSetting_CLICK_policy");
                // startActivity throws ActivityNotFoundException when nothing can open the link;
                // the catch drops it, so the click then does nothing.
                try {
                    Intent intent = new Intent("android.intent.action.VIEW");
                    intent.setData(Uri.parse("https://developer.example/policy/"));
                    settingFragment.startActivity(intent);
                    return;
                } catch (Exception e) {
                    return;
                }
            case 1:
                AppState.logEvent("scSetting_CLICK_update");
                try {
                    // The market scheme opens the store page for this package; if no app handles
                    // it, the exception is swallowed as with the policy link.
                    settingFragment.startActivity(new Intent("android.intent.action.VIEW", Uri.parse("market://details?id=com.jalmezo.callscreentheme.colortheme")));
                    return;
                } catch (Exception e) {
                    return;
                }
            case 2:
                AppState.logEvent("scSetting_CLICK_share");
                // trimIndent drops the blank first and last lines and removes the smallest indent
                // of the non-blank lines; the App Link line has none, so the greeting keeps its
                // leading spaces.
                String str = "\n        Hi, Try This Amazing Color Phone Call ❤🤩\n                        \nApp Link:  https://play.google.com/store/apps/details?id=com.jalmezo.callscreentheme.colortheme\n        \n       \n        ";
                try {
                    Intent intent2 = new Intent(Intent.ACTION_SEND);
                    intent2.setType("text/plain");
                    intent2.putExtra(Intent.EXTRA_SUBJECT, "Color Phone Call");
                    intent2.putExtra(Intent.EXTRA_TEXT, kotlin.text.StringsKt.trimIndent(str));
                    // The chooser wraps the send intent so the user picks a target each time; a
                    // failure is only printed.
                    settingFragment.startActivity(Intent.createChooser(intent2, "choose one"));
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            case 3:
                try {
                    // Target of the back action, reached from id 4 once the fragment runs it; any
                    // exception from navigateUp is dropped.
                    v7.a_2.g(settingFragment).navigateUp();
                    return;
                } catch (Exception e) {
                    return;
                }
            case 4:
                AppState.logEvent("cp1_Setting_Back_Click");
                // The wrapped action is a fresh instance with id 3, so the back step runs only
                // when the fragment invokes it.
                settingFragment.showAdsAndProceed(new SettingClickAction(settingFragment, 3));
                return;
            case 5:
                AppState.logEvent("Setting_IAP_Clicked");
                navController = settingFragment.navController;
                // Navigating by action id is valid only from settingFragment; the check skips the
                // call once the screen has moved on, such as on a second quick tap, where navigate
                // would throw IllegalArgumentException.
                if ((navController == null || (currentDestination = navController.getCurrentDestination()) == null || currentDestination.getId() != R.id.settingFragment) ? false : true) {
                    NavController navController2 = settingFragment.navController;
                    if (navController2 != null) {
                        navController2.navigate(R.id.action_settingFragment_to_purchaseFragment, null);
                        return;
                    }
                    return;
                }
                return;
            case 6:
                try {
                    NavController navController3 = settingFragment.navController;
                    if (navController3 != null && (currentDestination3 = navController3.getCurrentDestination()) != null && currentDestination3.getId() == R.id.settingFragment) {
                        onSettingScreen = true;
                    }
                    if (onSettingScreen) {
                        NavController navController4 = settingFragment.navController;
                        if (navController4 != null) {
                            // Unlike id 5, this navigates straight to a destination id, and the
                            // whole step sits in a try, so any failure is ignored.
                            navController4.navigate(R.id.languageFragment, null);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            case 7:
                AppState.logEvent("cp1_Setting_Language_Click");
                settingFragment.showAdsAndProceed(new SettingClickAction(settingFragment, 6));
                return;
            case 8:
                try {
                    NavController navController5 = settingFragment.navController;
                    if (navController5 != null && (currentDestination2 = navController5.getCurrentDestination()) != null && currentDestination2.getId() == R.id.settingFragment) {
                        onSettingScreen = true;
                    }
                    if (onSettingScreen) {
                        NavController navController6 = settingFragment.navController;
                        if (navController6 != null) {
                            navController6.navigate(R.id.flashAlertFragment, null);
                            return;
                        }
                        return;
                    }
                    return;
                } catch (Exception e) {
                    return;
                }
            case 9:
                AppState.logEvent("cp1_Setting_Flash_Click");
                settingFragment.showAdsAndProceed(new SettingClickAction(settingFragment, 8));
                return;
            case 10:
                NavController navController7 = settingFragment.navController;
                // Same guard as id 6 but with no event logged and no try block, so a navigate
                // failure here propagates to the caller.
                if (navController7 != null && (currentDestination = navController7.getCurrentDestination()) != null && currentDestination.getId() == R.id.settingFragment) {
                    onSettingScreen = true;
                }
                if (onSettingScreen) {
                    NavController navController8 = settingFragment.navController;
                    if (navController8 != null) {
                        navController8.navigate(R.id.purchaseFragment, null);
                        return;
                    }
                    return;
                }
                return;
            case 11:
                AppState.logEvent("scSetting_CLICK_rate");
                // getContext is null once the fragment is detached, and then the click does
                // nothing; otherwise the context must be a HiltContextWrapper or the cast throws
                // ClassCastException.
                Context context = settingFragment.getContext();
                if (context != null) {
                    AppUtils.showRateDialog((HiltContextWrapper) context, TrackingTask.RATE_FROM_SETTING, new CustomerActionHandler(2, settingFragment));
                    return;
                }
                return;
            default:
                try {
                    // Any id outside 0 to 11 ends up here and acts like id 3, without logging.
                    v7.a_2.g(settingFragment).navigateUp();
                    return;
                } catch (Exception e) {
                    return;
                }
        }
    }
}
