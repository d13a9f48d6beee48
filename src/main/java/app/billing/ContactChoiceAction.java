/*
 * A no-argument Kotlin function that logs a click event picked by its choice index, runs the
 * supplied callback and then dismisses the dialog.
 */
package app.billing;

import android.app.Dialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

public final class ContactChoiceAction extends Lambda implements Function0 {
    /**
     * Choice 0 logs the everyone-click event; any other value, negatives included, logs the
     * contact-click event.
     */
    public final int choice;
    public final Function0 callback;
    public final Dialog dialog;

    public ContactChoiceAction(Function0 contactChoiceCallback, Dialog contactChoiceDialog, int choice) {
        super(0);
        this.choice = choice;
        this.callback = contactChoiceCallback;
        this.dialog = contactChoiceDialog;
    }

    public final void applyChoice() {
        int choice = this.choice;
        Function0 function0 = this.callback;
        Dialog dialog = this.dialog;
        switch (choice) {
            case 0:
                AppState.logEvent("cp1_Dlog_Everyone_Click");
                // In both branches the callback runs before dismiss, so it runs while the dialog
                // is still showing.
                function0.invoke();
                dialog.dismiss();
                return;
            default:
                AppState.logEvent("cp1_Dlog_Contact_Click");
                function0.invoke();
                dialog.dismiss();
                return;
        }
    }

    @Override
    public final Object invoke() {
        // Unit is returned so this class fits Function0's Object-returning invoke.
        Unit unit = Unit.INSTANCE;
        applyChoice();
        return unit;
    }
}
