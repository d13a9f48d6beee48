package app.base;

import x7.f_2;

/**
 * Empty lifecycle hooks; subclasses override only the ones they need.
 */
public abstract class BaseScreen extends f_2 {
    protected BaseScreen() {
        super(0);
    }

    public void onShow() {
    }

    public void onHide() {
    }
}
