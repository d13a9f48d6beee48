/*
 * Runs one of the preview screen's button and dialog actions on a PreviewFragment, chosen by kind;
 * invoke always delegates to runAction and returns Unit. Several odd kinds do their own work, if
 * any, and then hand a new PreviewAction with the next lower kind to showInterstitialThen, so the
 * real step runs after the interstitial: 1→0, 3→2, 7→6, 9→8, 11→10, 15→14, 17→16, 19→18. Kinds 1
 * and 3 are created by PreviewResultCallback kind 0, and kinds 4 and 5 by its required-actions
 * dialog. Kind 13 starts applying a theme and leads through AppUtils dialogs to 7, 9 or 12. The
 * fragment's callButton, mediaPath, flashAlertEnabled, pendingFlag and networkCallbackRegistered
 * fields are the shared state read and written here.
 */
package app.callscreen;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.telecom.TelecomManager;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.billing.AppState;
import app.billing.PrefsStore;

import kotlin.jvm.internal.Intrinsics;

import app.ads.TrackingTask;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.ui.PreviewActivity;
import com.jalmezo.callscreen.ui.preview.PreviewFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import preview.PreviewNavigator;

import app.util.AppUtils;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import views.ViewFinder;

public final class PreviewAction extends Lambda implements Function0 {
    // Selects which preview screen action this instance runs
    public final int kind;
    public final PreviewFragment fragment;

    public PreviewAction(PreviewFragment fragment, int kind) {
        // Arity 0 matches Function0, since the action takes no arguments.
        super(0);
        this.kind = kind;
        this.fragment = fragment;
    }

    /**
     * Performs the step for this.kind. A kind outside 0–20 falls to default, which behaves exactly
     * like kind 10.
     */
    public final void runAction() {
        int kind = this.kind;
        PreviewFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Kind 0 is the follow-up of kind 1 and runs once the interstitial finishes.
                PreviewNavigator.navigateBack(fragment);
                return;
            case 1: {
                CallButton callButton = fragment.callButton;
                PrefsStore prefsStore = fragment.prefUtil;
                // With no button chosen, the earlier answer, cancel, JSON and animation values
                // stay in preferences. The media path and flash flag below are written in either
                // case.
                if (callButton != null) {
                    int answer = callButton.getAnswer();
                    // Each put is committed on its own with commit(), which writes synchronously,
                    // so every key is stored before the next line runs.
                    prefsStore.editor.putInt("answer", answer).commit();
                    int cancel = callButton.getCancel();
                    SharedPreferences.Editor editor = prefsStore.editor;
                    editor.putInt("cancel", cancel).commit();
                    editor.putString("jsonAnswer", callButton.getJsonAnswer()).commit();
                    editor.putString("jsonCancel", callButton.getJsonCancel()).commit();
                    editor.putBoolean("isAnimation", callButton.isAnimation()).commit();
                }
                // A null mediaPath removes pathSave, because SharedPreferences treats a null
                // string value as a removal.
                String path = fragment.mediaPath;
                prefsStore.editor.putString("pathSave", path).commit();
                boolean flashEnabled = fragment.flashAlertEnabled;
                prefsStore.editor.putBoolean("flash_alert_enable", flashEnabled).commit();
                // Called after all commits, so the preferences already hold the new button, path
                // and flash values.
                PreviewNavigator.applyTheme(fragment);
                // Going back waits for the interstitial; kind 0 is queued instead of being run
                // directly.
                fragment.showInterstitialThen(new PreviewAction(fragment, 0));
                return;
            }
            case 2:
                // Follow-up of kind 3, the second callback passed to the set-theme dialog by
                // PreviewResultCallback kind 0.
                PreviewNavigator.onApplyCancelled(fragment);
                return;
            case 3:
                fragment.showInterstitialThen(new PreviewAction(fragment, 2));
                return;
            case 4: {
                AppState.logEvent("Required_Allow_Clicked");
                // Bound to the Allow button of the required-actions dialog in
                // PreviewResultCallback.
                PreviewNavigator.requestDefaultDialer(fragment);
                return;
            }
            case 5: {
                AppState.logEvent("Required_Skip_Clicked");
                // Kind 5 is the Skip button of that dialog. It finishes the activity when one is
                // attached and then ends the whole process with exit code 0.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.finish();
                }
                System.exit(0);
                // System.exit does not return normally, so this throw is never reached. It only
                // makes the case end with no fall-through.
                throw new RuntimeException("System.exit returned normally, while it was supposed to halt JVM.");
            }
            case 6:
                PreviewNavigator.navigateBack(fragment);
                return;
            case 7: {
                // Same save-and-apply steps as kind 1. It is reached from kind 13's set-theme
                // dialog and is followed by kind 6 instead of 0.
                CallButton callButton = fragment.callButton;
                PrefsStore prefsStore = fragment.prefUtil;
                if (callButton != null) {
                    int answer = callButton.getAnswer();
                    prefsStore.editor.putInt("answer", answer).commit();
                    int cancel = callButton.getCancel();
                    SharedPreferences.Editor editor = prefsStore.editor;
                    editor.putInt("cancel", cancel).commit();
                    editor.putString("jsonAnswer", callButton.getJsonAnswer()).commit();
                    editor.putString("jsonCancel", callButton.getJsonCancel()).commit();
                    editor.putBoolean("isAnimation", callButton.isAnimation()).commit();
                }
                String path = fragment.mediaPath;
                prefsStore.editor.putString("pathSave", path).commit();
                boolean flashEnabled = fragment.flashAlertEnabled;
                prefsStore.editor.putBoolean("flash_alert_enable", flashEnabled).commit();
                PreviewNavigator.applyTheme(fragment);
                fragment.showInterstitialThen(new PreviewAction(fragment, 6));
                return;
            }
            case 8:
                // Follow-up of kind 9, the second set-theme dialog callback from kind 13.
                PreviewNavigator.onApplyCancelled(fragment);
                return;
            case 9:
                fragment.showInterstitialThen(new PreviewAction(fragment, 8));
                return;
            case 10:
                fragment.getClass();
                // Any exception thrown while navigating is caught and ignored, so the tap simply
                // ends.
                try {
                    // pendingFlag is set by kind 11 and chooses between popping straight back to
                    // mainThemeFragment and the normal back step. Example: a back tap on the edit
                    // screen runs 11, which sets true, then the interstitial runs 10, which pops
                    // to mainThemeFragment and keeps it on the stack (inclusive is false).
                    if (fragment.pendingFlag) {
                        ViewFinder.findNavController(fragment).popBackStack(R.id.mainThemeFragment, false);
                    } else {
                        PreviewNavigator.navigateBack(fragment);
                    }
                } catch (Exception e) {
                }
                return;
            case 11: {
                AppState.logEvent("cp1_Edit_Back_Click");
                fragment.pendingFlag = true;
                fragment.showInterstitialThen(new PreviewAction(fragment, 10));
                return;
            }
            case 12:
                try {
                    // Opens the system Wi-Fi settings. If no screen handles the intent,
                    // startActivity throws ActivityNotFoundException and the catch absorbs it.
                    fragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                } catch (Exception e) {
                }
                return;
            case 13: {
                AppState.logEvent("cp1_Edit_Apply_Click");
                // networkCallbackRegistered is set true by PreviewRunnable kind 0. Until then, the
                // connect dialog is shown instead of the apply flow.
                if (fragment.networkCallbackRegistered) {
                    Context activityContext = fragment.getActivity();
                    // "telecom" is the TelecomManager service name. With no activity the manager
                    // is null, and the default-dialer check is skipped.
                    TelecomManager telecomManager = (TelecomManager) (activityContext != null ? activityContext.getSystemService("telecom") : null);
                    if (telecomManager != null) {
                        Context packageContext = fragment.getActivity();
                        // areEqual tolerates nulls. Example: the default dialer is another
                        // package, so the strings differ, requestDefaultDialer runs, and the
                        // set-theme dialog is not shown on this tap.
                        if (!Intrinsics.areEqual(packageContext != null ? packageContext.getPackageName() : null, telecomManager.getDefaultDialerPackage())) {
                            PreviewNavigator.requestDefaultDialer(fragment);
                            return;
                        }
                    }
                    FragmentActivity activity = fragment.getActivity();
                    if (activity != null) {
                        Context context = fragment.getContext();
                        if (context != null) {
                            Lifecycle lifecycle = fragment.getLifecycle();
                            Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                            // Kinds 7 and 9 are the dialog's two callbacks. Without both an
                            // activity and a context, nothing happens.
                            AppUtils.showSetThemeDialog(context, activity, lifecycle, fragment.prefUtil, new PreviewAction(fragment, 7), new PreviewAction(fragment, 9));
                        }
                    }
                } else {
                    Context context = fragment.getContext();
                    if (context != null) {
                        // Kind 12 is what the connect dialog runs to open Wi-Fi settings. The two
                        // TrackingTask values are passed through to the dialog.
                        AppUtils.showConnectDialog(context, new PreviewAction(fragment, 12), TrackingTask.TASK_9, TrackingTask.TASK_10);
                    }
                }
                return;
            }
            case 14: {
                // The extras carry the current theme to PreviewActivity. With no callButton the
                // four button extras are null; url and flashEnabled are always put, and url may be
                // null.
                Intent intent = new Intent(fragment.getActivity(), PreviewActivity.class);
                intent.putExtra("url", fragment.mediaPath);
                CallButton answerJsonButton = fragment.callButton;
                intent.putExtra("answerJson", answerJsonButton != null ? answerJsonButton.getJsonAnswer() : null);
                CallButton cancelJsonButton = fragment.callButton;
                intent.putExtra("cancelJson", cancelJsonButton != null ? cancelJsonButton.getJsonCancel() : null);
                CallButton answerButton = fragment.callButton;
                // answer and cancel are boxed so that a missing button yields null instead of 0.
                intent.putExtra("answer", answerButton != null ? Integer.valueOf(answerButton.getAnswer()) : null);
                CallButton cancelButton = fragment.callButton;
                intent.putExtra("cancel", cancelButton != null ? Integer.valueOf(cancelButton.getCancel()) : null);
                intent.putExtra("flashEnabled", fragment.flashAlertEnabled);
                fragment.startActivity(intent);
                return;
            }
            case 15: {
                fragment.getClass();
                AppState.logEvent("cp1_Edit_Preview_Click");
                fragment.showInterstitialThen(new PreviewAction(fragment, 14));
                return;
            }
            case 16: {
                Intrinsics.checkNotNullParameter(fragment, "<this>");
                Bundle bundle = new Bundle();
                bundle.putParcelable("callButton", fragment.callButton);
                bundle.putString("path", fragment.mediaPath);
                NavController navController = fragment.navController;
                NavDestination destination;
                // onPreview is true only when the controller exists and its current destination is
                // previewFragment. This keeps the navigate call from running once the screen is no
                // longer current, for example after a repeated tap.
                boolean onPreview = (navController == null || (destination = navController.getCurrentDestination()) == null || destination.getId() != R.id.previewFragment) ? false : true;
                if (onPreview) {
                    NavController currentController = fragment.navController;
                    if (currentController != null) {
                        // The bundle passes the current callButton as a Parcelable and the media
                        // path to the next screen.
                        currentController.navigate(R.id.action_previewFragment_to_alleNorFragment, bundle);
                    }
                }
                return;
            }
            case 17: {
                AppState.logEvent("cp1_Edit_Background_Click");
                fragment.showInterstitialThen(new PreviewAction(fragment, 16));
                return;
            }
            case 18: {
                Intrinsics.checkNotNullParameter(fragment, "<this>");
                Bundle bundle = new Bundle();
                bundle.putParcelable("callButton", fragment.callButton);
                bundle.putString("path", fragment.mediaPath);
                NavController navController = fragment.navController;
                NavDestination destination;
                // Same destination guard as kind 16, but it uses the button-detail action.
                boolean onPreview = (navController == null || (destination = navController.getCurrentDestination()) == null || destination.getId() != R.id.previewFragment) ? false : true;
                if (onPreview) {
                    NavController currentController = fragment.navController;
                    if (currentController != null) {
                        currentController.navigate(R.id.action_previewFragment_to_buttonDetailFragment, bundle);
                    }
                }
                return;
            }
            case 19: {
                AppState.logEvent("cp1_Edit_Button_Click");
                fragment.showInterstitialThen(new PreviewAction(fragment, 18));
                return;
            }
            case 20: {
                AppState.logEvent("cp1_Edit_RIngtone_Click");
                Context context = fragment.getContext();
                Context activityContext = fragment.getActivity();
                // Only a short toast with the commin string is shown, and no ringtone screen
                // opens. If the fragment has no activity, the toast text is null.
                Toast.makeText(context, activityContext != null ? activityContext.getString(R.string.commin) : null, Toast.LENGTH_SHORT).show();
                return;
            }
            default:
                // Identical to kind 10, so any unexpected kind acts as the back-to-main step.
                fragment.getClass();
                try {
                    if (fragment.pendingFlag) {
                        ViewFinder.findNavController(fragment).popBackStack(R.id.mainThemeFragment, false);
                    } else {
                        PreviewNavigator.navigateBack(fragment);
                    }
                } catch (Exception e) {
                }
                return;
        }
    }

    /**
     * Every branch calls runAction and returns Unit.INSTANCE. The switch adds no per-kind
     * behaviour, and the result carries no data.
     */
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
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
            case 7:
                runAction();
                return unit;
            case 8:
                runAction();
                return unit;
            case 9:
                runAction();
                return unit;
            case 10:
                runAction();
                return unit;
            case 11:
                runAction();
                return unit;
            case 12:
                runAction();
                return unit;
            case 13:
                runAction();
                return unit;
            case 14:
                runAction();
                return unit;
            case 15:
                runAction();
                return unit;
            case 16:
                runAction();
                return unit;
            case 17:
                runAction();
                return unit;
            case 18:
                runAction();
                return unit;
            case 19:
                runAction();
                return unit;
            case 20:
                runAction();
                return unit;
            default:
                runAction();
                return unit;
        }
    }
}
