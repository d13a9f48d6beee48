/*
 * Fragment base with no layout resource and empty show/hide hooks.
 */
package app.base;

import androidx.fragment.app.Fragment;

public abstract class BaseScreen extends Fragment {
    protected BaseScreen() {
        super(0);
    }

    public void onShow() {
    }

    public void onHide() {
    }
}
