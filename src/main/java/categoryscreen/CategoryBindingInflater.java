/*
 * Function that inflates the onboarding category layout into a FragmentCategoryBinding. It is
 * built on FunctionReferenceImpl, so it presents itself as a reference to the binding's
 * three-argument inflate. invoke checks the inflater, inflates without attaching, adds the root to
 * the parent when the flag is set, and then resolves five child views one after another. The
 * binding is returned only when all five are found.
 */
package categoryscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.jalmezo.callscreentheme.colortheme.R;

import app.binding.FragmentCategoryBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

/**
 * Inflates fragment_category for CategoryFragment, in the form of the other binding inflaters.
 */
public final class CategoryBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final CategoryBindingInflater INSTANCE = new CategoryBindingInflater();

    public CategoryBindingInflater() {
        // The arity, owner class, name and JVM signature describe this function reference for
        // Kotlin's comparison and reflection. invoke is overridden and does not read them.
        super(3, FragmentCategoryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentCategoryBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterObj, Object parentObj, Object attachObj) {
        LayoutInflater inflater = (LayoutInflater) inflaterObj;
        ViewGroup parent = (ViewGroup) parentObj;
        boolean attach = ((Boolean) attachObj).booleanValue();
        // A null inflater throws here, before anything is inflated.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        View inflate = inflater.inflate(R.layout.fragment_category, parent, false);
        if (attach) {
            parent.addView(inflate);
        }
        // id holds the view being looked up, so the message names the first missing one.
        int id = R.id.flAds;
        FrameLayout flAds = (FrameLayout) ViewBindings.findChildViewById(inflate, id);
        if (flAds != null) {
            id = R.id.ivBackground;
            ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(inflate, id);
            if (ivBackground != null) {
                id = R.id.tvNext;
                TextView tvNext = (TextView) ViewBindings.findChildViewById(inflate, id);
                if (tvNext != null) {
                    id = R.id.tvSkip;
                    TextView tvSkip = (TextView) ViewBindings.findChildViewById(inflate, id);
                    if (tvSkip != null) {
                        id = R.id.viewPager;
                        ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(inflate, id);
                        if (viewPager != null) {
                            return new FragmentCategoryBinding((ConstraintLayout) inflate, flAds, ivBackground, tvNext, tvSkip, viewPager);
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. For example, if flAds and ivBackground are
        // found but tvNext is not, id still holds R.id.tvNext and the message names that resource.
        String resourceName = inflate.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
