package tasks;

import com.jalmezo.callscreen.util.WavesView;

/**
 * A custom view's repeating step. Kind 16 is WavesView's: while the view runs, it adds a wave and
 * comes back after the view's refresh interval.
 */
public final class ViewRunnable implements Runnable {
    public final int kind;
    public final WavesView view;

    public ViewRunnable(int kind, WavesView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public final void run() {
        WavesView wavesView = this.view;
        if (wavesView.started) {
            wavesView.addWave();
            wavesView.postDelayed(this, wavesView.refreshInterval);
        }
    }
}
