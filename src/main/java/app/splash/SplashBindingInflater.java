/*
 * Function reference used as the view-binding factory for the splash layout. It inflates the
 * layout, optionally attaches it to the parent, then looks up each required child in turn. The
 * binding is built only when all of them are present; any missing child stops the chain and raises
 * an exception naming that child's resource.
 */
package app.splash;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.binding.FragmentSplashBinding;

import com.jalmezo.callscreen.util.FullScreenVideoView;
import com.jalmezo.callscreen.util.ProgressCustom;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import kotlin.jvm.internal.Intrinsics;

import views.ViewFinder;

public final class SplashBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final app.splash.SplashBindingInflater INSTANCE = new app.splash.SplashBindingInflater();

    public SplashBindingInflater() {
        // Arity 3 plus the owner class, name and JVM signature of the static inflate method this
        // reference stands for.
        super(3, FragmentSplashBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentSplashBinding;", 0);
    }

    @Override
    public final Object invoke(Object first, Object second, Object third) {
        LayoutInflater layoutInflater = (LayoutInflater) first;
        ViewGroup viewGroup = (ViewGroup) second;
        boolean attachToParent = (Boolean) third;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // Inflated with attachToRoot false, so the parent only supplies layout params; attaching
        // is done by hand on the next lines when the caller asks for it.
        View root = layoutInflater.inflate(R.layout.fragment_splash, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(root);
        }
        // id always holds the view currently being looked up, so a failure names that view. For
        // example, if ivSplash is absent, the chain stops with id equal to R.id.ivSplash.
        int id = R.id.circularSeekBar;
        // circularSeekBar must exist, but it is not kept in the binding.
        if ((ProgressBar) ViewFinder.findChildViewById(root, R.id.circularSeekBar) != null) {
            id = R.id.ivSplash;
            ImageView ivSplash = (ImageView) ViewFinder.findChildViewById(root, R.id.ivSplash);
            if (ivSplash != null) {
                id = R.id.pbLoading;
                ProgressCustom pbLoading = (ProgressCustom) ViewFinder.findChildViewById(root, R.id.pbLoading);
                if (pbLoading != null) {
                    id = R.id.playerView;
                    FullScreenVideoView playerView = (FullScreenVideoView) ViewFinder.findChildViewById(root, R.id.playerView);
                    if (playerView != null) {
                        id = R.id.tvLoading;
                        TextView tvLoading = (TextView) ViewFinder.findChildViewById(root, R.id.tvLoading);
                        if (tvLoading != null) {
                            id = R.id.viewLoading;
                            ConstraintLayout viewLoading = (ConstraintLayout) ViewFinder.findChildViewById(root, R.id.viewLoading);
                            if (viewLoading != null) {
                                // The root is cast to ConstraintLayout, so the layout's root
                                // element must be one.
                                return new FragmentSplashBinding((ConstraintLayout) root, ivSplash, pbLoading, playerView, tvLoading, viewLoading);
                            }
                        }
                    }
                }
            }
        }
        String resourceName = root.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
