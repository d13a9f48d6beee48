/*
 * Inflates the fragment_theme layout and wraps it in a FragmentThemeBinding, acting as a
 * three-argument function (inflater, parent, attach flag) that can be handed on as a binding
 * factory. Required child views are looked up one after another, and the first one not found stops
 * the chain; a NullPointerException then names its resource. Some views (ivBack, ivCustomize,
 * ivIap, ivTheme, rlToolbar) are only checked for presence and are not kept in the binding.
 */
package app.maintheme;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentThemeBinding;

import kotlin.jvm.internal.Intrinsics;

import com.jalmezo.callscreentheme.colortheme.R;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import views.ViewFinder;

public final class ThemeBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared single instance; the object keeps no state between calls, so one is enough.
     */
    public static final ThemeBindingInflater INSTANCE = new ThemeBindingInflater();

    public ThemeBindingInflater() {
        // Arity 3, owner class, function name and JVM signature describe the referenced inflate
        // function to the function-reference machinery, such as its equality and string form.
        super(3, FragmentThemeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentThemeBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // A null third argument fails here on unboxing, before anything is inflated.
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot is always false so that inflate returns the layout's own root, which is
        // later cast to ConstraintLayout; passing true would return the parent instead. The attach
        // flag is honoured by adding the view by hand.
        View inflate = layoutInflater.inflate(R.layout.fragment_theme, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        // id of the view checked last, reported when it is missing
        int missingId = R.id.flAds;
        FrameLayout frameLayout = (FrameLayout) ViewFinder.findChildViewById(inflate, R.id.flAds);
        if (frameLayout != null) {
            // Each step sets missingId before its lookup, so when a lookup fails the nested ifs
            // are skipped and the throw reports that id; for example, if ivIap is absent,
            // missingId is R.id.ivIap when the exception is built.
            missingId = R.id.ivBack;
            if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.ivBack)) != null) {
                missingId = R.id.ivCustomize;
                if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.ivCustomize)) != null) {
                    missingId = R.id.ivIap;
                    if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.ivIap)) != null) {
                        missingId = R.id.ivTheme;
                        if (((ImageView) ViewFinder.findChildViewById(inflate, R.id.ivTheme)) != null) {
                            missingId = R.id.lnConnect;
                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findChildViewById(inflate, R.id.lnConnect);
                            if (linearLayout != null) {
                                missingId = R.id.pbLoading;
                                ProgressBar progressBar = (ProgressBar) ViewFinder.findChildViewById(inflate, R.id.pbLoading);
                                if (progressBar != null) {
                                    missingId = R.id.rlToolbar;
                                    if (((RelativeLayout) ViewFinder.findChildViewById(inflate, R.id.rlToolbar)) != null) {
                                        missingId = R.id.tabLayout;
                                        TabLayout tabLayout = (TabLayout) ViewFinder.findChildViewById(inflate, R.id.tabLayout);
                                        if (tabLayout != null) {
                                            missingId = R.id.tvConnect;
                                            TextView textView = (TextView) ViewFinder.findChildViewById(inflate, R.id.tvConnect);
                                            if (textView != null) {
                                                missingId = R.id.viewPager;
                                                ViewPager2 viewPager2 = (ViewPager2) ViewFinder.findChildViewById(inflate, R.id.viewPager);
                                                if (viewPager2 != null) {
                                                    // The layout root must be a ConstraintLayout, or
                                                    // this cast throws ClassCastException.
                                                    return new FragmentThemeBinding((ConstraintLayout) inflate, frameLayout, linearLayout, progressBar, tabLayout, textView, viewPager2);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the package:type/entry form. With the attach flag set, the view
        // has already been added to the parent when this is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(missingId)));
    }
}
