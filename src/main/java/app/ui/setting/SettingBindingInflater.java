/*
 * Builds the settings screen's view binding. invoke takes a LayoutInflater, a parent ViewGroup and
 * an attach flag, inflates fragment_setting and optionally attaches it. It then checks that each
 * of 26 required child ids resolves before wrapping the root and ten of those children in a
 * SettingBinding. The single INSTANCE lets callers pass this class wherever a three-argument
 * inflate function is expected. A missing child ends in a NullPointerException naming that id, so
 * a layout edit that drops or renames any checked id breaks inflation at run time.
 */
package app.ui.setting;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.functions.Function3;

import databinding.SettingBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Extends FunctionReferenceImpl so that, besides being callable as a Function3, it reports itself
 * as a reference to SettingBinding's inflate with arity three.
 */
public final class SettingBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * invoke keeps no state between calls, so one shared instance can serve every caller.
     */
    public static final SettingBindingInflater INSTANCE = new SettingBindingInflater();

    public SettingBindingInflater() {
        // The arguments are arity 3, owner class SettingBinding, member name inflate, its JVM
        // signature string and flag 0; they feed the reference's name and equality, while the
        // inflation itself happens only in invoke.
        super(3, SettingBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentSettingBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        // Arguments arrive as Object through Function3, so a wrong argument type fails in these
        // casts with ClassCastException.
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // Unboxing means a null attach flag throws NullPointerException.
        boolean attachToParent = (Boolean) p2;
        // Rejects a null inflater up front, with the parameter name p0 in the message, before
        // inflate could fail with less context.
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToRoot false makes inflate return the layout's own root instead of
        // the parent, while the parent still supplies layout params; attaching is then done by
        // hand.
        View inflate = inflater.inflate(R.layout.fragment_setting, parent, false);
        // When attachToParent is true the parent must be non-null or addView throws; with false, a
        // null parent is allowed.
        if (attachToParent) {
            parent.addView(inflate);
        }
        // Each required child is looked up in turn; missingId holds the one being checked when a lookup fails.
        int missingId = R.id.clIap;
        // The checks nest, so the first null stops the chain and the ids are visited in this fixed
        // order; when two are missing only the earlier one is reported, e.g. if both ivRate and
        // rlRate are absent, the message names ivRate.
        ConstraintLayout clIap = (ConstraintLayout) v7.a_2.f(inflate, R.id.clIap);
        if (clIap != null) {
            missingId = R.id.imageView3;
            // Presence-only check: the result is neither stored nor passed on, yet removing this
            // id from the layout still makes inflation fail.
            if ((ImageView) v7.a_2.f(inflate, R.id.imageView3) != null) {
                missingId = R.id.include_premium_layout;
                LinearLayout includePremiumLayout = (LinearLayout) v7.a_2.f(inflate, R.id.include_premium_layout);
                if (includePremiumLayout != null) {
                    missingId = R.id.ivBack;
                    ImageView ivBack = (ImageView) v7.a_2.f(inflate, R.id.ivBack);
                    if (ivBack != null) {
                        missingId = R.id.ivDiamond1;
                        if ((ImageView) v7.a_2.f(inflate, R.id.ivDiamond1) != null) {
                            missingId = R.id.ivDiamond2;
                            if ((ImageView) v7.a_2.f(inflate, R.id.ivDiamond2) != null) {
                                missingId = R.id.ivDiamond3;
                                if ((ImageView) v7.a_2.f(inflate, R.id.ivDiamond3) != null) {
                                    missingId = R.id.ivFlashAlert;
                                    if ((ImageView) v7.a_2.f(inflate, R.id.ivFlashAlert) != null) {
                                        missingId = R.id.ivPolicy;
                                        if ((ImageView) v7.a_2.f(inflate, R.id.ivPolicy) != null) {
                                            missingId = R.id.ivRate;
                                            if ((ImageView) v7.a_2.f(inflate, R.id.ivRate) != null) {
                                                missingId = R.id.ivShare;
                                                if ((ImageView) v7.a_2.f(inflate, R.id.ivShare) != null) {
                                                    missingId = R.id.ivTheme;
                                                    if ((ImageView) v7.a_2.f(inflate, R.id.ivTheme) != null) {
                                                        missingId = R.id.ivUpdate;
                                                        if ((ImageView) v7.a_2.f(inflate, R.id.ivUpdate) != null) {
                                                            missingId = R.id.ivlan;
                                                            if ((ImageView) v7.a_2.f(inflate, R.id.ivlan) != null) {
                                                                missingId = R.id.rlCheckUpdate;
                                                                // From here the row containers are kept, since
                                                                // SettingBinding receives each of these six
                                                                // RelativeLayouts.
                                                                RelativeLayout rlCheckUpdate = (RelativeLayout) v7.a_2.f(inflate, R.id.rlCheckUpdate);
                                                                if (rlCheckUpdate != null) {
                                                                    missingId = R.id.rlFlashAlert;
                                                                    RelativeLayout rlFlashAlert = (RelativeLayout) v7.a_2.f(inflate, R.id.rlFlashAlert);
                                                                    if (rlFlashAlert != null) {
                                                                        missingId = R.id.rlLanguage;
                                                                        RelativeLayout rlLanguage = (RelativeLayout) v7.a_2.f(inflate, R.id.rlLanguage);
                                                                        if (rlLanguage != null) {
                                                                            missingId = R.id.rlPolicy;
                                                                            RelativeLayout rlPolicy = (RelativeLayout) v7.a_2.f(inflate, R.id.rlPolicy);
                                                                            if (rlPolicy != null) {
                                                                                missingId = R.id.rlRate;
                                                                                RelativeLayout rlRate = (RelativeLayout) v7.a_2.f(inflate, R.id.rlRate);
                                                                                if (rlRate != null) {
                                                                                    missingId = R.id.rlShare;
                                                                                    RelativeLayout rlShare = (RelativeLayout) v7.a_2.f(inflate, R.id.rlShare);
                                                                                    if (rlShare != null) {
                                                                                        missingId = R.id.rlToolbar;
                                                                                        // rlToolbar is the one RelativeLayout here that is
                                                                                        // checked but not handed to the binding.
                                                                                        if ((RelativeLayout) v7.a_2.f(inflate, R.id.rlToolbar) != null) {
                                                                                            missingId = R.id.textView2;
                                                                                            if ((TextView) v7.a_2.f(inflate, R.id.textView2) != null) {
                                                                                                missingId = R.id.tv_premium;
                                                                                                // tvPremium is the only TextView passed on; the
                                                                                                // other four text ids are presence checks.
                                                                                                TextView tvPremium = (TextView) v7.a_2.f(inflate, R.id.tv_premium);
                                                                                                if (tvPremium != null) {
                                                                                                    missingId = R.id.tv_premium_call_button;
                                                                                                    if ((TextView) v7.a_2.f(inflate, R.id.tv_premium_call_button) != null) {
                                                                                                        missingId = R.id.tv_premium_themes;
                                                                                                        if ((TextView) v7.a_2.f(inflate, R.id.tv_premium_themes) != null) {
                                                                                                            missingId = R.id.tv_remove_ads;
                                                                                                            if ((TextView) v7.a_2.f(inflate, R.id.tv_remove_ads) != null) {
                                                                                                                // Reached only after all 26 lookups succeed; the
                                                                                                                // root cast requires fragment_setting's top-level
                                                                                                                // element to be a RelativeLayout, otherwise it
                                                                                                                // throws ClassCastException.
                                                                                                                return new SettingBinding((RelativeLayout) inflate, clIap,
                                                                                                                        includePremiumLayout, ivBack, rlCheckUpdate, rlFlashAlert,
                                                                                                                        rlLanguage, rlPolicy, rlRate, rlShare,
                                                                                                                        tvPremium);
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
        // Reached only when a lookup returned null; getResourceName turns missingId into its full
        // package:type/entry form, so the message ends in something like id/rlRate.
        String resourceName = inflate.getResources().getResourceName(missingId);
        // Throws instead of returning null, so this method never yields a partially bound
        // SettingBinding.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
