/*
 * Inflates the main theme screen layout and binds its child views into a FragmentMainThemeBinding.
 * It acts as a three-argument function reference to the binding's inflate method, so callers can
 * pass it wherever an (inflater, parent, attach) function is expected. invoke looks up each
 * required child in a fixed order and records the current id in i before each lookup. The first
 * lookup that returns null stops the chain and falls through to an exception that names that id.
 * Some views (clBottom, clToolBar, ivBanner, tvContent, tvTitle) are only checked for presence and
 * are not passed to the binding.
 */
package app.maintheme;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FragmentMainThemeBinding;
import app.helper.ViewFinder;

import com.jalmezo.callscreen.util.WavesView;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Extends the Kotlin function-reference base so the object reports the arity, owner class and JVM
 * signature of the inflate method it stands for, while invoke does the work itself.
 */
public final class MainThemeBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Shared instance; invoke keeps no state between calls, so one object serves every inflation.
     */
    public static final MainThemeBindingInflater INSTANCE = new MainThemeBindingInflater();

    public MainThemeBindingInflater() {
        // Arity 3 matches the three invoke arguments; the owner, name and signature are metadata
        // for the reference and are not used by invoke to find the method.
        super(3, FragmentMainThemeBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentMainThemeBinding;", 0);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Arguments arrive untyped through Function3 and are cast in order: inflater, parent,
        // attach flag. A wrong type fails with ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Unboxing the flag throws NullPointerException if a null Boolean is passed.
        boolean z = (Boolean) obj3;
        // The layout is always inflated with attachToRoot false, so the returned view is the
        // layout root itself; attaching is done by hand just below when the flag asks for it.
        View viewInflate = layoutInflater.inflate(R.layout.fragment_main_theme, viewGroup, false);
        if (z) {
            // With the flag set the parent must be non-null or addView throws; with it clear the
            // parent only supplies layout params and may be null.
            viewGroup.addView(viewInflate);
        }
        // i always holds the id about to be looked up, so the error at the end names exactly the
        // missing view; e.g. if ivAdd is absent, i is R.id.ivAdd when the chain falls through.
        int i = R.id.clBottom;
        // clBottom only has to exist; its reference is dropped after the null check.
        if (((ConstraintLayout) ViewFinder.findViewById(viewInflate, R.id.clBottom)) != null) {
            i = R.id.clNoInternet;
            ConstraintLayout constraintLayout = (ConstraintLayout) ViewFinder.findViewById(viewInflate, R.id.clNoInternet);
            if (constraintLayout != null) {
                i = R.id.clToolBar;
                if (((ConstraintLayout) ViewFinder.findViewById(viewInflate, R.id.clToolBar)) != null) {
                    i = R.id.flAds;
                    FrameLayout frameLayout = (FrameLayout) ViewFinder.findViewById(viewInflate, R.id.flAds);
                    if (frameLayout != null) {
                        i = R.id.imgIap;
                        ImageView imageView = (ImageView) ViewFinder.findViewById(viewInflate, R.id.imgIap);
                        if (imageView != null) {
                            i = R.id.ivAdd;
                            ImageView imageView2 = (ImageView) ViewFinder.findViewById(viewInflate, R.id.ivAdd);
                            if (imageView2 != null) {
                                i = R.id.ivBackground;
                                ImageView imageView3 = (ImageView) ViewFinder.findViewById(viewInflate, R.id.ivBackground);
                                if (imageView3 != null) {
                                    i = R.id.ivBanner;
                                    // ivBanner, like tvContent and tvTitle further down, is
                                    // checked for presence but not handed to the binding.
                                    if (((ImageView) ViewFinder.findViewById(viewInflate, R.id.ivBanner)) != null) {
                                        i = R.id.ivButton;
                                        ImageView imageView4 = (ImageView) ViewFinder.findViewById(viewInflate, R.id.ivButton);
                                        if (imageView4 != null) {
                                            i = R.id.ivMyTheme;
                                            ImageView imageView5 = (ImageView) ViewFinder.findViewById(viewInflate, R.id.ivMyTheme);
                                            if (imageView5 != null) {
                                                i = R.id.ivSetting;
                                                ImageView imageView6 = (ImageView) ViewFinder.findViewById(viewInflate, R.id.ivSetting);
                                                if (imageView6 != null) {
                                                    i = R.id.ivTheme;
                                                    ImageView imageView7 = (ImageView) ViewFinder.findViewById(viewInflate, R.id.ivTheme);
                                                    if (imageView7 != null) {
                                                        i = R.id.layout_fragment_container;
                                                        FrameLayout frameLayout2 = (FrameLayout) ViewFinder.findViewById(viewInflate, R.id.layout_fragment_container);
                                                        if (frameLayout2 != null) {
                                                            i = R.id.lnBackground;
                                                            LinearLayout linearLayout = (LinearLayout) ViewFinder.findViewById(viewInflate, R.id.lnBackground);
                                                            if (linearLayout != null) {
                                                                i = R.id.lnButton;
                                                                LinearLayout linearLayout2 = (LinearLayout) ViewFinder.findViewById(viewInflate, R.id.lnButton);
                                                                if (linearLayout2 != null) {
                                                                    i = R.id.lnMyTheme;
                                                                    LinearLayout linearLayout3 = (LinearLayout) ViewFinder.findViewById(viewInflate, R.id.lnMyTheme);
                                                                    if (linearLayout3 != null) {
                                                                        i = R.id.lnTheme;
                                                                        LinearLayout linearLayout4 = (LinearLayout) ViewFinder.findViewById(viewInflate, R.id.lnTheme);
                                                                        if (linearLayout4 != null) {
                                                                            i = R.id.tvAllow;
                                                                            TextView textView = (TextView) ViewFinder.findViewById(viewInflate, R.id.tvAllow);
                                                                            if (textView != null) {
                                                                                i = R.id.tvBackground;
                                                                                TextView textView2 = (TextView) ViewFinder.findViewById(viewInflate, R.id.tvBackground);
                                                                                if (textView2 != null) {
                                                                                    i = R.id.tvButton;
                                                                                    TextView textView3 = (TextView) ViewFinder.findViewById(viewInflate, R.id.tvButton);
                                                                                    if (textView3 != null) {
                                                                                        i = R.id.tvContent;
                                                                                        if (((TextView) ViewFinder.findViewById(viewInflate, R.id.tvContent)) != null) {
                                                                                            i = R.id.tvMyTheme;
                                                                                            TextView textView4 = (TextView) ViewFinder.findViewById(viewInflate, R.id.tvMyTheme);
                                                                                            if (textView4 != null) {
                                                                                                i = R.id.tvTheme;
                                                                                                TextView textView5 = (TextView) ViewFinder.findViewById(viewInflate, R.id.tvTheme);
                                                                                                if (textView5 != null) {
                                                                                                    i = R.id.tvTitle;
                                                                                                    if (((TextView) ViewFinder.findViewById(viewInflate, R.id.tvTitle)) != null) {
                                                                                                        i = R.id.viewHIde;
                                                                                                        // viewHIde is looked up as a plain View with no
                                                                                                        // cast, so a view of any type with that id satisfies
                                                                                                        // the check.
                                                                                                        View viewFindViewById = ViewFinder.findViewById(viewInflate, R.id.viewHIde);
                                                                                                        if (viewFindViewById != null) {
                                                                                                            i = R.id.waveView;
                                                                                                            WavesView wavesView = (WavesView) ViewFinder.findViewById(viewInflate, R.id.waveView);
                                                                                                            if (wavesView != null) {
                                                                                                                // Reached only when every lookup succeeded. The root
                                                                                                                // is cast to ConstraintLayout, so a layout whose
                                                                                                                // root is another type fails here with
                                                                                                                // ClassCastException. The views are passed in the
                                                                                                                // same order they were looked up, minus the
                                                                                                                // presence-only ones.
                                                                                                                return new FragmentMainThemeBinding((ConstraintLayout) viewInflate, constraintLayout, frameLayout, imageView, imageView2, imageView3, imageView4, imageView5, imageView6, imageView7, frameLayout2, linearLayout, linearLayout2, linearLayout3, linearLayout4, textView, textView2, textView3, textView4, textView5, viewFindViewById, wavesView);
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
            }
        }
        // Every failed lookup ends here. getResourceName turns the stored id into its
        // package:type/name form for the message, and would itself throw if the resources did not
        // know the id.
        String strResourceName = viewInflate.getResources().getResourceName(i);
        throw new NullPointerException("Missing required view with ID: ".concat(strResourceName));
    }
}
