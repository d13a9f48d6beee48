package app.billing;

import com.jalmezo.callscreen.util.WavesView;

public final class WaveAnimator {
    public final WavesView view;
    public final long startTime = System.currentTimeMillis();

    public WaveAnimator(WavesView view) {
        super();
        this.view = view;
    }

    // Interpolated wave value for the time elapsed since creation.
    public final float getProgress() {
        // Elapsed milliseconds since construction. This is divided by the view's duration and
        // shaped by its interpolator to place the radius between initialRadius and maxRadius.
        float elapsed = (float)(System.currentTimeMillis() - this.startTime);
        elapsed *= 1.0F;
        return (view.maxRadius - view.initialRadius) * view.interpolator.getInterpolation(elapsed / view.duration) + view.initialRadius;
    }
}
