/*
 * Shows themes as background cards through a RecyclerView ListAdapter, whose submitted list is
 * diffed by ItemDiffCallback. onCreateViewHolder inflates the card and wraps it in a
 * BackgroundViewHolder that resolves the thumbnail and type-icon views. onBindViewHolder then sets
 * the type icon, loads the thumbnail or full URL through the shared Glide manager with the
 * holder's cross-fade, and wires a throttled click.
 */
package app.theme.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ads.UiActionLambda;
import app.allenor.ThemeListHandler;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.ui2.ItemDiffCallback;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.model.Theme;
import com.jalmezo.callscreentheme.colortheme.R;
import com.makeramen.roundedimageview.RoundedImageView;

import extensions.ViewUtils;

public final class BackgroundAdapter extends ListAdapter {
    public final RequestManager glide;
    public final Function1 onItemClick;

    public BackgroundAdapter(FragmentActivity fragmentActivity, RequestManager requestManager, Function1 themeListHandler) {
        // The diff callback decides which rows change when a new list is submitted.
        super(new ItemDiffCallback(6));
        this.glide = requestManager;
        this.onItemClick = themeListHandler;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof BackgroundViewHolder) {
            BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) holder;
            Object obj = getCurrentList().get(position);
            Theme theme = (Theme) obj;
            // Type 2 shows the GIF icon, type 1 the image icon, and any other value falls back to
            // the video icon.
            if (theme.getType() == 2) {
                ((ImageView) backgroundViewHolder.binding.footer).setImageResource(R.drawable.ic_gif);
            } else if (theme.getType() == 1) {
                ((ImageView) backgroundViewHolder.binding.footer).setImageResource(R.drawable.ic_image);
            } else {
                ((ImageView) backgroundViewHolder.binding.footer).setImageResource(R.drawable.ic_video);
            }
            String thumb = theme.getThumb();
            int noThumb;
            // noThumb is 1 when the thumb is null or empty, and then the full URL is loaded
            // instead of the thumbnail.
            if (!(thumb == null || thumb.length() == 0)) {
                noThumb = 0;
            } else {
                noThumb = 1;
            }
            // The holder was created with this adapter, so the Glide manager and click target are
            // the ones passed to the constructor.
            BackgroundAdapter adapter = backgroundViewHolder.adapter;
            RequestBuilder request;
            if (noThumb != 0) {
                request = adapter.glide.load(theme.getUrl());
            } else {
                request = adapter.glide.load(theme.getThumb());
            }
            DrawableTransitionOptions transition = new DrawableTransitionOptions();
            DrawableCrossFadeFactory options = backgroundViewHolder.options;
            com.bumptech.glide.util.Preconditions.checkNotNull(options);
            transition.crossFade(options);
            ((RequestBuilder) request.transition(transition).placeholder(R.drawable.bg_black_5dp)).into((RoundedImageView) backgroundViewHolder.binding.content);
            View view = backgroundViewHolder.itemView;
            // The click handler is throttled with a 500 ms window and receives this adapter and
            // the bound theme.
            ViewUtils.onThrottledClick(view, 500L, new UiActionLambda(adapter, 2, theme));
            // Each bind fades the row in from transparent over 500 ms, including rows recycled
            // while scrolling.
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(500);
            view.startAnimation(alphaAnimation);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // attachToRoot is false because the RecyclerView attaches the row itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_background, recyclerView, false);
        return new BackgroundViewHolder(this, inflate);
    }
}
