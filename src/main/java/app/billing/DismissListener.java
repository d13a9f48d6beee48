package app.billing;

import android.content.DialogInterface;

public final class DismissListener implements DialogInterface.OnDismissListener {
    public final rc.a_2 listener;

    /**
     * Takes a c5.d_2 but keeps it as rc.a_2; it runs once per dismiss.
     */
    public DismissListener(c5.d_2 listener) {
        super();
        this.listener = listener;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        this.listener.b();
    }
}
