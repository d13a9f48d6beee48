/*
 * One-shot observers that wait for an AlleNorFragment to reach ON_RESUME and then navigate. Each
 * one removes itself before acting, so it fires only once even if the fragment resumes again.
 * Kinds 0 and 2 pop the back stack when adShowing is set and otherwise open the preview of
 * lastPath. Kind 1 goes to the customer screen, and other kinds open the preview of path.
 * Navigation errors are swallowed.
 */
package app.allenor;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalmezo.callscreen.ui.background.AlleNorFragment;

import views.ViewFinder;

public final class FragmentResumeObserver implements LifecycleEventObserver {
    public final int kind;
    public final AlleNorFragment fragment;
    public FragmentResumeObserver(AlleNorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        int kind = this.kind;
        AlleNorFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                if (event == Lifecycle.Event.ON_RESUME) {
                    // Removal comes first, so a later resume cannot repeat the navigation, even
                    // when the call below throws.
                    fragment.getLifecycle().removeObserver(this);

                    try {
                        if (fragment.adShowing) {
                            ViewFinder.findNavController(fragment).popBackStack();
                        } else {
                            fragment.openPreview(fragment.lastPath);
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            case 1:
                if (event == Lifecycle.Event.ON_RESUME) {
                    fragment.getLifecycle().removeObserver(this);

                    try {
                        AlleNorFragment.navigateToCustomer(fragment);
                    } catch (Exception e) {
                    }
                }
                return;
            case 2:
                if (event == Lifecycle.Event.ON_RESUME) {
                    fragment.getLifecycle().removeObserver(this);

                    try {
                        if (fragment.adShowing) {
                            ViewFinder.findNavController(fragment).popBackStack();
                        } else {
                            fragment.openPreview(fragment.lastPath);
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            default:
                if (event == Lifecycle.Event.ON_RESUME) {
                    fragment.getLifecycle().removeObserver(this);

                    try {
                        fragment.openPreview(fragment.path);
                    } catch (Exception e) {
                    }
                }
                return;
        }

    }
}
