package J2;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.LoadAdError;
import com.jalmezo.callscreen.ui.theme.ThemeExploreFragment;

import databinding.ThemeExploreBinding;

/**
 * The banner listener of ThemeExploreFragment: a loaded banner goes into the ad frame and marks
 * the banner as shown; a failed one leaves the frame empty.
 */
public final class AdListenerImpl extends AdListener {
    public final ThemeExploreFragment fragment;
    public final AdView adView;
    public final int variant;

    public AdListenerImpl(ThemeExploreFragment fragment, AdView adView, int variant) {
        this.fragment = fragment;
        this.adView = adView;
        this.variant = variant;
    }

    @Override
    public void onAdLoaded() {
        ThemeExploreBinding binding = (ThemeExploreBinding) fragment.getBinding();
        binding.flAds.removeAllViews();
        binding.flAds.addView(adView);
        fragment.adsShown = true;
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        ((ThemeExploreBinding) fragment.getBinding()).flAds.removeAllViews();
    }
}
