/*
 * Inflates the fragment_background_detail layout and wraps it in a
 * FragmentBackgroundDetailBinding, offered as a three-argument function of inflater, parent and
 * attach flag, so it can be passed wherever a binding factory is expected. The required views are
 * looked up one at a time. The first one that is missing stops the search and causes a
 * NullPointerException naming its resource; otherwise the binding is built from the root view and
 * the views that were found.
 */
package app.allenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import app.binding.FragmentBackgroundDetailBinding;

import com.jalmezo.callscreentheme.colortheme.R;
import com.google.android.material.tabs.TabLayout;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

public final class AlleNorBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance is enough because invoke keeps nothing between calls.
     */
    public static final AlleNorBindingInflater INSTANCE = new AlleNorBindingInflater();

    public AlleNorBindingInflater() {
        // Arity 3 together with the name and signature describe this object as a reference to
        // FragmentBackgroundDetailBinding.inflate; they play no part in what invoke does.
        super(3, FragmentBackgroundDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentBackgroundDetailBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater p0new = (LayoutInflater) p0;
        ViewGroup p1new = (ViewGroup) p1;
        boolean p2new = (Boolean) p2;
        Intrinsics.checkNotNullParameter(p0new, "p0");
        // Inflated with attachToRoot false, so the parent only supplies layout params, and
        // attaching is decided by the flag below.
        View inflate = p0new.inflate(R.layout.fragment_background_detail, p1new, false);
        if (p2new) {
            // When the attach flag is true, p1 must not be null, or addView throws.
            p1new.addView(inflate);
        }

            // id of the view being looked up, reported if it is missing
            int id = R.id.clNoInternet;
            // Each lookup runs only after the previous one succeeded, and id is moved to the next
            // view just before its lookup, so on failure id always holds the first view that was
            // absent.
            ConstraintLayout clNoInternet = (ConstraintLayout) ViewFinder.find(inflate, R.id.clNoInternet);
            if (clNoInternet != null) {
                id = R.id.flAds;
                FrameLayout flAds = (FrameLayout) ViewFinder.find(inflate, R.id.flAds);
                if (flAds != null) {
                    id = R.id.ivAdd;
                    ImageView ivAdd = (ImageView) ViewFinder.find(inflate, R.id.ivAdd);
                    if (ivAdd != null) {
                        id = R.id.ivBack;
                        ImageView ivBack = (ImageView) ViewFinder.find(inflate, R.id.ivBack);
                        if (ivBack != null) {
                            id = R.id.ivBanner;
                            ImageView ivBanner = (ImageView) ViewFinder.find(inflate, R.id.ivBanner);
                            if (ivBanner != null) {
                                id = R.id.rlToolbar;
                                ConstraintLayout rlToolbar = (ConstraintLayout) ViewFinder.find(inflate, R.id.rlToolbar);
                                if (rlToolbar != null) {
                                    id = R.id.tabLayout;
                                    TabLayout tabLayout = (TabLayout) ViewFinder.find(inflate, R.id.tabLayout);
                                    if (tabLayout != null) {
                                        id = R.id.tvAllow;
                                        TextView tvAllow = (TextView) ViewFinder.find(inflate, R.id.tvAllow);
                                        if (tvAllow != null) {
                                            id = R.id.tvApply;
                                            TextView tvApply = (TextView) ViewFinder.find(inflate, R.id.tvApply);
                                            if (tvApply != null) {
                                                id = R.id.tvContent;
                                                TextView tvContent = (TextView) ViewFinder.find(inflate, R.id.tvContent);
                                                if (tvContent != null) {
                                                    id = R.id.tvTitle;
                                                    TextView tvTitle = (TextView) ViewFinder.find(inflate, R.id.tvTitle);
                                                    if (tvTitle != null) {
                                                        id = R.id.viewPager;
                                                        ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(inflate, R.id.viewPager);
                                                        if (viewPager2 != null) {
                                                            // ivBanner, rlToolbar, tvApply, tvContent and
                                                            // tvTitle must exist, but they are not passed to the
                                                            // binding. The root is cast to ConstraintLayout, so
                                                            // the layout's root has to be one.
                                                            return new FragmentBackgroundDetailBinding((ConstraintLayout) inflate, clNoInternet,flAds,ivAdd,ivBack,tabLayout,tvAllow,viewPager2);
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

            }
            // Reached only when a lookup returned null. For example, a layout with no tvAllow
            // fails here with the full resource name of R.id.tvAllow.
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
