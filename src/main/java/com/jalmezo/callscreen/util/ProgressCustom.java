/*
 * Draws a horizontal progress bar as two rounded rectangles: a full-width track and a fill whose
 * right edge is set by progressWidth. setProgress and onSizeChanged derive progressWidth as width
 * × progress / max, and onDraw places both rectangles at constant pixel offsets on every frame.
 */
package com.jalmezo.callscreen.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.jalmezo.callscreentheme.colortheme.R;

public final class ProgressCustom extends View {


    public final RectF backgroundRect;
    public final RectF progressRect;

    public final Paint backgroundPaint;
    public final Paint progressPaint;

    public int progress;
    public int max;
    /**
     * Fill length in pixels, recomputed from progress, max and the view width.
     */
    public float progressWidth;

    public ProgressCustom(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // Flag 1 is Paint.ANTI_ALIAS_FLAG, which smooths the rounded edges.
        this.backgroundPaint = new Paint(1);
        this.progressPaint = new Paint(1);
        new Paint(1);
        this.backgroundRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        this.progressRect = new RectF(0.0f, 0.0f, 0.0f, 0.0f);
        new Rect(0, 0, 0, 0);
        this.backgroundPaint.setColor(ContextCompat.getColor(context, R.color.color_background_progress));
        this.backgroundPaint.setStrokeWidth(2.0f);
        this.backgroundPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.backgroundPaint.setStrokeJoin(Paint.Join.ROUND);
        this.progressPaint.setColor(ContextCompat.getColor(context, R.color.color_progress));
        this.progressPaint.setStrokeWidth(2.0f);
        this.progressPaint.setStyle(Paint.Style.FILL_AND_STROKE);
        this.progressPaint.setStrokeJoin(Paint.Join.ROUND);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        RectF backgroundRect = this.backgroundRect;
        // Both bars sit between y 5 and 12 px, with a 2 px inset at each side, whatever the view
        // height; a 300 px wide view gives a track from 2 to 298.
        backgroundRect.top = 5.0f;
        backgroundRect.bottom = 12.0f;
        backgroundRect.left = 2.0f;
        backgroundRect.right = ((float) getWidth()) - 2.0f;
        RectF progressRect = this.progressRect;
        progressRect.top = 5.0f;
        progressRect.bottom = 12.0f;
        progressRect.left = 2.0f;
        // progressWidth stays 0 until the view has a measured width and a max. Right is then -2, so
        // nothing visible is drawn.
        progressRect.right = this.progressWidth - 2.0f;
        float cornersRadiusX = 100.0f;
        float cornersRadiusY = 100.0f;
        Context context = getContext();
        // The 100 radius is divided by density, so on a density-3 screen the corners get radii of
        // about 33 px, far more than the 7 px bar height.
        float cornersRadiusX1 = cornersRadiusX / context.getResources().getDisplayMetrics().density;
        Context context1 = getContext();
        // The track is drawn first so that the fill paints over it.
        canvas.drawRoundRect(backgroundRect, cornersRadiusX1, cornersRadiusY / context1.getResources().getDisplayMetrics().density, this.backgroundPaint);
        Context context2 = getContext();
        float cornersRadiusX2 = cornersRadiusX / context2.getResources().getDisplayMetrics().density;
        Context context3 = getContext();
        canvas.drawRoundRect(progressRect, cornersRadiusX2, cornersRadiusY / context3.getResources().getDisplayMetrics().density, this.progressPaint);
    }

    public final int getProgress() {
        return this.progress;
    }

    /**
     * Only stores max; progressWidth is not updated until the next setProgress call or resize.
     */
    public final void setMax(int max) {
        this.max = max;
    }

    /**
     * max must be non-zero, or the integer division throws. Width 300, progress 40 and max 100
     * give 120 px. The width is recomputed when the view is resized.
     */
    public final void setProgress(int progress) {
        this.progress = progress;
        // Before layout the width is 0, so the calculation is left to onSizeChanged.
        if (getWidth() > 0) {
            // Integer arithmetic multiplies before dividing: width 250, progress 1 and max 3 give
            // 83 rather than 0.
            this.progressWidth = getWidth() * progress / this.max;
        }
        invalidate();
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The check avoids dividing by zero when setMax has not been called yet.
        if (this.max != 0) {
            this.progressWidth = w * this.progress / this.max;
        }
    }

}
