/*
 * Acts as a Kotlin function reference to FragmentFlashAlertBinding.inflate, taking an inflater, a
 * parent and an attach flag. It inflates fragment_flash_alert and attaches the result to the
 * parent only when asked. Each required child is looked up in turn and the binding is built from
 * them. The first child not found stops the chain and raises an exception naming it.
 */
package app.flash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;

import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import app.binding.FragmentFlashAlertBinding;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class FragmentFlashAlertBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final FragmentFlashAlertBindingInflater INSTANCE = new FragmentFlashAlertBindingInflater();

    public FragmentFlashAlertBindingInflater() {
        // Arity 3 and the JVM signature string describe the referenced inflate method to Kotlin's
        // function-reference machinery.
        super(3, FragmentFlashAlertBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentFlashAlertBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        boolean booleanValue = ((Boolean) obj3).booleanValue();
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflation never attaches by itself; the flag decides the manual addView below, which
        // needs a non-null viewGroup when true.
        View inflate = layoutInflater.inflate(R.layout.fragment_flash_alert, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i always holds the id being looked up, so a miss leaves the right id for the error
        // message.
        int i = R.id.flAds;
        FrameLayout frameLayout = (FrameLayout) v7.a_2.f(inflate, i);
        if (frameLayout != null) {
            i = R.id.img_back;
            ImageView imageView = (ImageView) v7.a_2.f(inflate, i);
            if (imageView != null) {
                // img_theme and linearLayout must exist or inflation fails, though the binding
                // receives only the root, flAds, img_back, ivBanner and the switch.
                i = R.id.img_theme;
                ImageView imageView2 = (ImageView) v7.a_2.f(inflate, i);
                if (imageView2 != null) {
                    i = R.id.ivBanner;
                    ImageView imageView3 = (ImageView) v7.a_2.f(inflate, i);
                    if (imageView3 != null) {
                        i = R.id.linearLayout;
                        LinearLayout linearLayout = (LinearLayout) v7.a_2.f(inflate, i);
                        if (linearLayout != null) {
                            i = R.id.sw_flash_alert;
                            Switch switchView = (Switch) v7.a_2.f(inflate, i);
                            if (switchView != null) {
                                return new FragmentFlashAlertBinding((ConstraintLayout) inflate, frameLayout, imageView, imageView3, switchView);
                            }
                        }
                    }
                }
            }
        }
        // If ivBanner were absent, i would be R.id.ivBanner and the message would end with its
        // full name, such as the package followed by ":id/ivBanner".
        String resourceName = inflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
