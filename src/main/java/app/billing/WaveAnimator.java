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
        // Elapsed milliseconds since construction. This is divided by view.C and shaped by view.K
        // before m2.a_2.b combines it with view.B and view.A.
        float elapsed = (float)(System.currentTimeMillis() - this.startTime);
        elapsed *= 1.0F;
        return m2.a_2.b(view.B, view.A, view.K.getInterpolation(elapsed / view.C), view.A);
    }
}
