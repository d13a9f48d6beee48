/*
 * Holds one call-button row for ThemeListAdapter: the constructor finds six required child views
 * in the row and wraps them in an OverlayBinding that the adapter later fills. The lookups run in
 * a fixed order, each nested inside the previous one's success. The first view that comes back
 * null aborts construction with a NullPointerException naming that view's resource id. So a layout
 * lacking any of the six views cannot produce a holder.
 */
package app.theme.ui;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.callscreentheme.colortheme.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.OverlayBinding;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import views.ViewFinder;

public final class ThemeButtonViewHolder extends RecyclerView.ViewHolder {
    /**
     * Owning adapter, read during binding for its Glide RequestManager and passed into the click
     * action.
     */
    public final ThemeListAdapter adapter;
    /**
     * Assigned only when all six lookups succeed; otherwise the constructor throws before
     * finishing.
     */
    public final OverlayBinding binding;
    
    public ThemeButtonViewHolder(final ThemeListAdapter adapter, final View view) {
        super(view);
        this.adapter = adapter;
        // id of the view being looked up, reported if it is missing
        int missingId = R.id.ivAnswer;
        final ImageView imageView = (ImageView)ViewFinder.find(view, R.id.ivAnswer);
        if (imageView != null) {
            // missingId is advanced before each lookup so the throw below names exactly the view
            // that came back null; for example, if ivThumb is absent, control falls through with
            // missingId equal to R.id.ivThumb.
            missingId = R.id.ivCancel;
            final ImageView imageView2 = (ImageView)ViewFinder.find(view, R.id.ivCancel);
            if (imageView2 != null) {
                missingId = R.id.ivPremium;
                final ImageView imageView3 = (ImageView)ViewFinder.find(view, R.id.ivPremium);
                if (imageView3 != null) {
                    missingId = R.id.ivThumb;
                    final RoundedImageView roundedImageView = (RoundedImageView)ViewFinder.find(view, R.id.ivThumb);
                    if (roundedImageView != null) {
                        missingId = R.id.lvAnswer;
                        final LottieAnimationView lottieAnimationView = (LottieAnimationView)ViewFinder.find(view, R.id.lvAnswer);
                        if (lottieAnimationView != null) {
                            missingId = R.id.lvCancel;
                            final LottieAnimationView lottieAnimationView2 = (LottieAnimationView)ViewFinder.find(view, R.id.lvCancel);
                            if (lottieAnimationView2 != null) {
                                // The row's root view must be a ConstraintLayout, or this cast
                                // throws ClassCastException.
                                this.binding = new OverlayBinding((ConstraintLayout)view, imageView, imageView2, imageView3, roundedImageView, lottieAnimationView, lottieAnimationView2, 2);
                                new DrawableCrossFadeFactory.Builder().setCrossFadeEnabled(true);
                                // Returning here skips the throw; every failed lookup falls out of
                                // the nesting and reaches it.
                                return;
                            }
                        }
                    }
                }
            }
        }
        // getResourceName turns the numeric id into a readable resource name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
