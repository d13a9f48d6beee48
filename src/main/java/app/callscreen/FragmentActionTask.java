/*
 * Ties an interstitial ad's outcome to a fragment action, with kind choosing the host: 0 a
 * PreviewFragment, 1 a SettingFragment, anything else a SuccessFragment. Failure to show clears
 * the pending flag and runs the callback at once. Dismissal runs the callback directly only for
 * kind 1 and otherwise defers it through a lifecycle observer on the fragment.
 */
package app.callscreen;

import app.listeners.AdFlowListener;

import app.billing.AppState;

import com.jalmezo.callscreen.ui.preview.PreviewFragment;
import com.jalmezo.callscreen.ui.setting.SettingFragment;
import com.jalmezo.callscreen.ui.success.SuccessFragment;

import app.fragments.BaseBindingFragment;
import app.ui.FragmentCallback;

import kotlin.jvm.functions.Function0;

public final class FragmentActionTask implements AdFlowListener {

    public final BaseBindingFragment target;
    public final Function0 callback;
    public final int kind;

    /**
     * Shortcut for the settings screen that fixes kind at 1.
     */
    public FragmentActionTask(SettingFragment fragment, Function0 action) {
        this.kind = 1;
        this.target = fragment;
        this.callback = action;
    }

    /**
     * target must match kind, because the dismissal and impression handlers cast it without
     * checking and a mismatch throws ClassCastException.
     */
    public FragmentActionTask(BaseBindingFragment fragment, Function0 action, int kind) {
        this.kind = kind;
        this.target = fragment;
        this.callback = action;
    }

    @Override
    public final void onAdFailedToShow() {
        // Every branch does the same work, so the pending flag is cleared before the callback
        // whatever the kind.
        switch (this.kind) {
            case 0:
                AppState.interstitialPending = false;
                callback.invoke();
                return;
            case 1:
                AppState.interstitialPending = false;
                callback.invoke();
                return;
            default:
                AppState.interstitialPending = false;
                callback.invoke();
                return;
        }
    }

    @Override
    public final void onAdDismissed() {
        switch (this.kind) {
            case 0:
                PreviewFragment pf = (PreviewFragment) this.target;
                // The callback is wrapped in an observer instead of being run now, which leaves
                // its timing to the fragment's lifecycle.
                pf.getLifecycle().addObserver(new FragmentCallback(pf, 5, this.callback));
                return;
            case 1:
                callback.invoke();
                return;
            default:
                SuccessFragment sf = (SuccessFragment) this.target;
                sf.getLifecycle().addObserver(new FragmentCallback(sf, 6, this.callback));
                return;
        }
    }

    @Override
    public final void onAdClicked() {
        // Only kinds 0 and 1 set skipNextLoad after a click.
        switch (this.kind) {
            case 0:
                AppState.skipNextLoad = true;
                return;
            case 1:
                AppState.skipNextLoad = true;
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdImpression() {
        switch (this.kind) {
            // For the settings screen the loading dialog is closed as soon as the ad records an
            // impression.
            case 1:
                ((SettingFragment) this.target).dismissLoadingDialog();
                return;
            default:
                return;
        }
    }

    @Override
    public final void onAdShowed() {}
}
