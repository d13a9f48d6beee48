/*
 * Inflates the purchase screen layout and builds a PurchaseBinding from it, acting as a Kotlin
 * three-argument function reference through the shared INSTANCE. invoke inflates without
 * attaching, attaches by hand when asked, and then walks a fixed chain of child-view lookups. Each
 * lookup runs only if the one before it found its view. The first lookup that returns null ends
 * the chain, and the method throws a NullPointerException naming that view's resource. Only when
 * all 26 views are present does it return a binding holding the root and 12 of them.
 */
package app.purchase;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jalmezo.callscreentheme.colortheme.R;

import app.billing.AppState;

import bindings.PurchaseBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

public final class PurchaseLayoutInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * Holds no per-call state, since every call gets its arguments afresh, so one instance serves
     * all callers.
     */
    public static final PurchaseLayoutInflater INSTANCE = new PurchaseLayoutInflater();

    public PurchaseLayoutInflater() {
        // Arity 3, the owning class, the name and the JVM signature describe the referenced
        // inflate function to Kotlin's function-reference support; the final 0 is passed as given.
        super(3, PurchaseBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentPurchaseBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        // Unboxing throws NullPointerException if attachArg is null; only the inflater gets an
        // explicit null check.
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot is always false, so inflate returns the layout's own root view rather than
        // the parent, while viewGroup can still supply layout parameters.
        View view = layoutInflater.inflate(R.layout.fragment_purchase, viewGroup, false);
        if (attachToParent) {
            // Attachment is done by hand only when requested, so viewGroup must be non-null in
            // that case or addView throws.
            viewGroup.addView(view);
        }
        // Each id is recorded before its lookup so a missing view can be reported by name.
        int missingId = R.id.imageView;
        // imageView is checked for presence only and is not kept.
        if ((ImageView) ViewFinder.findChildViewById(view, R.id.imageView) != null) {
            missingId = R.id.ivBack;
            // Views held in local variables are the ones handed to the PurchaseBinding. A view
            // found with the wrong class fails its cast with ClassCastException instead of being
            // reported as missing.
            ImageView ivBack = (ImageView) ViewFinder.findChildViewById(view, R.id.ivBack);
            if (ivBack != null) {
                missingId = R.id.ivBg;
                // For example, if ivBg alone is absent, missingId already holds R.id.ivBg, nothing
                // further is looked up, and the throw at the end names ivBg.
                ImageView ivBg = (ImageView) ViewFinder.findChildViewById(view, R.id.ivBg);
                if (ivBg != null) {
                    missingId = R.id.ivCheckLifetime;
                    ImageView ivCheckLifetime = (ImageView) ViewFinder.findChildViewById(view, R.id.ivCheckLifetime);
                    if (ivCheckLifetime != null) {
                        missingId = R.id.ivCheckMonthly;
                        ImageView ivCheckMonthly = (ImageView) ViewFinder.findChildViewById(view, R.id.ivCheckMonthly);
                        if (ivCheckMonthly != null) {
                            missingId = R.id.ivCheckYearly;
                            ImageView ivCheckYearly = (ImageView) ViewFinder.findChildViewById(view, R.id.ivCheckYearly);
                            if (ivCheckYearly != null) {
                                missingId = R.id.ivDiamond;
                                // ivDiamond and ivPro, like imageView, must exist but are not
                                // stored in the binding.
                                if ((ImageView) ViewFinder.findChildViewById(view, R.id.ivDiamond) != null) {
                                    missingId = R.id.ivPro;
                                    if ((ImageView) ViewFinder.findChildViewById(view, R.id.ivPro) != null) {
                                        missingId = R.id.rlLifetime;
                                        // The three RelativeLayout rows, for lifetime, monthly and
                                        // yearly, are all kept in the binding.
                                        RelativeLayout rlLifetime = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rlLifetime);
                                        if (rlLifetime != null) {
                                            missingId = R.id.rlMonthly;
                                            RelativeLayout rlMonthly = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rlMonthly);
                                            if (rlMonthly != null) {
                                                missingId = R.id.rlYearly;
                                                RelativeLayout rlYearly = (RelativeLayout) ViewFinder.findChildViewById(view, R.id.rlYearly);
                                                if (rlYearly != null) {
                                                    missingId = R.id.textView3;
                                                    // textView3, textView4 and the label views down to
                                                    // tvPopular are required but dropped after the
                                                    // check.
                                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.textView3) != null) {
                                                        missingId = R.id.textView4;
                                                        if ((TextView) ViewFinder.findChildViewById(view, R.id.textView4) != null) {
                                                            missingId = R.id.tvBestChoice;
                                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.tvBestChoice) != null) {
                                                                missingId = R.id.tvLifetime;
                                                                if ((TextView) ViewFinder.findChildViewById(view, R.id.tvLifetime) != null) {
                                                                    missingId = R.id.tvMonthly;
                                                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.tvMonthly) != null) {
                                                                        missingId = R.id.tvPopular;
                                                                        if ((TextView) ViewFinder.findChildViewById(view, R.id.tvPopular) != null) {
                                                                            missingId = R.id.tvPriceLifetime;
                                                                            // The three price text views are kept so the binding
                                                                            // can reach them.
                                                                            TextView tvPriceLifetime = (TextView) ViewFinder.findChildViewById(view, R.id.tvPriceLifetime);
                                                                            if (tvPriceLifetime != null) {
                                                                                missingId = R.id.tvPriceMonth;
                                                                                TextView tvPriceMonth = (TextView) ViewFinder.findChildViewById(view, R.id.tvPriceMonth);
                                                                                if (tvPriceMonth != null) {
                                                                                    missingId = R.id.tvPriceYearly;
                                                                                    TextView tvPriceYearly = (TextView) ViewFinder.findChildViewById(view, R.id.tvPriceYearly);
                                                                                    if (tvPriceYearly != null) {
                                                                                        missingId = R.id.tvSubTitle;
                                                                                        if ((TextView) ViewFinder.findChildViewById(view, R.id.tvSubTitle) != null) {
                                                                                            missingId = R.id.tvSubscribe;
                                                                                            // tvSubscribe is the last view kept; the four
                                                                                            // lookups after it only check presence.
                                                                                            TextView tvSubscribe = (TextView) ViewFinder.findChildViewById(view, R.id.tvSubscribe);
                                                                                            if (tvSubscribe != null) {
                                                                                                missingId = R.id.tvTitleLifetime;
                                                                                                if ((TextView) ViewFinder.findChildViewById(view, R.id.tvTitleLifetime) != null) {
                                                                                                    missingId = R.id.tvTitleMonthly;
                                                                                                    if ((TextView) ViewFinder.findChildViewById(view, R.id.tvTitleMonthly) != null) {
                                                                                                        missingId = R.id.tvTitleYearly;
                                                                                                        if ((TextView) ViewFinder.findChildViewById(view, R.id.tvTitleYearly) != null) {
                                                                                                            missingId = R.id.tvYearly;
                                                                                                            if ((TextView) ViewFinder.findChildViewById(view, R.id.tvYearly) != null) {
                                                                                                                // Reached only when all 26 lookups succeeded. The
                                                                                                                // root must be a FrameLayout or this cast throws
                                                                                                                // ClassCastException.
                                                                                                                return new PurchaseBinding((FrameLayout) view, ivBack, ivBg,
                                                                                                                        ivCheckLifetime, ivCheckMonthly, ivCheckYearly, rlLifetime, rlMonthly,
                                                                                                                        rlYearly, tvPriceLifetime, tvPriceMonth, tvPriceYearly, tvSubscribe);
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
        // missingId holds the id of the first lookup that failed, because later ids were never
        // assigned. getResourceName gives it in package:type/entry form.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
