/*
 * Lists themes as cards through a RecyclerView ListAdapter diffed with ItemDiffCallback. Each row
 * gets a ThemeViewHolder whose binding holds the type icon, download count and thumbnail; binding
 * sets them, loads the image through the shared Glide manager with a cross-fade, and wires a
 * throttled click. The click target is a ThemeItemClick built from this adapter, the passed list
 * and the two-argument callback.
 */
package app.theme.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.functions.Function2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView.ViewHolder;

import app.ads.UiActionLambda;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;
import app.billing.PrefsStore;
import app.ui2.ItemDiffCallback;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;

import kotlin.jvm.functions.Function1;

import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.model.Theme;
import com.jalmezo.callscreentheme.colortheme.R;

import extensions.ViewUtils;

import java.util.List;

public final class ThemeAdapter extends ListAdapter {
    public final RequestManager glide;
    public final Function1 onItemClick;

    public ThemeAdapter(List list, FragmentActivity fragmentActivity, PrefsStore prefs, RequestManager requestManager, Function2 itemClick) {
        super(new ItemDiffCallback(6));
        this.glide = requestManager;
        // ThemeItemClick is a Function1 combining this adapter, the list and the two-argument
        // callback, so rows use a one-argument click handler.
        this.onItemClick = new ThemeItemClick(this, list, itemClick);
    }

    // Every fourth position after the first uses view type 0, all others type 1.
    @Override
    public final int getItemViewType(int position) {
        // For positions 0 to 8 this gives type 0 only at 4 and 8.
        return (position % 4 != 0 || position == 0) ? 1 : 0;
    }

    @Override
    public final void onBindViewHolder(ViewHolder holder, int position) {
        if (holder instanceof ThemeViewHolder) {
            ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
            Object obj = getCurrentList().get(position);
            Theme theme = (Theme) obj;
            // Type 2 maps to the GIF icon, type 1 to the image icon, any other value to the video
            // icon.
            if (theme.getType() == 2) {
                themeViewHolder.binding.ivType.setImageResource(R.drawable.ic_gif);
            } else if (theme.getType() == 1) {
                themeViewHolder.binding.ivType.setImageResource(R.drawable.ic_image);
            } else {
                themeViewHolder.binding.ivType.setImageResource(R.drawable.ic_video);
            }
            // The total count is shown as plain decimal text.
            themeViewHolder.binding.tvDownload.setText(String.valueOf(theme.getTotal()));
            String thumb = theme.getThumb();
            int noThumb;
            // A null or empty thumb sets noThumb to 1, which makes Glide load the full URL
            // instead.
            if (!(thumb == null || thumb.length() == 0)) {
                noThumb = 0;
            } else {
                noThumb = 1;
            }
            ThemeAdapter adapter = themeViewHolder.adapter;
            RequestBuilder request;
            if (noThumb != 0) {
                request = adapter.glide.load(theme.getUrl());
            } else {
                request = adapter.glide.load(theme.getThumb());
            }
            DrawableTransitionOptions transition = new DrawableTransitionOptions();
            DrawableCrossFadeFactory options = themeViewHolder.options;
            // The factory comes from the holder's constructor and is shared by every bind of that
            // holder.
            com.bumptech.glide.util.Preconditions.checkNotNull(options);
            transition.crossFade(options);
            ((RequestBuilder) request.transition(transition).placeholder(R.drawable.bg_black_5dp)).into(themeViewHolder.binding.ivThumb);
            View view = themeViewHolder.itemView;
            // The throttled click passes this adapter and the bound theme to UiActionLambda.
            ViewUtils.onThrottledClick(view, 500L, new UiActionLambda(adapter, 3, theme));
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            // Each bind restarts a 500 ms fade-in from fully transparent.
            alphaAnimation.setDuration(500);
            view.startAnimation(alphaAnimation);
        }
    }

    @Override
    public final ViewHolder onCreateViewHolder(android.view.ViewGroup recyclerView, int viewType) {
        // viewType is not consulted, so both types from getItemViewType inflate the same
        // item_theme layout.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_theme, recyclerView, false);
        return new ThemeViewHolder(this, inflate);
    }
}
