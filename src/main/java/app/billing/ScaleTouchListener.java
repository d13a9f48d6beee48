/*
 * Press feedback plus a debounced click for a view. A down event records the view's bounds and
 * shrinks it. A later event outside those bounds restores the scale and reports the event
 * unhandled. An up inside them restores the scale and runs the callback, unless the last run was
 * less than intervalMillis ago.
 */
package app.billing;

import android.graphics.Rect;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public final class ScaleTouchListener implements View.OnTouchListener {
    public long lastClickTime;
    public Rect bounds;
    // 0 shrinks the pressed view to 90%, any other value to 99%.
    public final int kind;
    public final long intervalMillis;
    public final kotlin.jvm.functions.Function0 listener;

    public ScaleTouchListener(long intervalMillis, kotlin.jvm.functions.Function0 listener, int kind) {
        super();
        this.kind = kind;
        this.intervalMillis = intervalMillis;
        this.listener = listener;
    }


    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        switch (this.kind) {
            case 0:
                // 0 and 1 are MotionEvent.ACTION_DOWN and ACTION_UP.
                if (event.getAction() == 0) {
                    // Bounds are in the parent's coordinates and are taken at the moment of the
                    // press.
                    this.bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    v.setScaleX(0.9F);
                    v.setScaleY(0.9F);
                } else {
                    Rect b = this.bounds;
                    // The event's x and y are relative to the view, so adding its left and top
                    // moves them into parent space. Example: with bounds 100,200,300,260, a touch
                    // at x 250 maps to 350, which is outside, and the press is dropped.
                    if (b != null && !b.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int)event.getY())) {
                        v.setScaleX(1.0F);
                        v.setScaleY(1.0F);
                        return false;
                    }

                    // Moves and other actions inside the bounds fall through to return true and
                    // keep the view shrunk.
                    if (event.getAction() == 1) {
                        v.setScaleX(1.0F);
                        v.setScaleY(1.0F);
                        long now = SystemClock.elapsedRealtime();
                        if (now - this.lastClickTime < this.intervalMillis) {
                            return true;
                        }
                        // Unlike DebouncedClickListener, the time is stamped before the callback
                        // runs.
                        this.lastClickTime = SystemClock.elapsedRealtime();
                        this.listener.invoke();
                    }
                }

                return true;
            default:
                if (event.getAction() == 0) {
                    this.bounds = new Rect(v.getLeft(), v.getTop(), v.getRight(), v.getBottom());
                    v.setScaleX(0.99F);
                    v.setScaleY(0.99F);
                } else {
                    Rect b = this.bounds;
                    if (b != null && !b.contains(v.getLeft() + (int)event.getX(), v.getTop() + (int)event.getY())) {
                        v.setScaleX(1.0F);
                        v.setScaleY(1.0F);
                        return false;
                    }

                    if (event.getAction() == 1) {
                        v.setScaleX(1.0F);
                        v.setScaleY(1.0F);
                        long now = SystemClock.elapsedRealtime();
                        if (now - this.lastClickTime < this.intervalMillis) {
                            return true;
                        }
                        this.lastClickTime = SystemClock.elapsedRealtime();
                        this.listener.invoke();
                    }
                }

                return true;
        }
    }
}
