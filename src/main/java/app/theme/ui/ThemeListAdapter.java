/*
 * Shows one of two row kinds, chosen once by viewType: 0 gives call-button rows bound through
 * ThemeButtonViewHolder, and any other value gives theme thumbnail rows bound through
 * DownloadViewHolder. onCreateViewHolder inflates the layout for that kind, and onBindViewHolder
 * casts the item at the position to CallButton or Theme and fills the holder's binding. Images
 * load through the shared Glide RequestManager, and clicks are wired to UiActionLambda with the
 * adapter and the item. The per-position type argument is ignored, so all rows in one adapter are
 * the same kind.
 */
package app.theme.ui;

import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.ImageView;

import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.UiActionLambda;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.model.Theme;
import com.jalmezo.callscreentheme.colortheme.R;
import com.makeramen.roundedimageview.RoundedImageView;

import app.binding.OverlayBinding;
import app.binding.RoundedIconBinding;

import app.ui2.ItemDiffCallback;

import extensions.ViewUtils;

import app.ui.themes.DownloadViewHolder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

public final class ThemeListAdapter extends ListAdapter {
    public final Function1 onItemClick;
    public final RequestManager glide;
    /**
     * Fixed at construction and switched on in both create and bind, so creation and binding
     * always agree on the holder class.
     */
    public final int viewType;
    
    public ThemeListAdapter(final RequestManager glide, final Function1 callback, final int viewType) {
        // ItemDiffCallback gets 6 when viewType is 1 and 5 for every other value, including 0;
        // super must run first, so the value comes from the parameter rather than the field.
        super(new ItemDiffCallback((viewType != 1) ? 5 : 6));
        this.viewType = viewType;
        // Fails fast on a null glide, before any row tries to load an image.
        Intrinsics.checkNotNullParameter(glide, "glide");
        this.glide = glide;
        this.onItemClick = callback;
    }
    
    @Override
    public final void onBindViewHolder(final RecyclerView.ViewHolder viewHolder, final int position) {
        switch (this.viewType) {
            case 0: {
                // A holder of any other class is left unbound without an error.
                if (viewHolder instanceof ThemeButtonViewHolder) {
                    final ThemeButtonViewHolder themeButtonViewHolder = (ThemeButtonViewHolder)viewHolder;
                    // The list item is cast to CallButton, so a list holding other element types
                    // throws ClassCastException here.
                    final Object value = this.getCurrentList().get(position);
                    Intrinsics.checkNotNullExpressionValue(value, "currentList[position]");
                    final CallButton obj = (CallButton)value;
                    Log.d("TaGVBHHHH", "fff");
                    final ThemeListAdapter adapter = themeButtonViewHolder.adapter;
                    final OverlayBinding binding = themeButtonViewHolder.binding;
                    // The thumbnail always shows the default drawable; no image comes from the
                    // item.
                    adapter.glide.load(R.drawable.img_theme_default).into((RoundedImageView)binding.overlayView);
                    // The binding's field names differ from the view ids; each check string names
                    // the view that field holds, here bottomPanel is ivAnswer.
                    final ImageView titleText = (ImageView)binding.bottomPanel;
                    Intrinsics.checkNotNullExpressionValue(titleText, "ivAnswer");
                    // Animated buttons hide both static images and play the item's two Lottie JSON
                    // animations; static buttons hide the Lottie views and load two images
                    // instead.
                    if (obj.isAnimation()) {
                        // Gone, so the hidden images take no layout space.
                        titleText.setVisibility(View.GONE);
                        final ImageView frame = (ImageView)binding.leftPanel;
                        Intrinsics.checkNotNullExpressionValue(frame, "ivCancel");
                        frame.setVisibility(View.GONE);
                        final LottieAnimationView lottieAnimationView = (LottieAnimationView)binding.rightPanel;
                        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lvAnswer");
                        ViewUtils.clearAnimation(lottieAnimationView);
                        final LottieAnimationView lottieAnimationView2 = (LottieAnimationView)binding.topPanel;
                        Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "lvCancel");
                        ViewUtils.clearAnimation(lottieAnimationView2);
                        // Both animations are set before either plays, and a repeat count of -1
                        // makes each loop without end.
                        try {
                            lottieAnimationView.setAnimation(obj.getJsonAnswer());
                            lottieAnimationView2.setAnimation(obj.getJsonCancel());
                            lottieAnimationView.playAnimation();
                            lottieAnimationView.setRepeatCount(-1);
                            lottieAnimationView2.playAnimation();
                            lottieAnimationView2.setRepeatCount(-1);
                        }
                        catch (Exception ex) {
                            // an animation that fails to load is left out
                        }
                    }
                    else {
                        ViewUtils.clearAnimation(titleText);
                        final ImageView frame = (ImageView)binding.leftPanel;
                        Intrinsics.checkNotNullExpressionValue(frame, "ivCancel");
                        ViewUtils.clearAnimation(frame);
                        final LottieAnimationView lottieAnimationView = (LottieAnimationView)binding.rightPanel;
                        Intrinsics.checkNotNullExpressionValue(lottieAnimationView, "lvAnswer");
                        // Hiding the Lottie views leaves only the two static images visible in
                        // this row.
                        lottieAnimationView.setVisibility(View.GONE);
                        final LottieAnimationView lottieAnimationView2 = (LottieAnimationView)binding.topPanel;
                        Intrinsics.checkNotNullExpressionValue(lottieAnimationView2, "lvCancel");
                        lottieAnimationView2.setVisibility(View.GONE);
                        final RequestManager glide = adapter.glide;
                        // The answer image goes into ivAnswer and the cancel image into ivCancel.
                        glide.load(obj.getAnswer()).into(titleText);
                        glide.load(obj.getCancel()).into(frame);
                    }
                    final View itemView = themeButtonViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    // Clicks are registered with a 500 ms value and an action built from the
                    // adapter, 5 and the button item.
                    ViewUtils.setDebouncedClick(itemView, 500L, new UiActionLambda(adapter, 5, obj));
                    // Every bind fades the row in from transparent to opaque over 500 ms, so a
                    // recycled row replays the fade each time it is rebound.
                    final Animation animation = new AlphaAnimation(0.0f, 1.0f);
                    animation.setDuration(500L);
                    itemView.startAnimation(animation);
                }
                return;
            }
            default: {
                // Reached for every viewType except 0; a holder of any other class is left
                // unbound.
                if (viewHolder instanceof DownloadViewHolder) {
                    final DownloadViewHolder downloadViewHolder = (DownloadViewHolder)viewHolder;
                    final Object value = this.getCurrentList().get(position);
                    Intrinsics.checkNotNullExpressionValue(value, "currentList[position]");
                    // The list item is cast to Theme, so other element types throw
                    // ClassCastException.
                    final Theme theme = (Theme)value;
                    final RoundedIconBinding binding = downloadViewHolder.binding;
                    // String.valueOf turns the count into text, so setText never treats it as a
                    // string resource id.
                    binding.title.setText(String.valueOf(theme.getTotal()));
                    final String thumb = theme.getThumb();
                    final ThemeListAdapter adapter = downloadViewHolder.adapter;
                    final String url;
                    // without a thumbnail the full image is shown
                    if (thumb == null || thumb.length() == 0) {
                        url = theme.getUrl();
                    }
                    else {
                        url = theme.getThumb();
                    }
                    ((RequestBuilder)adapter.glide.load(url).placeholder(R.drawable.bg_black_5dp)).into((RoundedImageView)binding.icon);
                    // Type 2 shows the GIF icon, type 3 the video icon, and any other value, such
                    // as 0 or 1, the image icon.
                    final int type = theme.getType();
                    final ImageView iconView = (ImageView)binding.secondaryImage;
                    final int icon;
                    if (type == 2) {
                        icon = R.drawable.ic_gif;
                    }
                    else {
                        icon = (theme.getType() == 3) ? R.drawable.ic_video : R.drawable.ic_image;
                    }
                    iconView.setImageResource(icon);
                    final View itemView = downloadViewHolder.itemView;
                    Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                    // Uses a plain click with an action built from the adapter, 10 and the theme;
                    // unlike button rows, no fade animation starts here.
                    ViewUtils.setClick(itemView, new UiActionLambda(adapter, 10, theme));
                }
                return;
            }
        }
    }
    
    @Override
    public final RecyclerView.ViewHolder onCreateViewHolder(final ViewGroup parent, final int type) {
        // The per-position type argument is not consulted; viewType alone picks the layout,
        // matching the holder class that onBindViewHolder expects.
        switch (this.viewType) {
            case 0: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // attachToRoot is false because RecyclerView attaches the row view itself.
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_theme_button, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026me_button, parent, false)");
                // ThemeButtonViewHolder throws NullPointerException if item_theme_button lacks any
                // of its six required views.
                return new ThemeButtonViewHolder(this, view);
            }
            default: {
                Intrinsics.checkNotNullParameter(parent, "parent");
                // Any viewType other than 0 inflates the trending layout, again leaving attachment
                // to RecyclerView.
                final View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_trending, parent, false);
                Intrinsics.checkNotNullExpressionValue(view, "inflater.inflate(R.layou\u2026_trending, parent, false)");
                return new DownloadViewHolder(this, view);
            }
        }
    }
}
