/*
 * A VideoView that, after the normal measure pass, replaces its measured size with the sizes
 * carried by the incoming measure specs, so it takes the space its parent offers rather than the
 * video's aspect-fitted size.
 */
package com.jalmezo.callscreen.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.VideoView;

public final class FullScreenVideoView extends VideoView {
    public FullScreenVideoView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        setMeasuredDimension(widthMeasureSpec, heightMeasureSpec);
    }
}
