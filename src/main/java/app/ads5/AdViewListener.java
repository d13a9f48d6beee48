/*
 * Callbacks for an ad view: when it is shown, when it receives its View to bind, and when it is
 * dismissed.
 */
package app.ads5;

import android.view.View;

public interface AdViewListener {
    void onShown();
    void bindView(View view);
    void onDismissed();
}
