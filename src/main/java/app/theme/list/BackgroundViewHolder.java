/*
 * Wraps one background card row: it looks up the thumbnail and type-icon views, bundles them with
 * the root CardView into a ContainerBinding, and builds a cross-fade factory that the adapter
 * reuses on every bind of this holder.
 */
package app.theme.list;

import android.view.View;
import android.widget.ImageView;

import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.binding.ContainerBinding;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;


import com.jalmezo.callscreentheme.colortheme.R;
import com.makeramen.roundedimageview.RoundedImageView;

import views.ViewFinder;

public final class BackgroundViewHolder extends ViewHolder {
    public final BackgroundAdapter adapter;
    public final ContainerBinding binding;
    public final DrawableCrossFadeFactory options;

    public BackgroundViewHolder(BackgroundAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        // missingId records the lookup in progress, so a failure reports the first view that was
        // not found.
        int missingId = R.id.ivThumb;
        RoundedImageView roundedImageView = (RoundedImageView) ViewFinder.find(itemView, R.id.ivThumb);
        if (roundedImageView != null) {
            missingId = R.id.ivType;
            ImageView typeIcon = (ImageView) ViewFinder.find(itemView, R.id.ivType);
            if (typeIcon != null) {
                this.binding = new ContainerBinding((CardView) itemView, roundedImageView, typeIcon, 1);
                DrawableCrossFadeFactory.Builder newBuilder = new DrawableCrossFadeFactory.Builder();
                newBuilder.setCrossFadeEnabled(true);
                this.options = newBuilder.build();
                return;
            }
        }
        // Reaching here means a lookup returned null; the exception names that view's resource so
        // a layout mismatch is easy to trace.
        String resourceName = itemView.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
