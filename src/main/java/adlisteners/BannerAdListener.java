package adlisteners;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.jalmezo.callscreen.ui.category.ItemCategoryFragment;

import databinding.FragmentItemCategoryBinding;
import extensions.ViewUtils;

/**
 * The banner listener of ItemCategoryFragment (its banner is already in the frame): a loaded
 * banner marks ads as shown, a failed one hides the frame.
 */
public final class BannerAdListener extends AdListener {
    public final int variant;
    public final ItemCategoryFragment fragment;

    public BannerAdListener(int variant, ItemCategoryFragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public void onAdLoaded() {
        fragment.showAds = true;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        ViewUtils.gone(((FragmentItemCategoryBinding) fragment.getBinding()).flAds);
    }
}
