/*
 * Inflates the button-detail layout, checks that six required children exist, and wraps four of
 * them with the root ConstraintLayout in a FragmentButtonDetailBinding. A missing child stops the
 * inflate with an exception naming that child's resource id. Attaching to the parent is done by
 * hand after inflating, so the root is always the inflated layout.
 */
package app.button;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FragmentButtonDetailBinding;

import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ButtonDetailBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ButtonDetailBindingInflater INSTANCE = new ButtonDetailBindingInflater();

    public ButtonDetailBindingInflater() {
        super(3, FragmentButtonDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentButtonDetailBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        View view = layoutInflater.inflate(R.layout.fragment_button_detail, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // Each required child is looked up in turn; the id of the first missing one is reported.
        int missingId = R.id.flAds;
        // missingId is set before each lookup, so a null result falls through the nested ifs to
        // the throw with that id. For example, a layout that lacks ivReload reports R.id.ivReload
        // even though flAds and ivBack were found.
        FrameLayout flAds = (FrameLayout) ViewBindings.findChildViewById(view, R.id.flAds);
        if (flAds != null) {
            missingId = R.id.ivBack;
            ImageView ivBack = (ImageView) ViewBindings.findChildViewById(view, R.id.ivBack);
            if (ivBack != null) {
                missingId = R.id.ivReload;
                ImageView ivReload = (ImageView) ViewBindings.findChildViewById(view, R.id.ivReload);
                if (ivReload != null) {
                    missingId = R.id.rlToolbar;
                    // rlToolbar is only checked for presence and is not kept in the binding.
                    if ((ConstraintLayout) ViewBindings.findChildViewById(view, R.id.rlToolbar) != null) {
                        missingId = R.id.rvTheme;
                        RecyclerView rvTheme = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvTheme);
                        if (rvTheme != null) {
                            missingId = R.id.tvApply;
                            // tvApply is also only checked for presence. Reaching this point means
                            // all six lookups succeeded.
                            if ((TextView) ViewBindings.findChildViewById(view, R.id.tvApply) != null) {
                                // The root is cast to ConstraintLayout, so the layout's root
                                // element must be that type or a ClassCastException follows.
                                return new FragmentButtonDetailBinding((ConstraintLayout) view, flAds, ivBack, ivReload, rvTheme);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
