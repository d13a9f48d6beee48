package app.call;

import android.view.View;

import app.ads.AdsDialogFragment;
import app.ads.ClickActionTask;

/**
 * Plain click listener of the ads dialog's top close button (kind 1): it closes the dialog the
 * way its close image does (ClickActionTask 0).
 */
public final class ViewClickListener implements View.OnClickListener {
    public final int kind;
    public final Object owner;

    public ViewClickListener(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        new ClickActionTask((AdsDialogFragment) this.owner, 0).invoke();
    }
}
