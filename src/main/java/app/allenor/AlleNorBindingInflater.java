package app.allenor;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;

import binding.FragmentBackgroundDetailBinding;

import com.jalmezo.callscreentheme.colortheme.R;
import com.google.android.material.tabs.TabLayout;

import functions.Function3;
import lambdas.FunctionReferenceAdapter;

import runtime.Intrinsics;

import views.ViewFinder;

/**
 * Shared single instance that inflates fragment_background_detail and builds its binding. invoke
 * expects a LayoutInflater, a parent ViewGroup and a Boolean that says whether to attach.
 */
public final class AlleNorBindingInflater extends FunctionReferenceAdapter implements Function3 {
    public static final AlleNorBindingInflater INSTANCE = new AlleNorBindingInflater();

    public AlleNorBindingInflater() {
        // Arity 3 and the signature string identify the FragmentBackgroundDetailBinding.inflate
        // overload this object stands for.
        super(3, FragmentBackgroundDetailBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentBackgroundDetailBinding;");
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater p0new = (LayoutInflater) p0;
        ViewGroup p1new = (ViewGroup) p1;
        // Unboxing throws NullPointerException if the third argument is null.
        boolean p2new = (Boolean) p2;
        Intrinsics.checkNotNullParameter(p0new, "p0");
        // Inflated with attachToRoot false, so the view is attached at most once, by addView
        // below. When p2 is true the parent must be non-null.
        View inflate = p0new.inflate(R.layout.fragment_background_detail, p1new, false);
        if (p2new) {
            p1new.addView(inflate);
        }

            // id of the view being looked up, reported if it is missing
            int id = R.id_2.clNoInternet;
            ConstraintLayout clNoInternet = (ConstraintLayout) ViewFinder.find(inflate, R.id_2.clNoInternet);
            if (clNoInternet != null) {
                // Each successful lookup moves id on to the next required view. When the throw is
                // reached, id names the first view that was not found.
                id = R.id_2.flAds;
                FrameLayout flAds = (FrameLayout) ViewFinder.find(inflate, R.id_2.flAds);
                if (flAds != null) {
                    id = R.id_2.ivAdd;
                    ImageView ivAdd = (ImageView) ViewFinder.find(inflate, R.id_2.ivAdd);
                    if (ivAdd != null) {
                        id = R.id_2.ivBack;
                        ImageView ivBack = (ImageView) ViewFinder.find(inflate, R.id_2.ivBack);
                        if (ivBack != null) {
                            // ivBanner, rlToolbar, tvApply, tvContent and tvTitle must exist or
                            // inflation fails, even though the binding is not given them.
                            id = R.id_2.ivBanner;
                            ImageView ivBanner = (ImageView) ViewFinder.find(inflate, R.id_2.ivBanner);
                            if (ivBanner != null) {
                                id = R.id_2.rlToolbar;
                                ConstraintLayout rlToolbar = (ConstraintLayout) ViewFinder.find(inflate, R.id_2.rlToolbar);
                                if (rlToolbar != null) {
                                    id = R.id_2.tabLayout;
                                    TabLayout tabLayout = (TabLayout) ViewFinder.find(inflate, R.id_2.tabLayout);
                                    if (tabLayout != null) {
                                        id = R.id_2.tvAllow;
                                        TextView tvAllow = (TextView) ViewFinder.find(inflate, R.id_2.tvAllow);
                                        if (tvAllow != null) {
                                            id = R.id_2.tvApply;
                                            TextView tvApply = (TextView) ViewFinder.find(inflate, R.id_2.tvApply);
                                            if (tvApply != null) {
                                                id = R.id_2.tvContent;
                                                TextView tvContent = (TextView) ViewFinder.find(inflate, R.id_2.tvContent);
                                                if (tvContent != null) {
                                                    id = R.id_2.tvTitle;
                                                    TextView tvTitle = (TextView) ViewFinder.find(inflate, R.id_2.tvTitle);
                                                    if (tvTitle != null) {
                                                        id = R.id_2.viewPager;
                                                        ViewPager2 viewPager2 = (ViewPager2) ViewFinder.find(inflate, R.id_2.viewPager);
                                                        if (viewPager2 != null) {
                                                            // The layout root must be a ConstraintLayout, or
                                                            // this cast throws ClassCastException.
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
            // Reached only when a lookup returned null. The message carries the full resource name
            // of that view.
            String resourceName = inflate.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
