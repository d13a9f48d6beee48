/*
 * Wraps one flash alert screen action as a no-argument Kotlin function. invoke runs run and
 * returns Unit whatever the kind is. run picks the action by kind. Kind 2 hands
 * showInterstitialThen a new kind 1 action, so the loading dialog is dismissed and the screen
 * leaves after the ad step. Any kind other than 0 or 2 acts like kind 1.
 */
package app.flash;

import com.jalmezo.callscreen.ui.flash.FlashAlertFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FlashAlertAction extends Lambda implements Function0 {
    public final int kind;
    public final FlashAlertFragment fragment;

    public FlashAlertAction(FlashAlertFragment flashAlertFragment, int i) {
        super(0);
        this.kind = i;
        this.fragment = flashAlertFragment;
    }

    @Override
    public final Object invoke() {
        // Every branch calls the same run and returns this one Unit, so the switch does not change
        // the outcome.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            case 2:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }

    // kind 0 goes back, kind 2 shows an interstitial first, the others dismiss the loading dialog and go back
    public final void run() {
        FlashAlertFragment flashAlertFragment = this.fragment;
        switch (this.kind) {
            case 0:
                v7.a_2.g(flashAlertFragment).navigateUp();
                return;
            case 1:
                // Any exception ends the action quietly; if dismissLoadingDialog throws,
                // navigateUp is skipped and the screen stays put.
                try {
                    flashAlertFragment.dismissLoadingDialog();
                    v7.a_2.g(flashAlertFragment).navigateUp();
                    return;
                } catch (Exception ignored) {
                    return;
                }
            case 2:
                // The kind 1 instance is the follow-up; this instance itself neither dismisses the
                // dialog nor navigates.
                flashAlertFragment.showInterstitialThen(new FlashAlertAction(flashAlertFragment, 1));
                return;
            default:
                try {
                    flashAlertFragment.dismissLoadingDialog();
                    v7.a_2.g(flashAlertFragment).navigateUp();
                    return;
                } catch (Exception ignored) {
                    return;
                }
        }
    }
}
