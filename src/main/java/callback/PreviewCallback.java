/*
 * Receives both the native ad load and its failure for one of two fragments, and picks the target
 * frame by fragment type: a LanguageFragment uses its language binding, and any other fragment is
 * treated as the onboarding screen. Both callbacks first check that the fragment still has a view.
 */
package callback;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import app.binding.FragmentCategoryBinding;
import app.fragments.BaseBindingFragment;

import binding.FragmentLanguageBinding;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalmezo.callscreen.ui.language.LanguageFragment;

import extensions.ViewUtils;

/**
 * Native ad result for the language screen (flAdsBanner) and the onboarding screen (flAds): a
 * loaded ad is shown in that frame through the inflated ad view; when none loads the frame is hidden.
 */
public final class PreviewCallback extends AdListener implements NativeAd.OnNativeAdLoadedListener {
    public final FragmentActivity activity;
    public final BaseBindingFragment fragment;
    public final View adView;

    public PreviewCallback(FragmentActivity activity, BaseBindingFragment fragment, View adView) {
        this.activity = activity;
        this.fragment = fragment;
        this.adView = adView;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // A fragment without a view has no frame to fill, so the ad is destroyed rather than kept.
        if (fragment.getView() == null) {
            nativeAd.destroy();
            return;
        }
        // If adView is not a NativeAdView the ad is not attached to it, but the view is still
        // added and shown.
        if (adView instanceof NativeAdView) {
            ((NativeAdView) adView).setNativeAd(nativeAd);
        }
        FrameLayout flAdsBanner = adFrame();
        // Clearing first keeps a single ad view in the frame when a later ad loads.
        flAdsBanner.removeAllViews();
        flAdsBanner.addView(adView);
        ViewUtils.show(flAdsBanner);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        if (fragment.getView() == null) {
            return;
        }
        ViewUtils.hide(adFrame());
    }

    public final FrameLayout adFrame() {
        if (fragment instanceof LanguageFragment) {
            return ((FragmentLanguageBinding) fragment.getBinding()).flAdsBanner;
        }
        return ((FragmentCategoryBinding) fragment.getBinding()).flAds;
    }
}
