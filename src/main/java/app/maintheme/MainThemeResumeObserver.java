/*
 * Waits for the next ON_RESUME of MainThemeFragment's lifecycle registry, removes itself, and then
 * runs one deferred step chosen by action, so the step happens once per registration. Action 0
 * builds a bundle with the fragment's lastCollapsiblePosition and a default CallButton, and
 * navigates to the customer screen only while the main theme screen is the current destination.
 * Action 1 exits through navigateToExit. Action 2 exits when an ad has loaded and otherwise opens
 * the preview. Actions 3, 4 and any other value open the preview with the fragment's stored
 * callButton.
 */
package app.maintheme;

import android.os.Build;
import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.ui.theme.MainThemeFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

public final class MainThemeResumeObserver implements LifecycleEventObserver {
    /**
     * Selects the branch in onStateChanged; values other than 0 to 4 go to the default branch,
     * which behaves the same as 3 and 4.
     */
    public final int action;
    public final MainThemeFragment fragment;

    public MainThemeResumeObserver(MainThemeFragment mainThemeFragment, int i) {
        this.action = i;
        this.fragment = mainThemeFragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        MainThemeFragment mainThemeFragment = this.fragment;
        CallButton callButton;
        int i;
        switch (action) {
            case 0:
                // Any other event, such as ON_START or ON_PAUSE, returns without touching the
                // registry, so the observer stays attached until a resume arrives.
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Removed before acting, so a later resume, for example on returning from
                    // another screen, does not repeat the navigation.
                    mainThemeFragment.mLifecycleRegistry.removeObserver(this);
                    Bundle bundle = new Bundle();
                    bundle.putString("path", mainThemeFragment.lastCollapsiblePosition);
                    // Below API 26 the button is built from drawable resource ids looked up by
                    // name; from API 26 on it is built from the answer_1.json and cancel_1.json
                    // file names with the boolean flag set and zero drawable ids.
                    bundle.putParcelable("callButton", Build.VERSION.SDK_INT < 26 ? new CallButton(1, mainThemeFragment.getDrawableId("answer_1"), mainThemeFragment.getDrawableId("cancel_1"), null, null, false, false, 24, null) : new CallButton(1, 0, 0, "answer_1.json", "cancel_1.json", true, false, 6, null));
                    NavController controller = mainThemeFragment.navController;
                    NavDestination destination;
                    // i becomes 1 only when a controller exists, it has a current destination and
                    // that destination is mainThemeFragment; NavController.navigate throws when
                    // the action id cannot be reached from the current destination.
                    if (controller == null || (destination = controller.getCurrentDestination()) == null || destination.getId() != R.id.mainThemeFragment) {
                        i = 0;
                    } else {
                        i = 1;
                    }
                    if (i != 0) {
                        NavController controller2 = mainThemeFragment.navController;
                        if (controller2 != null) {
                            controller2.navigate(R.id.action_mainThemeFragment_to_customerFragment, bundle);
                            return;
                        }
                        return;
                    }
                    return;
                }
                return;
            case 1:
                if (event == Lifecycle.Event.ON_RESUME) {
                    mainThemeFragment.mLifecycleRegistry.removeObserver(this);
                    mainThemeFragment.navigateToExit();
                    return;
                }
                return;
            case 2:
                if (event == Lifecycle.Event.ON_RESUME) {
                    mainThemeFragment.mLifecycleRegistry.removeObserver(this);
                    if (mainThemeFragment.adLoaded) {
                        mainThemeFragment.navigateToExit();
                        return;
                    }
                    // With no stored callButton the resume is used up and nothing opens, since the
                    // observer was already removed.
                    callButton = mainThemeFragment.callButton;
                    if (callButton != null) {
                        mainThemeFragment.openPreview(mainThemeFragment.lastCollapsiblePosition, callButton);
                        return;
                    } else {
                        return;
                    }
                } else {
                    return;
                }
            case 3:
                if (event == Lifecycle.Event.ON_RESUME) {
                    mainThemeFragment.mLifecycleRegistry.removeObserver(this);
                    callButton = mainThemeFragment.callButton;
                    if (callButton != null) {
                        mainThemeFragment.openPreview(mainThemeFragment.lastCollapsiblePosition, callButton);
                        return;
                    }
                    return;
                }
                return;
            case 4:
                if (event == Lifecycle.Event.ON_RESUME) {
                    mainThemeFragment.mLifecycleRegistry.removeObserver(this);
                    callButton = mainThemeFragment.callButton;
                    if (callButton != null) {
                        mainThemeFragment.openPreview(mainThemeFragment.lastCollapsiblePosition, callButton);
                        return;
                    }
                    return;
                }
                return;
            default:
                if (event == Lifecycle.Event.ON_RESUME) {
                    mainThemeFragment.mLifecycleRegistry.removeObserver(this);
                    callButton = mainThemeFragment.callButton;
                    if (callButton != null) {
                        mainThemeFragment.openPreview(mainThemeFragment.lastCollapsiblePosition, callButton);
                        return;
                    }
                    return;
                }
                return;
        }
    }
}
