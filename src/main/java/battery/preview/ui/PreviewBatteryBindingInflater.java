/*
 * Singleton function reference to FragmentPreviewBatteryBinding.inflate that turns the
 * fragment_preview_battery layout into a FragmentPreviewBatteryBinding. The generic three-argument
 * invoke casts its arguments and forwards them to the typed invoke. The typed invoke inflates the
 * layout, optionally attaches it, then tests fourteen view ids one after another in a fixed order.
 * Only the root and eight of those views are stored in the binding; the others only have to pass
 * the test. The first test that fails ends the chain and is reported by resource name.
 */
package battery.preview.ui;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FragmentPreviewBatteryBinding;

import kotlin.jvm.internal.Intrinsics;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.callscreen.util.FullScreenVideoView;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import v7.a_2;

public final class PreviewBatteryBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final PreviewBatteryBindingInflater INSTANCE = new PreviewBatteryBindingInflater();

    public PreviewBatteryBindingInflater() {
        // The arity 3 and the JVM signature identify the referenced static inflate method, which
        // takes a LayoutInflater, a ViewGroup and a boolean.
        super(3, FragmentPreviewBatteryBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentPreviewBatteryBinding;", 0);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object attachToParent) {
        // The third argument must be a Boolean; a null is unboxed and throws, and any other type
        // fails the cast.
        return invoke((LayoutInflater) layoutInflater, (ViewGroup) viewGroup, ((Boolean) attachToParent).booleanValue());
    }

    public final FragmentPreviewBatteryBinding invoke(LayoutInflater inflater, ViewGroup viewGroup, boolean attachToParent) {
        // Only the inflater is null-checked; viewGroup may be null unless attachToParent is true,
        // because addView is then called on it.
        Intrinsics.checkNotNullParameter(inflater, "p0");
        // Inflating with attachToParent set to false returns the layout's own root rather than the
        // parent, and childView is later cast to ConstraintLayout for the binding.
        View childView = inflater.inflate(R.layout.fragment_preview_battery, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(childView);
        }
        // id always holds the id about to be tested, so when a test fails it names that view; for
        // example, a null result for R.id.ivCancel leaves id equal to R.id.ivCancel.
        int id = R.id.cardPhone;
        // cardPhone, ivAnswer, ivCancel, lvAnswer, lvCancel and rlToolbarPreview are tested but
        // not stored, so removing any of them from the layout still makes inflation throw.
        if (((CardView) a_2.f(childView, R.id.cardPhone)) != null) {
            id = R.id.flAds;
            FrameLayout flAds = (FrameLayout) a_2.f(childView, R.id.flAds);
            if (flAds != null) {
                id = R.id.ivAnswer;
                if (((ImageView) a_2.f(childView, R.id.ivAnswer)) != null) {
                    id = R.id.ivBackPreview;
                    ImageView ivBackPreview = (ImageView) a_2.f(childView, R.id.ivBackPreview);
                    if (ivBackPreview != null) {
                        id = R.id.ivCancel;
                        if (((ImageView) a_2.f(childView, R.id.ivCancel)) != null) {
                            id = R.id.lnPreview;
                            LinearLayout lnPreview = (LinearLayout) a_2.f(childView, R.id.lnPreview);
                            if (lnPreview != null) {
                                id = R.id.lvAnswer;
                                if (((LottieAnimationView) a_2.f(childView, R.id.lvAnswer)) != null) {
                                    id = R.id.lvCancel;
                                    if (((LottieAnimationView) a_2.f(childView, R.id.lvCancel)) != null) {
                                        id = R.id.playerView;
                                        FullScreenVideoView playerView = (FullScreenVideoView) a_2.f(childView, R.id.playerView);
                                        if (playerView != null) {
                                            id = R.id.rlToolbarPreview;
                                            if (((ConstraintLayout) a_2.f(childView, R.id.rlToolbarPreview)) != null) {
                                                id = R.id.tvApply;
                                                TextView tvApply = (TextView) a_2.f(childView, R.id.tvApply);
                                                if (tvApply != null) {
                                                    id = R.id.tvBattery;
                                                    TextView tvBattery = (TextView) a_2.f(childView, R.id.tvBattery);
                                                    if (tvBattery != null) {
                                                        id = R.id.tvDate;
                                                        TextView tvDate = (TextView) a_2.f(childView, R.id.tvDate);
                                                        if (tvDate != null) {
                                                            id = R.id.tvTime;
                                                            TextView tvTime = (TextView) a_2.f(childView, R.id.tvTime);
                                                            if (tvTime != null) {
                                                                // Reached only when all fourteen results are
                                                                // non-null; childView must be a ConstraintLayout or
                                                                // this cast throws ClassCastException.
                                                                return new FragmentPreviewBatteryBinding((ConstraintLayout) childView, flAds, ivBackPreview, lnPreview, playerView, tvApply, tvBattery, tvDate, tvTime);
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
        // getResourceName turns the failing id into its full resource name for the exception
        // message; if attachToParent was true, the view has already been added to viewGroup by
        // this point.
        String missingId = childView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
