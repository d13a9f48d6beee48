/*
 * A function-reference singleton that inflates the customer screen layout and builds its binding,
 * checking in a fixed order that each required child view exists. The variable i always holds the
 * id currently being looked up. When a lookup returns null, control falls out of the nested ifs
 * and that id's resource name is reported in a NullPointerException. Some of the views are only
 * checked for presence and are not passed to the binding.
 */
package ui.customer.view;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.FragmentCustomerBinding;

import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import views.ViewFinder;

public final class CustomerBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final CustomerBindingInflater INSTANCE = new CustomerBindingInflater();

    public CustomerBindingInflater() {
        // Describes the referenced static inflate method by arity, owner, name and JVM signature;
        // invoke builds the binding itself instead of calling that method.
        super(3, FragmentCustomerBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentCustomerBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object containerArg, Object attachArg) {
        LayoutInflater inflater = (LayoutInflater) inflaterArg;
        ViewGroup container = (ViewGroup) containerArg;
        boolean attachToParent = (Boolean) attachArg;
        // Always inflates with attach set to false and adds the view by hand when asked, so
        // inflate is the layout root rather than the container.
        View inflate = inflater.inflate(R.layout.fragment_customer, container, false);
        if (attachToParent) {
            // With attach set to true, the container must be non-null for addView to work.
            container.addView(inflate);
        }
        int i = R.id.flAdsBanner;
        FrameLayout ads = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.flAdsBanner);
        if (ads != null) {
            i = R.id.ivBack;
            ImageView back = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivBack);
            if (back != null) {
                i = R.id.ivFlashAlert;
                ImageView flash = (ImageView) ViewFinder.findChildViewById(inflate, R.id.ivFlashAlert);
                if (flash != null) {
                    i = R.id.ivTheme;
                    // The theme icon, banner row and toolbar are required, but the binding does
                    // not keep them.
                    if ((ImageView) ViewFinder.findChildViewById(inflate, R.id.ivTheme) != null) {
                        i = R.id.lnAdsBanner;
                        if ((LinearLayout) ViewFinder.findChildViewById(inflate, R.id.lnAdsBanner) != null) {
                            i = R.id.pbLoading;
                            ProgressBar progress = (ProgressBar) ViewFinder.findChildViewById(inflate, R.id.pbLoading);
                            if (progress != null) {
                                i = R.id.rlToolbar;
                                if ((RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.rlToolbar) != null) {
                                    i = R.id.rvGallery;
                                    RecyclerView recycler = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rvGallery);
                                    if (recycler != null) {
                                        // The root is cast to ConstraintLayout, so the layout's
                                        // root element must be one.
                                        return new FragmentCustomerBinding((ConstraintLayout) inflate, ads, back, flash, progress, recycler);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup fails; for example, a missing rvGallery leaves i at
        // R.id.rvGallery, so its resource name appears in the message.
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
