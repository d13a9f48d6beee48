/*
 * Inflates the preview screen layout and wraps its views in a FragmentPreviewBinding, acting as a
 * three-argument function reference to that class's inflate method. invoke takes a LayoutInflater,
 * a parent ViewGroup and an attach flag. It inflates without attaching, then attaches only when
 * the flag is true. Each required view is then looked up in a fixed order, with missingId updated
 * before each lookup; the first lookup that returns null ends the chain, and its id is reported in
 * a NullPointerException. Four views are checked but not kept in the binding: cardPhone,
 * ivDiamond, rlToolbarPreview and tvName.
 */
package app.callscreen;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.callscreen.util.FullScreenVideoView;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.functions.Function3;

import app.binding.FragmentPreviewBinding;

import kotlin.jvm.internal.FunctionReferenceImpl;

import views.ViewFinder;

public final class PreviewBindingInflater extends FunctionReferenceImpl implements Function3 {
    /**
     * A single shared instance. The object holds no state, so one copy serves every caller.
     */
    public static final PreviewBindingInflater INSTANCE = new PreviewBindingInflater();

    public PreviewBindingInflater() {
        // Arity 3 plus the owner, name and JVM signature of inflate, which describe this reference
        // when it is inspected or printed.
        super(3, FragmentPreviewBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentPreviewBinding;", 0);
    }

    @Override
    public final Object invoke(Object p0, Object p1, Object p2) {
        LayoutInflater inflater = (LayoutInflater) p0;
        ViewGroup parent = (ViewGroup) p1;
        // The third argument must be a Boolean; any other type fails the cast with
        // ClassCastException.
        boolean booleanValue = ((Boolean) p2).booleanValue();
        // Only the inflater is null-checked. parent may be null when the flag is false, since
        // inflate accepts a null root when not attaching.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // attachToRoot is false, so a non-null parent supplies only the layout params, and
        // attaching stays under the flag's control.
        View view = inflater.inflate(R.layout.fragment_preview, parent, false);
        if (booleanValue) {
            // Precondition: parent must be non-null whenever the flag is true.
            parent.addView(view);
        }
        // Holds the id of the view being looked up, reported if it is missing
        int missingId = R.id.cardPhone;
        // cardPhone is only checked for presence and is not passed into the binding.
        if (((CardView) ViewFinder.find(view, R.id.cardPhone)) != null) {
            missingId = R.id.flAds;
            FrameLayout flAds = (FrameLayout) ViewFinder.find(view, R.id.flAds);
            if (flAds != null) {
                missingId = R.id.ivAlert;
                ImageView ivAlert = (ImageView) ViewFinder.find(view, R.id.ivAlert);
                if (ivAlert != null) {
                    missingId = R.id.ivAnswer;
                    ImageView ivAnswer = (ImageView) ViewFinder.find(view, R.id.ivAnswer);
                    if (ivAnswer != null) {
                        missingId = R.id.ivBackPreview;
                        ImageView ivBackPreview = (ImageView) ViewFinder.find(view, R.id.ivBackPreview);
                        if (ivBackPreview != null) {
                            missingId = R.id.ivCancel;
                            ImageView ivCancel = (ImageView) ViewFinder.find(view, R.id.ivCancel);
                            if (ivCancel != null) {
                                missingId = R.id.ivDiamond;
                                // ivDiamond is checked for presence but not kept.
                                if (((ImageView) ViewFinder.find(view, R.id.ivDiamond)) != null) {
                                    missingId = R.id.ivPreview;
                                    ImageView ivPreview = (ImageView) ViewFinder.find(view, R.id.ivPreview);
                                    if (ivPreview != null) {
                                        missingId = R.id.lnBackground;
                                        LinearLayout lnBackground = (LinearLayout) ViewFinder.find(view, R.id.lnBackground);
                                        if (lnBackground != null) {
                                            missingId = R.id.lnButton;
                                            LinearLayout lnButton = (LinearLayout) ViewFinder.find(view, R.id.lnButton);
                                            if (lnButton != null) {
                                                missingId = R.id.lnPreview;
                                                LinearLayout lnPreview = (LinearLayout) ViewFinder.find(view, R.id.lnPreview);
                                                if (lnPreview != null) {
                                                    missingId = R.id.lnRingtone;
                                                    LinearLayout lnRingtone = (LinearLayout) ViewFinder.find(view, R.id.lnRingtone);
                                                    if (lnRingtone != null) {
                                                        missingId = R.id.lvAnswer;
                                                        LottieAnimationView lvAnswer = (LottieAnimationView) ViewFinder.find(view, R.id.lvAnswer);
                                                        if (lvAnswer != null) {
                                                            missingId = R.id.lvCancel;
                                                            LottieAnimationView lvCancel = (LottieAnimationView) ViewFinder.find(view, R.id.lvCancel);
                                                            if (lvCancel != null) {
                                                                missingId = R.id.playerView;
                                                                FullScreenVideoView playerView = (FullScreenVideoView) ViewFinder.find(view, R.id.playerView);
                                                                if (playerView != null) {
                                                                    missingId = R.id.rlToolbarPreview;
                                                                    // rlToolbarPreview and, next, tvName are likewise
                                                                    // only checked for presence.
                                                                    if (((ConstraintLayout) ViewFinder.find(view, R.id.rlToolbarPreview)) != null) {
                                                                        missingId = R.id.tvApply;
                                                                        TextView tvApply = (TextView) ViewFinder.find(view, R.id.tvApply);
                                                                        if (tvApply != null) {
                                                                            missingId = R.id.tvName;
                                                                            if (((TextView) ViewFinder.find(view, R.id.tvName)) != null) {
                                                                                // The root is cast to ConstraintLayout, so the
                                                                                // layout's root element must be of that type. The
                                                                                // fifteen arguments follow the binding constructor's
                                                                                // order.
                                                                                return new FragmentPreviewBinding((ConstraintLayout) view, flAds, ivAlert, ivAnswer, ivBackPreview, ivCancel, ivPreview, lnBackground, lnButton, lnPreview, lnRingtone, lvAnswer, lvCancel, playerView, tvApply);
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
        // Reached only when a lookup failed, and missingId then holds that view's id. Example: if
        // ivCancel is absent, ivBackPreview succeeds, missingId becomes R.id.ivCancel, the next
        // lookup returns null, and the message ends with ivCancel's full resource name in
        // package:id/entry form.
        String resourceName = view.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
