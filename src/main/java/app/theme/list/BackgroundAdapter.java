package app.theme.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.widget.ImageView;

import androidx.fragment.app.g0_2;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.k0_2;
import androidx.recyclerview.widget.v1_2;

import app.ads.UiActionLambda;
import app.allenor.ThemeListHandler;
import app.image.KeyWrapper;
import app.ui2.ItemDiffCallback;

import cache.CacheStrategyFactory;

import callback.Callback;

import com.bumptech.glide.m_2;
import com.bumptech.glide.o_2;
import com.jalmezo.callscreen.model.Theme;
import com.jalmezo.callscreentheme.colortheme.R;
import com.makeramen.roundedimageview.RoundedImageView;

import extensions.ViewUtils;

public final class BackgroundAdapter extends k0_2 {
    public final o_2 glide;
    public final Callback onItemClick;

    public BackgroundAdapter(g0_2 fragmentActivity, o_2 requestManager, ThemeListHandler themeListHandler) {
        super(new ItemDiffCallback(6));
        this.glide = requestManager;
        this.onItemClick = themeListHandler;
    }

    @Override
    public final void e(v1_2 holder, int position) {
        // Holders of any other type are left unbound.
        if (holder instanceof BackgroundViewHolder) {
            BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) holder;
            Object obj = c.f.get(position);
            Theme theme = (Theme) obj;
            // Type 2 shows the GIF icon and type 1 the image icon. Any other value, including
            // unknown ones, shows the video icon.
            if (theme.getType() == 2) {
                ((ImageView) backgroundViewHolder.binding.footerView).setImageResource(R.drawable.ic_gif);
            } else if (theme.getType() == 1) {
                ((ImageView) backgroundViewHolder.binding.footerView).setImageResource(R.drawable.ic_image);
            } else {
                ((ImageView) backgroundViewHolder.binding.footerView).setImageResource(R.drawable.ic_video);
            }
            String thumb = theme.getThumb();
            int noThumb;
            // A null or empty thumbnail falls back to the full theme URL. Either way, exactly one
            // image request is built.
            if (!(thumb == null || thumb.length() == 0)) {
                noThumb = 0;
            } else {
                noThumb = 1;
            }
            BackgroundAdapter adapter = backgroundViewHolder.adapter;
            m_2 request;
            if (noThumb != 0) {
                request = adapter.glide.p(theme.getUrl());
            } else {
                request = adapter.glide.p(theme.getThumb());
            }
            KeyWrapper transition = new KeyWrapper();
            // The options were created once per holder and are reused on every bind.
            CacheStrategyFactory options = backgroundViewHolder.options;
            com.bumptech.glide.d_2.f(options);
            transition.factory = options;
            ((m_2) request.R(transition).r(R.drawable.bg_black_5dp)).I((RoundedImageView) backgroundViewHolder.binding.contentView);
            View view = backgroundViewHolder.a;
            // Clicks are throttled to one per 500 ms, so a quick double tap opens one detail
            // screen.
            ViewUtils.onThrottledClick(view, 500L, new UiActionLambda(adapter, 2, theme));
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
        View inflate = LayoutInflater.from(recyclerView.getContext()).inflate(R.layout.item_background, recyclerView, false);
        // Throws if item_background lacks ivThumb or ivType.
        return new BackgroundViewHolder(this, inflate);
    }
}
