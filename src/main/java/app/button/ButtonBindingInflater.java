/*
 * Inflates the button-list layout and wraps its root FrameLayout and its rvButton list in a
 * FrameListBinding. INSTANCE is passed to ButtonListFragment's base class as its inflate function.
 */
package app.button;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.binding.FrameListBinding;

import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class ButtonBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ButtonBindingInflater INSTANCE = new ButtonBindingInflater();

    public ButtonBindingInflater() {
        super(3, FrameListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentButtonBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflates without attaching, then adds the view by hand only when asked. The returned
        // binding's root is therefore always the inflated layout, never the parent.
        View view = layoutInflater.inflate(R.layout.fragment_button, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(view);
        }
        // The lookup searches the inflated view's subtree, so rvButton must be inside this layout.
        RecyclerView rvButton = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rvButton);
        // If rvButton is missing, this throws NullPointerException naming the resource id instead
        // of returning a binding with a null list.
        if (rvButton == null) {
            String resourceName = view.getResources().getResourceName(R.id.rvButton);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new FrameListBinding((FrameLayout) view, rvButton);
    }
}
