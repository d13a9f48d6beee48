/*
 * Wraps an ImageView as a ViewTarget and keeps a caller-given fixed size.
 */
package app.target;

import android.widget.ImageView;

public final class SizedImageTarget extends ViewTarget {
    public final int size;

    public SizedImageTarget(ImageView view, int size) {
        super(view);
        this.size = size;
    }
}
