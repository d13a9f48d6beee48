/*
 * Handles activity results for PreviewFragment, with kind choosing the result type. Kind 0
 * receives a Map, ignores its contents and opens the set-theme dialog wired to PreviewAction kinds
 * 1 and 3. Any other kind receives an ActivityResult. On success it logs an allow event and
 * launches the fragment's contacts permission request. Otherwise it shows a non-cancelable
 * required-actions dialog whose Allow and Skip buttons run PreviewAction kinds 4 and 5, and then
 * logs a deny event.
 */
package app.callscreen;

import android.app.AlertDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

import app.billing.AppState;
import app.billing.DialogDismissAction;

import kotlin.jvm.internal.Intrinsics;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.jalmezo.callscreen.ui.preview.PreviewFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import app.util.AppUtils;

import windows.WindowUtils;

import extensions.ViewUtils;

import views.ViewFinder;

import java.util.Map;

public final class PreviewResultCallback implements ActivityResultCallback {
    public final int kind;
    public final PreviewFragment fragment;

    public PreviewResultCallback(PreviewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object obj) {
        int kind = this.kind;
        PreviewFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Map map = (Map) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity activity = fragment.getActivity();
                // Without an attached activity or a context the dialog cannot be built, so the
                // result is dropped silently.
                if (activity != null) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        Lifecycle lifecycle = fragment.getLifecycle();
                        Intrinsics.checkNotNullExpressionValue(lifecycle, "lifecycle");
                        AppUtils.showSetThemeDialog(context, activity, lifecycle, fragment.prefUtil, new PreviewAction(fragment, 1), new PreviewAction(fragment, 3));
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                ActivityResult result = (ActivityResult) obj;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intrinsics.checkNotNullParameter(result, "result");
                // -1 is Activity.RESULT_OK. Any other code, including a cancel, takes the dialog
                // path.
                if (result.getResultCode() == -1) {
                    AppState.logEvent("DialogDefault_CLICK_allow");
                    // The request uses the fragment's permissions array as its input.
                    fragment.contactsPermissionLauncher.launch(fragment.permissions);
                    return;
                } else {
                    fragment.prefUtil.isPremium();
                    Context context = fragment.getContext();
                    showDialog: {
                        if (context != null) {
                            PreviewAction allowAction = new PreviewAction(fragment, 4);
                            PreviewAction skipAction = new PreviewAction(fragment, 5);
                            View view = LayoutInflater.from(context).inflate(R.layout.dialog_required_actions, null);
                            Intrinsics.checkNotNullExpressionValue(view, "from(this).inflate(R.lay…g_required_actions, null)");
                            // setCancelable(false) stops back presses and outside taps from
                            // closing the dialog, so only a button tap leads out of it.
                            AlertDialog dialog = new AlertDialog.Builder(context).setView(view).setCancelable(false).create();
                            Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
                            Window window = dialog.getWindow();
                            if (window != null) {
                                WindowUtils.setBackgroundColor(0, window);
                            }
                            if (!dialog.isShowing()) {
                                dialog.show();
                            }
                            // Holds the id of the view being looked up, reported if it is missing
                            int missingId = R.id.tvAllow;
                            // Ordered lookup: missingId names the view being checked, and the
                            // first null lookup falls through to the throw below. tvMust,
                            // tvRequired, tvSetAs and tvUse are only checked for presence.
                            TextView tvAllow = (TextView) ViewFinder.find(view, R.id.tvAllow);
                            if (tvAllow != null) {
                                missingId = R.id.tvMust;
                                if (((TextView) ViewFinder.find(view, R.id.tvMust)) != null) {
                                    missingId = R.id.tvRequired;
                                    if (((TextView) ViewFinder.find(view, R.id.tvRequired)) != null) {
                                        missingId = R.id.tvSetAs;
                                        if (((TextView) ViewFinder.find(view, R.id.tvSetAs)) != null) {
                                            missingId = R.id.tvSkip;
                                            TextView tvSkip = (TextView) ViewFinder.find(view, R.id.tvSkip);
                                            if (tvSkip != null) {
                                                missingId = R.id.tvUse;
                                                if (((TextView) ViewFinder.find(view, R.id.tvUse)) != null) {
                                                    ConstraintLayout constraintLayout = (ConstraintLayout) view;
                                                    // Allow and Skip each get their PreviewAction paired
                                                    // with the dialog. The trailing 3 and 4 are passed
                                                    // through to DialogDismissAction.
                                                    ViewUtils.bindClick(tvAllow, new DialogDismissAction(allowAction, dialog, 3));
                                                    ViewUtils.bindTap(tvSkip, new DialogDismissAction(skipAction, dialog, 4));
                                                    // Leaving the labelled block skips the throw and
                                                    // continues to the deny log.
                                                    break showDialog;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                            String resourceName = view.getResources().getResourceName(missingId);
                            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
                        }
                    }
                    // Logged for every non-OK result, including when there is no context and
                    // therefore no dialog.
                    AppState.logEvent("DialogDefault_CLICK_deny");
                    return;
                }
            }
        }
    }
}
