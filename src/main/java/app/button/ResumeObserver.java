/*
 * Lifecycle observer that waits for the fragment's next ON_RESUME, then calls continueAfterAd.
 * ThemeBackAction registers it from the actions it passes to showAdThenRun.
 */
package app.button;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalmezo.callscreen.ui.button.ButtonDetailFragment;

public final class ResumeObserver implements LifecycleEventObserver {
    public final int kind;
    public final ButtonDetailFragment fragment;

    public ResumeObserver(ButtonDetailFragment fragment, int i) {
        this.kind = i;
        this.fragment = fragment;
    }

    // Fires once: the observer removes itself on the first resume and then continues in the fragment.
    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int i = this.kind;
        ButtonDetailFragment fragment = this.fragment;
        switch (i) {
            case 0:
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Removing the observer before continuing means a later resume, or one caused
                    // while continueAfterAd runs, does not call it a second time.
                    fragment.getLifecycle().removeObserver(this);
                    // Any exception from continueAfterAd is caught and dropped, so a failure there
                    // does not escape the lifecycle dispatch.
                    try {
                        fragment.continueAfterAd();
                    } catch (Exception ignored) {
                    }
                }
                return;
            case 1:
                if (event == Lifecycle.Event.ON_RESUME) {
                    fragment.getLifecycle().removeObserver(this);
                    try {
                        fragment.continueAfterAd();
                    } catch (Exception ignored) {
                    }
                }
                return;
            default:
                // Any other event leaves the observer registered, still waiting for a resume.
                if (event == Lifecycle.Event.ON_RESUME) {
                    fragment.getLifecycle().removeObserver(this);
                    try {
                        fragment.continueAfterAd();
                    } catch (Exception ignored) {
                    }
                }
                return;
        }
    }
}
