/*
 * A no-argument callback whose variant chooses, through perform, between handling a gallery back
 * tap and calling the fragment's adSize callback.
 */
package ui.customer.view;

import app.billing.AppState;

import com.jalmezo.callscreen.ui.customer.CustomerFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CustomerBackAction extends Lambda implements Function0 {
    public final int variant;
    public final CustomerFragment fragment;

    public CustomerBackAction(CustomerFragment fragment, int variant) {
        super(0);
        this.variant = variant;
        this.fragment = fragment;
    }

    public final void perform() {
        switch (variant) {
            case 0:
                {
                    AppState.logEvent("cp1_Gallery_Back_Click");
                    // The back flag is set before handleNavigation runs, the same order that
                    // CustomerGalleryAction uses in its back branch.
                    fragment.backPressed = true;
                    fragment.handleNavigation();
                    return;
                }
            default:
                {
                    fragment.adSize.invoke();
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Both branches are the same; variant matters only inside perform, and invoke always
        // returns Unit.
        switch (variant) {
            case 0:
                perform();
                return unit;
            default:
                perform();
                return unit;
        }
    }
}
