/*
 * Inflates the success screen layout and builds its SuccessBinding, acting as a three-argument
 * function (inflater, parent, attach) that refers to SuccessBinding.inflate. Views are looked up
 * one at a time in a fixed order inside nested null checks, and the included layoutIap is resolved
 * into a LoadingBinding partway through. The binding is built only when every lookup succeeds. The
 * first view not found ends the chain in a NullPointerException that names its resource id,
 * tracked in i for the root layout and in i3 for the included one.
 */
package app.ui.success;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.LoadingBinding;
import app.binding.SuccessBinding;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.callscreen.util.FullScreenVideoView;
import com.jalmezo.callscreentheme.colortheme.R;
import com.makeramen.roundedimageview.RoundedImageView;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import views.ViewFinder;

/**
 * Used where a function reference is needed; callers pass a LayoutInflater, a ViewGroup that may
 * be null when the Boolean is false, and a Boolean.
 */
public final class SuccessBindingInflater extends FunctionReferenceImpl implements Function3 {

    /**
     * Holds no state, so one shared instance serves every caller.
     */
    public final static SuccessBindingInflater INSTANCE;

    static {
        INSTANCE = new SuccessBindingInflater();
    }

    public SuccessBindingInflater() {
        // Arity 3, the owner class, the name and the JVM signature identify the referenced
        // function, and the reference's equality and reflection rely on these rather than on
        // invoke.
        super(3, SuccessBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentSuccessBinding;", 0);
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        LayoutInflater p0 = (LayoutInflater) o;
        ViewGroup p1 = (ViewGroup) o1;
        // Because of unboxing, a null third argument throws NullPointerException here.
        boolean p2 = (Boolean) o2;
        // Only the inflater is checked; the parent may be null.
        Intrinsics.checkNotNullParameter(p0, "p0");

        // Always inflated unattached, so the parent only supplies layout params, and with a null
        // parent the root gets none.
        View viewInflate = p0.inflate(R.layout.fragment_success, p1,false);

        // Attaching is done by hand after inflation, so when p2 is true the parent must be
        // non-null or addView throws.
        if (p2) {
            p1.addView(viewInflate);
        }

        // i is set to each id just before its lookup, so when a lookup returns null the final
        // throw names that id. If ivBg and tvName are both absent, the message names ivBg because
        // it is checked first.
        int i = R.id.cardPhone;
        // The cast runs only on a found view; a view of another class throws ClassCastException
        // instead of the missing-view message.
        CardView cardView = (CardView) ViewFinder.find(viewInflate, R.id.cardPhone);

        if (cardView != null) {
            i = R.id.flAds;
            // flAds and flSeeAll are both FrameLayouts and go to SuccessBinding in that order, so
            // swapping them would still compile but bind the wrong views.
            FrameLayout frameLayout = (FrameLayout) ViewFinder.find(viewInflate, R.id.flAds);

            if (frameLayout != null) {
                i = R.id.flSeeAll;
                FrameLayout frameLayout2 = (FrameLayout) ViewFinder.find(viewInflate, R.id.flSeeAll);

                if (frameLayout2 != null) {
                    i = R.id.imageView5;
                    // R.id.imageView5 is held in the local imageView, while the local named
                    // imageView5 below holds ivHome.
                    ImageView imageView = (ImageView) ViewFinder.find(viewInflate, R.id.imageView5);

                    if (imageView != null) {
                        i = R.id.ivAnswer;
                        // ivAnswer, ivCancel and ivHome fill the three ImageView slots of
                        // SuccessBinding in that order.
                        ImageView imageView2 = (ImageView) ViewFinder.find(viewInflate, R.id.ivAnswer);

                        if (imageView2 != null) {
                            i = R.id.ivBg;
                            // ivBg, like cardPhone and imageView5 before it, must be present for
                            // the binding to be built.
                            ImageView imageView3 = (ImageView) ViewFinder.find(viewInflate, R.id.ivBg);

                            if (imageView3 != null) {
                                i = R.id.ivCancel;
                                ImageView imageView4 = (ImageView) ViewFinder.find(viewInflate, R.id.ivCancel);

                                if (imageView4 != null) {
                                    i = R.id.ivHome;
                                    ImageView imageView5 = (ImageView) ViewFinder.find(viewInflate, R.id.ivHome);

                                    if (imageView5 != null) {
                                        i = R.id.ivPreview;
                                        // ivPreview must be a RoundedImageView, the type
                                        // SuccessBinding takes for it.
                                        RoundedImageView roundedImageView = (RoundedImageView) ViewFinder.find(viewInflate, R.id.ivPreview);

                                        if (roundedImageView != null) {
                                            i = R.id.layoutIap;
                                            // layoutIap is an included layout, so its children are
                                            // searched inside it rather than from the root.
                                            View viewFind = ViewFinder.find(viewInflate, R.id.layoutIap);

                                            if (viewFind != null) {
                                                // i3 tracks the child being looked up; a failure
                                                // here throws using viewFind's resources and i3,
                                                // while i still holds the layoutIap id.
                                                int i3 = R.id.imageView2;
                                                // This R.id.imageView2 is a child of layoutIap and
                                                // is held in imageView6.
                                                ImageView imageView6 = (ImageView) ViewFinder.find(viewFind, R.id.imageView2);

                                                if (imageView6 != null) {
                                                    i3 = R.id.textView;
                                                    TextView textView6 = (TextView) ViewFinder.find(viewFind, R.id.textView);

                                                    if (textView6 != null) {
                                                        i3 = R.id.tv_premium;
                                                        TextView textView7 = (TextView) ViewFinder.find(viewFind, R.id.tv_premium);

                                                        if (textView7 != null) {
                                                            // The included root must be a ConstraintLayout; its
                                                            // image and two texts, with variant 1, make the
                                                            // LoadingBinding that SuccessBinding takes.
                                                            LoadingBinding loadingBinding = new LoadingBinding((ConstraintLayout) viewFind, imageView6, textView6, textView7, 1);

                                                            // From here on, i again tracks views of the root
                                                            // layout.
                                                            i = R.id.layoutSuccess;
                                                            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.find(viewInflate, R.id.layoutSuccess);

                                                            if (constraintLayout != null) {
                                                                i = R.id.lvAnswer;
                                                                // lvAnswer and lvCancel are both
                                                                // LottieAnimationViews passed in this order, so that
                                                                // order must match the SuccessBinding constructor.
                                                                LottieAnimationView lottieAnimationView = (LottieAnimationView) ViewFinder.find(viewInflate, R.id.lvAnswer);

                                                                if (lottieAnimationView != null) {
                                                                    i = R.id.lvCancel;
                                                                    LottieAnimationView lottieAnimationView2 = (LottieAnimationView) ViewFinder.find(viewInflate, R.id.lvCancel);

                                                                    if (lottieAnimationView2 != null) {
                                                                        i = R.id.playerView;
                                                                        FullScreenVideoView fullScreenVideoView = (FullScreenVideoView) ViewFinder.find(viewInflate, R.id.playerView);

                                                                        if (fullScreenVideoView != null) {
                                                                            i = R.id.rvTrending;
                                                                            // rvTrending is the last view SuccessBinding
                                                                            // receives.
                                                                            RecyclerView recyclerView = (RecyclerView) ViewFinder.find(viewInflate, R.id.rvTrending);

                                                                            if (recyclerView != null) {
                                                                                // The root itself must be a ConstraintLayout; the
                                                                                // cast happens here, after the earlier checks, and a
                                                                                // root of another type throws ClassCastException.
                                                                                ConstraintLayout constraintLayout2 = (ConstraintLayout) viewInflate;
                                                                                i = R.id.tvName;
                                                                                // tvName through tvTrending are five more required
                                                                                // TextViews, checked in that order.
                                                                                TextView textView = (TextView) ViewFinder.find(viewInflate, R.id.tvName);

                                                                                if (textView != null) {
                                                                                    i = R.id.tvOK;
                                                                                    TextView textView2 = (TextView) ViewFinder.find(viewInflate, R.id.tvOK);

                                                                                    if (textView2 != null) {
                                                                                        i = R.id.tvSeeAll;
                                                                                        TextView textView3 = (TextView) ViewFinder.find(viewInflate, R.id.tvSeeAll);

                                                                                        if (textView3 != null) {
                                                                                            i = R.id.tvSuccess;
                                                                                            TextView textView4 = (TextView) ViewFinder.find(viewInflate, R.id.tvSuccess);

                                                                                            if (textView4 != null) {
                                                                                                i = R.id.tvTrending;
                                                                                                TextView textView5 = (TextView) ViewFinder.find(viewInflate, R.id.tvTrending);

                                                                                                // Reaching this point means all 23 lookups found
                                                                                                // their views.
                                                                                                if (textView5 != null) {
                                                                                                    // Create and return the SuccessBinding instance
                                                                                                    SuccessBinding successBinding = new SuccessBinding(
                                                                                                            constraintLayout2,
                                                                                                            frameLayout,
                                                                                                            frameLayout2,
                                                                                                            imageView2,
                                                                                                            imageView4,
                                                                                                            imageView5,
                                                                                                            roundedImageView,
                                                                                                            loadingBinding,
                                                                                                            lottieAnimationView,
                                                                                                            lottieAnimationView2,
                                                                                                            fullScreenVideoView,
                                                                                                            recyclerView
                                                                                                    );
                                                                                                    // Returned as Object, so callers cast it to
                                                                                                    // SuccessBinding.
                                                                                                    return successBinding;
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

                                                            // A view of the success layout itself is missing
                                                            throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
                                                        }
                                                    }
                                                }

                                                // A view inside "layoutIap" is missing
                                                throw new NullPointerException("Missing required view with ID: ".concat(viewFind.getResources().getResourceName(i3)));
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

        // If any other binding fails, throw a new exception
        throw new NullPointerException("Missing required view with ID: ".concat(viewInflate.getResources().getResourceName(i)));
    }
}
