/*
 * Zero-argument action run after showInterstitialThen on the success screen, with index choosing
 * what happens. Indices 0, 1 and 5 close the screen, 3 sets fromMain and closes, 2 and 4 chain a
 * second showInterstitialThen into 1 and 3, and any other index, such as 6, opens the preview.
 */
package app.ui.success;

import app.billing.AppState;

import com.jalmezo.callscreen.ui.success.SuccessFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class SuccessDismissAction extends Lambda implements Function0 {

    public final int index;
    public final SuccessFragment fragment;

    public SuccessDismissAction(SuccessFragment successFragment, int i) {
        super(0);
        this.index = i;
        this.fragment = successFragment;
    }

    /**
     * Exceptions from closeSuccess or navigateToPreview are caught and dropped, so a failed close
     * or navigation ends the action without propagating.
     */
    public final void runAction(){
        switch (index) {
            case 0:
                try {
                    SuccessFragment.closeSuccess(fragment);
                    return;
                }
                catch (Exception ignored) {
                    return;
                }
            case 1:
                try {
                    SuccessFragment.closeSuccess(fragment);
                    return;
                }
                catch (Exception ignored) {
                    return;
                }
            case 2:
                // On the back-press path, 2 logs the click and sets fromMain before
                // showInterstitialThen, and the chained action 1 then only closes.
                AppState.logEvent("cp1_Success_Back_Click");
                fragment.fromMain = true;
                fragment.showInterstitialThen(new SuccessDismissAction(fragment, 1));
                return;
            case 3:
                try {
                    fragment.fromMain = true;
                    SuccessFragment.closeSuccess(fragment);
                    return;
                }
                catch (Exception ignored) {
                    return;
                }
            case 4:
                // Unlike 2, action 4 sets fromMain only in the chained action 3, after
                // showInterstitialThen.
                fragment.showInterstitialThen(new SuccessDismissAction(fragment, 3));
                return;
            case 5:
                try {
                    SuccessFragment.closeSuccess(fragment);
                    return;
                }
                catch (Exception ignored) {
                    return;
                }
            default:
                try{
                    fragment.navigateToPreview();
                    return;
                }
                catch (Exception ignored) {
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        // Every branch calls runAction and returns Unit, so index matters only inside runAction.
        switch (index) {
            case 0:
                runAction();
                return Unit.INSTANCE;
            case 1:
                runAction();
                return Unit.INSTANCE;
            case 2:
                runAction();
                return Unit.INSTANCE;
            case 3:
                runAction();
                return Unit.INSTANCE;
            case 4:
                runAction();
                return Unit.INSTANCE;
            case 5:
                runAction();
                return Unit.INSTANCE;
            default:
                runAction();
                return Unit.INSTANCE;
        }
    }
}
