/*
 * One object serves the AdLoader as both its native-ad listener and its AdListener; each result is
 * applied only while the success fragment still has a view.
 */
package nativeads;

import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.jalmezo.callscreen.ui.success.SuccessFragment;

import extensions.ViewUtils;

/**
 * Native ad result for the success screen (kind 2): a loaded ad is shown in flAds through the
 * inflated ad view; when none loads flAds is hidden.
 */
public final class NativeAdHandler extends AdListener implements NativeAd.OnNativeAdLoadedListener {
    public final SuccessFragment fragment;
    public final FragmentActivity activity;
    public final View adView;
    public final int kind;

    public NativeAdHandler(SuccessFragment fragment, FragmentActivity activity, View adView, int kind) {
        this.fragment = fragment;
        this.activity = activity;
        this.adView = adView;
        this.kind = kind;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        // With the view gone there is nowhere to show the ad, so it is destroyed instead of being
        // kept.
        if (fragment.getView() == null) {
            nativeAd.destroy();
            return;
        }
        // Only a NativeAdView is bound to the ad; any other view is still placed in flAds.
        if (adView instanceof NativeAdView) {
            ((NativeAdView) adView).setNativeAd(nativeAd);
        }
        FrameLayout flAds = fragment.getBinding().flAds;
        // Clearing first keeps flAds to a single ad view when another ad arrives later.
        flAds.removeAllViews();
        flAds.addView(adView);
        ViewUtils.show(flAds);
    }

    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        if (fragment.getView() == null) {
            return;
        }
        ViewUtils.hide(fragment.getBinding().flAds);
    }
}
