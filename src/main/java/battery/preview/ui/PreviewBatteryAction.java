/*
 * Kotlin zero-argument function object that performs one of four button actions on a
 * PreviewBatteryFragment, chosen by kind. invoke hands control to runAction and returns
 * Unit.INSTANCE. runAction reads or writes the fragment's hasShownAd, networkAvailable,
 * resultLauncher and videoUrl, and calls its showAdThenNavigate and saveUrlAndStartService. The
 * apply action creates a kind 0 instance of this same class as the connect dialog's callback, so
 * one class handles both the click and its follow-up.
 */
package battery.preview.ui;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

import app.ads.TrackingTask;
import app.billing.AppState;
import app.util.AppUtils;

import com.jalmezo.callscreen.ui.battery.preview.BatteryChargerPreviewActivity;
import com.jalmezo.callscreen.ui.battery.preview.PreviewBatteryFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class PreviewBatteryAction extends Lambda implements Function0 {
    // 0: open Wi-Fi settings, 1: back, 2: apply, otherwise: preview
    public final int kind;
    public final PreviewBatteryFragment fragment;

    /**
     * super(0) declares an arity of zero, matching Function0.
     */
    public PreviewBatteryAction(PreviewBatteryFragment previewBatteryFragment, int kind) {
        super(0);
        this.kind = kind;
        this.fragment = previewBatteryFragment;
    }

    public final void runAction() {
        int kind = this.kind;
        PreviewBatteryFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                // Any exception from startActivity, for example when no activity handles the Wi-Fi
                // settings action, is swallowed, so the tap does nothing instead of crashing.
                try {
                    fragment.startActivity(new Intent("android.settings.WIFI_SETTINGS"));
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 1:
                AppState.logEvent("cp1_Edit_BackCharging_Click");
                // Back sets hasShownAd to true and apply sets it to false, in each case before
                // showAdThenNavigate can run.
                fragment.hasShownAd = true;
                fragment.showAdThenNavigate();
                return;
            case 2:
                AppState.logEvent("cp1_Edit_ApplyCharging_Click");
                fragment.hasShownAd = false;
                // Without network a connect dialog is shown, with a kind 0 action as its callback;
                // if the fragment has no context, nothing happens at all.
                if (!fragment.networkAvailable) {
                    Context context = fragment.getContext();
                    if (context != null) {
                        AppUtils.showConnectDialog(context, new PreviewBatteryAction(fragment, 0), TrackingTask.TASK_1, TrackingTask.TASK_2);
                        return;
                    }
                    return;
                } else if (Settings.canDrawOverlays(fragment.getContext())) {
                    fragment.saveUrlAndStartService();
                    fragment.showAdThenNavigate();
                    return;
                } else {
                    // skipNextLoad is set before leaving for the system overlay settings; the
                    // outcome comes back through resultLauncher, not through this method.
                    AppState.skipNextLoad = true;
                    Context activity = fragment.getActivity();
                    Intent intent = new Intent("android.settings.action.MANAGE_OVERLAY_PERMISSION", Uri.parse("package:" + (activity != null ? activity.getPackageName() : null)));
                    fragment.resultLauncher.launch(intent);
                    return;
                }
            default:
                AppState.logEvent("cp1_Edit_PreviewCharging_Click");
                // Preview passes the fragment's videoUrl to BatteryChargerPreviewActivity under
                // the extra key url.
                Intent intent2 = new Intent(fragment.getActivity(), BatteryChargerPreviewActivity.class);
                intent2.putExtra("url", fragment.videoUrl);
                fragment.startActivity(intent2);
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Every branch does the same thing, so any kind, including values outside 0 to 2, runs
        // runAction and returns Unit.INSTANCE.
        switch (this.kind) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }
}
