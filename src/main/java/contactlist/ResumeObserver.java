/*
 * Lifecycle observer that waits for the fragment's next ON_RESUME. It then unregisters itself and
 * asks the fragment to navigate to its success screen, swallowing any exception. All three
 * type-code branches run the same steps.
 */
package contactlist;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalmezo.callscreen.ui.contact.ContactFragment;

public final class ResumeObserver implements LifecycleEventObserver {
    public final int type;
    public final ContactFragment fragment;

    public ResumeObserver(ContactFragment contactFragment, int i) {
        this.type = i;
        this.fragment = contactFragment;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        switch (this.type) {
            case 0:
                Lifecycle.Event onResume = Lifecycle.Event.ON_RESUME;
                // Other events are ignored and leave the observer registered. If the observer is
                // added while the fragment is already resumed, the Lifecycle delivers events up to
                // ON_RESUME right away, so navigation happens at once.
                if (event == onResume) {
                    // Removed before navigating, so this observer cannot navigate a second time on
                    // a later resume, even if navigation throws.
                    this.fragment.getLifecycle().removeObserver(this);
                    try {
                        this.fragment.navigateToSuccess();
                        return;
                    } catch (Exception e) {
                        return;
                    }
                }
                return;
            case 1:
                Lifecycle.Event onResume2 = Lifecycle.Event.ON_RESUME;
                if (event == onResume2) {
                    this.fragment.getLifecycle().removeObserver(this);
                    try {
                        this.fragment.navigateToSuccess();
                        return;
                    } catch (Exception e2) {
                        return;
                    }
                }
                return;
            default:
                Lifecycle.Event onResume3 = Lifecycle.Event.ON_RESUME;
                if (event == onResume3) {
                    this.fragment.getLifecycle().removeObserver(this);
                    try {
                        this.fragment.navigateToSuccess();
                        return;
                    } catch (Exception e3) {
                        return;
                    }
                }
                return;
        }
    }
}
