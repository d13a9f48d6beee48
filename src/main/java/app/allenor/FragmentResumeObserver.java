package app.allenor;

import androidx.lifecycle.w_2;
import androidx.lifecycle.y_2;

import com.jalmezo.callscreen.ui.background.AlleNorFragment;

import views.ViewFinder;

/**
 * Each kind acts only on ON_RESUME, and the call made with this always runs before the action.
 * Kinds 0 and 2 behave identically.
 */
public final class FragmentResumeObserver implements w_2{
    public final int kind;
    public final AlleNorFragment fragment;
    public FragmentResumeObserver(AlleNorFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void a(y_2 source, androidx.lifecycle.p_2 event) {
        int kind = this.kind;
        AlleNorFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                if (event == androidx.lifecycle.p_2.ON_RESUME) {
                    fragment.n0.b(this);

                    try {
                        // adShowing is set true by the back-press paths. With it set, resume goes
                        // through the nav controller instead of opening the downloaded preview.
                        if (fragment.adShowing) {
                            ViewFinder.findNavController(fragment).k();
                        } else {
                            // lastPath is the local file path stored when a theme download starts.
                            fragment.openPreview(fragment.lastPath);
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            case 1:
                if (event == androidx.lifecycle.p_2.ON_RESUME) {
                    fragment.n0.b(this);

                    try {
                        AlleNorFragment.navigateToCustomer(fragment);
                    } catch (Exception e) {
                    }
                }
                return;
            case 2:
                if (event == androidx.lifecycle.p_2.ON_RESUME) {
                    fragment.n0.b(this);

                    try {
                        if (fragment.adShowing) {
                            ViewFinder.findNavController(fragment).k();
                        } else {
                            fragment.openPreview(fragment.lastPath);
                        }
                    } catch (Exception e) {
                    }
                }
                return;
            default:
                if (event == androidx.lifecycle.p_2.ON_RESUME) {
                    fragment.n0.b(this);

                    try {
                        // Unlike kinds 0 and 2, this kind opens path rather than lastPath.
                        fragment.openPreview(fragment.path);
                    } catch (Exception e) {
                    }
                }
                return;
        }

    }
}
