/*
 * Runs a Kotlin callback on click and drops clicks that follow too soon, timed with
 * elapsedRealtime.
 */
package app.billing;

import android.os.SystemClock;
import android.view.View;

public final class DebouncedClickListener implements View.OnClickListener {
    public long lastClickTime;
    public final long intervalMillis;
    public final kotlin.jvm.functions.Function0 listener;

    public DebouncedClickListener(long intervalMillis, kotlin.jvm.functions.Function0 listener) {
        super();
        this.intervalMillis = intervalMillis;
        this.listener = listener;
    }

    // Ignores clicks that come sooner than intervalMillis after the last handled one.
    @Override
    public final void onClick(View v) {
        long now = SystemClock.elapsedRealtime();
        if (now - this.lastClickTime < this.intervalMillis) {
            return;
        } else {
            this.listener.invoke();
            // The time is stamped after the callback returns, so a slow callback stretches the
            // gap. Example: interval 500, a click at 1000 whose callback takes 200 stamps 1200; a
            // click at 1600 is ignored and one at 1700 runs.
            this.lastClickTime = SystemClock.elapsedRealtime();
        }
    }
}
