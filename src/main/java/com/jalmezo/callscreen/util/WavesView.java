/*
 * Draws expanding concentric circles centred in the view, fading out as they grow. Each
 * WaveAnimator in circleList is one wave. onDraw paints every wave younger than duration, drops
 * the others, and redraws every 10 ms while any remain. addWave appends at most one wave per
 * refreshInterval, start runs invalidateRunnable, and stop removes its pending posts; maxRadius
 * follows the view size unless setMaxRadius was called.
 */
package com.jalmezo.callscreen.util;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.Interpolator;
import android.view.animation.LinearInterpolator;

import app.billing.WaveAnimator;

import java.util.ArrayList;
import java.util.Iterator;

import tasks.ViewRunnable;

public final class WavesView extends View {

    public final ArrayList<WaveAnimator> circleList;
    public final ViewRunnable invalidateRunnable;
    public Interpolator interpolator;
    /**
     * Lifetime of each wave in ms, 10000 by default.
     */
    public long duration;
    /**
     * Fraction of the smaller view side used to derive maxRadius.
     */
    public float maxRadiusRate;
    public float initialRadius;
    public float maxRadius;
    /**
     * Marks an explicit setMaxRadius call, so onSizeChanged keeps that value.
     */
    public boolean hasMaxRadius;
    /**
     * Minimum gap in ms between waves added by addWave; setSpeed sets it.
     */
    public int refreshInterval;
    /**
     * Time at which addWave last added a wave; it starts at 0, so the first call always adds one.
     */
    public long startTime;
    /**
     * Keeps start from running invalidateRunnable a second time.
     */
    public boolean started;
    public final Paint paint;

    public WavesView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.duration = 10000L;
        this.refreshInterval = 1000;
        this.maxRadiusRate = 0.85f;
        this.circleList = new ArrayList<>();
        this.invalidateRunnable = new ViewRunnable(16, this);
        this.interpolator = new LinearInterpolator();
        this.paint = new Paint(1);
    }

    @Override
    public final void onDraw(Canvas canvas) {
        Iterator<WaveAnimator> iterator = this.circleList.iterator();
        while (iterator.hasNext()) {
            WaveAnimator next = iterator.next();
            WaveAnimator waveState = next;
            // The progress value serves as the circle radius, and the circle is drawn 20 px
            // smaller.
            float itemSize = waveState.getProgress();
            if (System.currentTimeMillis() - waveState.startTime < this.duration) {
                Paint paint = this.paint;
                float itemHeight = waveState.getProgress();
                WavesView view = waveState.view;
                // fraction maps the radius range initialRadius..maxRadius onto 0..1, and alpha
                // falls from 255 toward 5; a linear interpolator at 0.5 gives alpha 130.
                float fraction = (itemHeight - view.initialRadius) / (view.maxRadius - view.initialRadius);
                paint.setAlpha((int) (255 - (view.interpolator.getInterpolation(fraction) * 250.0f)));
                canvas.drawCircle(getWidth() / 2.0f, getHeight() / 2.0f, itemSize - 20, paint);
            } else {
                // Removing through the iterator avoids a ConcurrentModificationException while
                // looping.
                iterator.remove();
            }
        }
        // Redrawing continues every 10 ms only while waves remain, so an empty list ends the loop.
        if (this.circleList.size() > 0) {
            postInvalidateDelayed(10L);
        }
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        if (!this.hasMaxRadius) {
            // For a 400 × 300 view with rate 0.85, maxRadius is 300 × 0.85 / 1.5 = 170.
            this.maxRadius = (Math.min(w, h) * this.maxRadiusRate) / 1.5f;
        }
    }

    public final void setColor(int color) {
        this.paint.setColor(color);
        // Clearing the shader lets the plain colour take effect.
        this.paint.setShader(null);
    }

    public final void setDuration(long duration) {
        this.duration = duration;
    }

    public final void setInitialRadius(float radius) {
        this.initialRadius = radius;
    }

    public final void setInterpolator(Interpolator interpolator) {
        this.interpolator = interpolator;
    }

    public final void setMaxRadius(float radius) {
        this.maxRadius = radius;
        this.hasMaxRadius = true;
    }

    /**
     * Takes effect only at the next size change, and only while no explicit maxRadius has been
     * set.
     */
    public final void setMaxRadiusRate(float rate) {
        this.maxRadiusRate = rate;
    }

    public final void setSpeed(int speed) {
        this.refreshInterval = speed;
    }

    public final void setStyle(Paint.Style style) {
        this.paint.setStyle(style);
    }

    /**
     * Starts adding a wave every refreshInterval ms; a running view is left as it is.
     */
    public final void start() {
        if (!this.started) {
            this.started = true;
            this.invalidateRunnable.run();
        }
    }

    public final void stop() {
        this.started = false;
        // Only pending posts of the runnable are dropped; waves already in the list keep animating
        // until they expire.
        removeCallbacks(this.invalidateRunnable);
    }

    /**
     * Adds a wave unless the last one is younger than refreshInterval.
     */
    public final void addWave() {
        long now = System.currentTimeMillis();
        if (now - this.startTime >= this.refreshInterval) {
            // WaveAnimator is given this view, from which onDraw reads the radius range and the
            // interpolator.
            this.circleList.add(new WaveAnimator(this));
            invalidate();
            this.startTime = now;
        }
    }
}
