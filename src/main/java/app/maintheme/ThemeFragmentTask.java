package app.maintheme;

import android.os.Handler;
import android.os.Looper;

import com.jalmezo.callscreen.ui.theme.MainThemeFragment;

/**
 * A deferred step of the main theme screen: it waits for the screen to be resumed, then
 * MainThemeResumeObserver runs the step of the same code (0 customer screen, 1 exit, 2 exit or
 * preview, others preview).
 */
public final class ThemeFragmentTask implements Runnable {
    public final int action;
    public final MainThemeFragment fragment;

    public ThemeFragmentTask(MainThemeFragment mainThemeFragment, int i) {
        this.action = i;
        this.fragment = mainThemeFragment;
    }

    @Override
    public final void run() {
        // An observer added while the screen is resumed receives ON_RESUME at once.
        fragment.getLifecycle().addObserver(new MainThemeResumeObserver(fragment, action));
    }

    /**
     * Runs the tasks on the main thread, where lifecycle observers must be added.
     */
    public static final class Dispatcher {
        public final Handler handler = new Handler(Looper.getMainLooper());

        public final void dispatch(Runnable task) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                task.run();
            } else {
                handler.post(task);
            }
        }
    }
}
