/*
 * Runs the given Kotlin callback on every dismiss of the dialog it is attached to; nothing from
 * the dialog is passed on.
 */
package app.billing;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final kotlin.jvm.functions.Function0 listener;

    public DismissListener(kotlin.jvm.functions.Function0 listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.listener.invoke();
    }
}
