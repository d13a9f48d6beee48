/*
 * Binds one card's views when the holder is built: each required child is looked up in turn, and
 * the holder either gets a complete RoundedIconBinding or fails at once, so later code can use the
 * binding's views without null checks.
 */
package app.ui.themes;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.RoundedIconBinding;
import app.theme.ui.ThemeListAdapter;

import com.jalmezo.callscreentheme.colortheme.R;
import com.makeramen.roundedimageview.RoundedImageView;

import views.ViewFinder;

/**
 * Holder of one item_trending card of ThemeListAdapter's theme mode: thumbnail (icon), type icon
 * (secondaryImage) and download total (title).
 */
public final class DownloadViewHolder extends RecyclerView.ViewHolder {
    public final ThemeListAdapter adapter;
    public final RoundedIconBinding binding;

    public DownloadViewHolder(ThemeListAdapter adapter, View view) {
        super(view);
        this.adapter = adapter;
        // missingId always names the view being looked up at that moment, so the error below
        // reports the first absent one; for example, with ivDownload found but ivThumb absent, the
        // message carries ivThumb's resource name.
        int missingId = R.id.ivDownload;
        ImageView ivDownload = ViewFinder.find(view, R.id.ivDownload);
        if (ivDownload != null) {
            missingId = R.id.ivThumb;
            RoundedImageView ivThumb = ViewFinder.find(view, R.id.ivThumb);
            if (ivThumb != null) {
                missingId = R.id.ivType;
                ImageView ivType = ViewFinder.find(view, R.id.ivType);
                if (ivType != null) {
                    missingId = R.id.tvDownload;
                    TextView tvDownload = ViewFinder.find(view, R.id.tvDownload);
                    if (tvDownload != null) {
                        // The root is cast to ConstraintLayout, so a card layout with another root
                        // type throws ClassCastException here.
                        this.binding = new RoundedIconBinding((ConstraintLayout) view, ivDownload, ivThumb, ivType, tvDownload, 0);
                        return;
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }
}
