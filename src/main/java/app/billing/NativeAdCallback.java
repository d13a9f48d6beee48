package app.billing;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdView;

/**
 * Receives the native ad that NativeAdLoader asked for and shows it in the ad frame (flAds) of the
 * binding in AdLoaderParams. An ad that arrives after its activity has gone is destroyed.
 */
public final class NativeAdCallback implements NativeAd.OnNativeAdLoadedListener {
    public final int kind;
    public final AdLoaderParams params;

    public NativeAdCallback(int kind, AdLoaderParams params) {
        this.kind = kind;
        this.params = params;
    }

    @Override
    public final void onNativeAdLoaded(NativeAd nativeAd) {
        Activity activity = this.params.activity;
        View frame = this.params.consentRequest.leftPanel;
        if (activity.isDestroyed() || activity.isFinishing() || !(frame instanceof FrameLayout)) {
            nativeAd.destroy();
            return;
        }
        NativeAdView adView = new NativeAdView(activity);
        TextView headline = new TextView(activity);
        headline.setText(nativeAd.getHeadline());
        adView.addView(headline);
        adView.setHeadlineView(headline);
        adView.setNativeAd(nativeAd);
        ((FrameLayout) frame).removeAllViews();
        ((FrameLayout) frame).addView(adView);
        frame.setVisibility(View.VISIBLE);
    }
}
