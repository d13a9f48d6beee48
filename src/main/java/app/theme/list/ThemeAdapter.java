package app.theme.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;

import androidx.fragment.app.g0_2;
import androidx.fragment.app.j_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k0_2;
import androidx.recyclerview.widget.v1_2;

import app.ads.UiActionLambda;
import app.image.KeyWrapper;
import app.ui2.ItemDiffCallback;

import cache.CacheStrategyFactory;

import callback.Callback;

import com.bumptech.glide.m_2;
import com.bumptech.glide.o_2;
import com.jalmezo.callscreen.model.Theme;
import com.jalmezo.callscreentheme.colortheme.R;

import extensions.ViewUtils;

import java.util.List;

public final class ThemeAdapter extends k0_2 {
    public final o_2 glide;
    public final Callback onItemClick;

    public ThemeAdapter(g0_2 fragmentActivity, List list, o_2 requestManager, j_2 itemClick) {
        super(new ItemDiffCallback(6));
        this.glide = requestManager;
        this.onItemClick = itemClick;
    }

    // Every fourth position after the first uses view type 0, all others type 1.
    @Override
    public final int c(int position) {
        // Example: positions 4, 8 and 12 give 0, and positions 0, 1, 2, 3 and 5 give 1.
        return (position % 4 != 0 || position == 0) ? 1 : 0;
    }

    @Override
    public final void e(v1_2 holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof ThemeViewHolder) {
            ThemeViewHolder themeViewHolder = (ThemeViewHolder) holder;
            Object obj = c.f.get(position);
            Theme theme = (Theme) obj;
            // Type 2 shows the GIF icon and type 1 the image icon. Any other value shows the video
            // icon.
            if (theme.getType() == 2) {
                themeViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_gif);
            } else if (theme.getType() == 1) {
                themeViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_image);
            } else {
                themeViewHolder.binding.typeIcon.setImageResource(R.drawable.ic_video);
            }
            // The total is shown as a plain decimal number with no grouping or abbreviation.
            themeViewHolder.binding.downloadText.setText(String.valueOf(theme.getTotal()));
            String thumb = theme.getThumb();
            int noThumb;
            // A null or empty thumbnail falls back to the full theme URL. Either way, exactly one
            // image request is built.
            if (!(thumb == null || thumb.length() == 0)) {
                noThumb = 0;
            } else {
                noThumb = 1;
            }
            ThemeAdapter adapter = themeViewHolder.adapter;
            m_2 request;
            if (noThumb != 0) {
                request = adapter.glide.p(theme.getUrl());
            } else {
                request = adapter.glide.p(theme.getThumb());
            }
            KeyWrapper transition = new KeyWrapper();
            CacheStrategyFactory options = themeViewHolder.options;
            com.bumptech.glide.d_2.f(options);
            transition.factory = options;
            ((m_2) request.R(transition).r(R.drawable.bg_black_5dp)).I(themeViewHolder.binding.thumbImage);
            View view = themeViewHolder.a;
            // Clicks are throttled to one per 500 ms, so a quick double tap triggers one action.
            ViewUtils.onThrottledClick(view, 500L, new UiActionLambda(adapter, 3, theme));
            // The fade-in runs on every bind, including when a recycled view is rebound during
            // scrolling.
            AlphaAnimation alphaAnimation = new AlphaAnimation(0.0f, 1.0f);
            alphaAnimation.setDuration(500);
            view.startAnimation(alphaAnimation);
        }
    }

    @Override
    public final v1_2 f(RecyclerView recyclerView, int viewType) {
        // The parent is passed so XML layout params apply. attachToRoot is false because
        // RecyclerView attaches the view itself.
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_theme, recyclerView, false);
        return new ThemeViewHolder(this, inflate);
    }
}
