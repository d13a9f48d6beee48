package app.observers;

import android.app.Dialog;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

/**
 * Dismisses a dialog when the screen that showed it is destroyed, so no dialog outlives its
 * window. kind names the dialog's screen (6: the set-theme sheet).
 */
public final class DismissObserver implements LifecycleEventObserver {
    public final int kind;
    public final Dialog dialog;

    public DismissObserver(int kind, Dialog dialog) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.getLifecycle().removeObserver(this);
            if (this.dialog.isShowing()) {
                this.dialog.dismiss();
            }
        }
    }
}
