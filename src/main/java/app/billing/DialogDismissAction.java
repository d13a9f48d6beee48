/*
 * A no-argument Kotlin function bound to an alert dialog. Invoking it runs the supplied callback
 * and then dismisses the dialog, and for some action indices it logs an analytics event first. One
 * class serves several buttons, which are told apart only by actionIndex.
 */
package app.billing;

import android.app.AlertDialog;
import android.app.Dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class DialogDismissAction extends Lambda implements Function0 {
    /**
     * Indices 0 to 4 log nothing; 5 and 6 log the storage allow and skip events; any other value,
     * negative ones included, logs the charging OK event. Every branch invokes the callback before
     * it dismisses.
     */
    public final int actionIndex;
    public final Function0 callback;
    public final Dialog dialog;

    public DialogDismissAction(Function0 function0, AlertDialog alertDialog, int actionIndex) {
        super(0);
        this.actionIndex = actionIndex;
        this.callback = function0;
        this.dialog = alertDialog;
    }

    public final void dismissWithAction() {
        switch (this.actionIndex) {
            case 0:
                this.callback.invoke();
                this.dialog.dismiss();
                return;
            case 1:
                this.callback.invoke();
                this.dialog.dismiss();
                return;
            case 2:
                this.callback.invoke();
                this.dialog.dismiss();
                return;
            case 3:
                this.callback.invoke();
                this.dialog.dismiss();
                return;
            case 4:
                this.callback.invoke();
                this.dialog.dismiss();
                return;
            case 5:
                // The event is logged before the callback, so it is recorded even if the callback
                // throws.
                AppState.logEvent("ReStorage_Allow_Clicked");
                this.callback.invoke();
                this.dialog.dismiss();
                return;
            case 6:
                AppState.logEvent("ReStorage_Skip_Clicked");
                this.callback.invoke();
                this.dialog.dismiss();
                return;
            default:
                AppState.logEvent("cp1_DlogCharging_OK_Click");
                this.callback.invoke();
                this.dialog.dismiss();
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Unit is returned to meet Function0, and the real work is done in dismissWithAction.
        Unit unit = Unit.INSTANCE;
        dismissWithAction();
        return unit;
    }
}
