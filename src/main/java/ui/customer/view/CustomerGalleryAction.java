/*
 * A one-argument callback on the customer fragment whose variant chooses between showing a loaded
 * media list and the back action. The back branch ignores its argument.
 */
package ui.customer.view;

import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import app.binding.FragmentCustomerBinding;

import app.billing.AppState;

import com.jalmezo.callscreen.ui.customer.CustomerFragment;

import kotlin.Unit;

import java.util.ArrayList;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class CustomerGalleryAction extends Lambda implements Function1 {
    public final int variant;
    public final CustomerFragment fragment;

    public CustomerGalleryAction(CustomerFragment fragment, int variant) {
        super(1);
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object arg) {
        Unit unit = Unit.INSTANCE;
        switch (variant) {
            case 0:
                {
                    // Gallery items loaded
                    ArrayList list = (ArrayList) arg;
                    // The spinner is hidden even when no adapter is set yet, and in that case the
                    // list is dropped.
                    View progressBar = ((FragmentCustomerBinding) fragment.getBinding()).pbLoading;
                    progressBar.setVisibility(View.GONE);
                    ListAdapter adapter = fragment.adapter;
                    if (adapter != null) {
                        // submitList computes the difference from the previous list in the
                        // background, so the new items may appear after this returns.
                        adapter.submitList(list);
                    }
                    return unit;
                }
            default:
                {
                    // Back pressed
                    fragment.backPressed = true;
                    // Unlike CustomerBackAction, this branch logs the event after navigating
                    // rather than before.
                    fragment.handleNavigation();
                    AppState.logEvent("cp1_Gallery_Back_Click");
                    return unit;
                }
        }
    }
}
