/*
 * Relays Google Mobile Ads banner events for several fragment screens, plus one mode that serves
 * no screen. The screen constructor keeps the fragment in target and the AdView in owner. The
 * other constructor fixes kind to 8 and keeps an fh0 and a String instead. Each callback switches
 * on kind, and each branch casts the fields to the types that kind expects. A loaded banner is
 * either attached to the fragment's ad container here or handed to a DispatchRunnable on the UI
 * thread; a failed load hides the container, and a click sets the shared AppState.adClicked flag.
 */
package app.allenor;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import com.jalmezo.callscreen.ui.background.AlleNorFragment;
import com.jalmezo.callscreen.ui.battery.preview.PreviewBatteryFragment;
import com.jalmezo.callscreen.ui.button.ButtonDetailFragment;
import com.jalmezo.callscreen.ui.customer.CustomerFragment;
import com.jalmezo.callscreen.ui.detail.DetailCallFragment;
import com.jalmezo.callscreen.ui.preview.PreviewFragment;
import com.jalmezo.callscreen.ui.success.SuccessFragment;
import com.jalmezo.callscreen.ui.theme.MainThemeFragment;
import com.google.android.gms.internal.ads.fh0;

import app.receiver.DispatchRunnable;

import app.billing.AppState;
import extensions.ViewUtils;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.LoadAdError;
import app.fragments.BaseBindingFragment;

import app.binding.FragmentBackgroundDetailBinding;
import app.binding.FragmentButtonDetailBinding;
import app.binding.FragmentCustomerBinding;
import app.binding.FragmentMainThemeBinding;
import app.binding.FragmentPreviewBatteryBinding;
import app.binding.FragmentPreviewBinding;

public final class AdEventHandler extends AdListener {
    /**
     * The AdView for kinds 0 to 7, or the fh0 instance for kind 8; it is cast per branch, so it
     * must match the constructor that set kind.
     */
    public final Object owner;
    /**
     * The fragment for kinds 0 to 7, or the ad unit string for kind 8.
     */
    public final Object target;
    // Selects the screen this callback serves; 8 forwards to the ad source
    public final int kind;
    /**
     * Kinds 0, 3, 5 and 7 empty their container and hide it, kind 2 only hides it, and kind 8
     * forwards the error; kinds 1, 4 and 6 fall to default and change nothing.
     */
    @Override
    public final void onAdFailedToLoad(LoadAdError error) {
        switch (kind) {
            case 0: {
                AlleNorFragment fragment = (AlleNorFragment) this.target;
                FrameLayout adContainer = ((FragmentBackgroundDetailBinding) fragment.getBinding()).flAds;
                // Emptying before hiding drops any banner attached by an earlier onAdLoaded, so
                // the hidden container holds no AdView.
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
                return;
            }
            case 3: {
                CustomerFragment fragment = (CustomerFragment) this.target;
                ((FragmentCustomerBinding) fragment.getBinding()).flAdsBanner.removeAllViews();
                View view = ((FragmentCustomerBinding) fragment.getBinding()).flAdsBanner;
                view.setVisibility(View.GONE);
                return;
            }
            case 5: {
                PreviewFragment fragment = (PreviewFragment) this.target;
                FrameLayout adContainer = ((FragmentPreviewBinding) fragment.getBinding()).flAds;
                adContainer.removeAllViews();
                adContainer.setVisibility(View.GONE);
                return;
            }
            case 7: {
                Log.e("TBVAHAHAHAHAHAH", "onAdFailedToLoad: " + error.getMessage());
                MainThemeFragment fragment = (MainThemeFragment) this.target;
                ((FragmentMainThemeBinding) fragment.getBinding()).flAds.removeAllViews();
                View view = ((FragmentMainThemeBinding) fragment.getBinding()).flAds;
                view.setVisibility(View.GONE);
                return;
            }
            case 2: {
                ButtonDetailFragment fragment = (ButtonDetailFragment) this.target;
                FrameLayout adContainer = ((FragmentButtonDetailBinding) fragment.getBinding()).flAds;
                adContainer.setVisibility(View.GONE);
                return;
            }
            case 8: {
                fh0 adSource = (fh0) this.owner;
                // The String cast holds because only the two-argument constructor sets kind 8, and
                // that constructor stores the ad unit string in target.
                adSource.a4(fh0.Z3(error), (String) this.target);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kinds 0, 1, 2 and 5 attach the banner here; kinds 3, 4, 6 and 7 pass it to a
     * DispatchRunnable instead, and kind 8 does nothing.
     */
    @Override
    public final void onAdLoaded() {
        switch (kind) {
            case 2: {
                ButtonDetailFragment fragment = (ButtonDetailFragment) this.target;
                View view = ((FragmentButtonDetailBinding) fragment.getBinding()).flAds;
                // Show, empty, then add: a View can have only one parent, so clearing first keeps
                // a single banner in the container and lets the same AdView be added to it again
                // without an IllegalStateException.
                ViewUtils.show(view);
                ((FragmentButtonDetailBinding) fragment.getBinding()).flAds.removeAllViews();
                ((FragmentButtonDetailBinding) fragment.getBinding()).flAds.addView((AdView) this.owner);
                return;
            }
            case 7: {
                Log.e("TBVAHAHAHAHAHAH", "onAdFailedToLoad:");
                MainThemeFragment fragment = (MainThemeFragment) this.target;
                // getActivity returns null once the fragment is detached; the loaded banner is
                // then dropped instead of posted.
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    // Each screen hands DispatchRunnable its own number along with the fragment
                    // and banner: 22 here, 20 for SuccessFragment, 14 for DetailCallFragment and
                    // 13 for CustomerFragment. runOnUiThread runs it at once when already on the
                    // UI thread and posts it otherwise.
                    activity.runOnUiThread(new DispatchRunnable(fragment, 22, (AdView) this.owner));
                }
                return;
            }
            case 6: {
                SuccessFragment fragment = (SuccessFragment) this.target;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DispatchRunnable(fragment, 20, (AdView) this.owner));
                }
                return;
            }
            case 1: {
                PreviewBatteryFragment fragment = (PreviewBatteryFragment) this.target;
                View view = ((FragmentPreviewBatteryBinding) fragment.getBinding()).flAds;
                ViewUtils.show(view);
                ((FragmentPreviewBatteryBinding) fragment.getBinding()).flAds.removeAllViews();
                ((FragmentPreviewBatteryBinding) fragment.getBinding()).flAds.addView((AdView) this.owner);
                return;
            }
            case 5: {
                PreviewFragment fragment = (PreviewFragment) this.target;
                View view = ((FragmentPreviewBinding) fragment.getBinding()).flAds;
                ViewUtils.show(view);
                ((FragmentPreviewBinding) fragment.getBinding()).flAds.removeAllViews();
                ((FragmentPreviewBinding) fragment.getBinding()).flAds.addView((AdView) this.owner);
                return;
            }
            case 4: {
                DetailCallFragment fragment = (DetailCallFragment) this.target;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DispatchRunnable(fragment, 14, (AdView) this.owner));
                }
                return;
            }
            case 3: {
                CustomerFragment fragment = (CustomerFragment) this.target;
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.runOnUiThread(new DispatchRunnable(fragment, 13, (AdView) this.owner));
                }
                return;
            }
            case 0: {
                AlleNorFragment fragment = (AlleNorFragment) this.target;
                View view = ((FragmentBackgroundDetailBinding) fragment.getBinding()).flAds;
                ViewUtils.show(view);
                ((FragmentBackgroundDetailBinding) fragment.getBinding()).flAds.removeAllViews();
                ((FragmentBackgroundDetailBinding) fragment.getBinding()).flAds.addView((AdView) this.owner);
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kinds 0 to 7 all set the same static AppState.adClicked flag, so it records that some banner
     * was clicked, not which one; kind 8 leaves it alone, and nothing in this class clears it.
     */
    @Override
    public final void onAdClicked() {
        switch (kind) {
            case 6: {
                AppState.adClicked = true;
                return;
            }
            case 1: {
                AppState.adClicked = true;
                return;
            }
            case 7: {
                AppState.adClicked = true;
                return;
            }
            case 3: {
                AppState.adClicked = true;
                return;
            }
            case 0: {
                AppState.adClicked = true;
                return;
            }
            case 2: {
                AppState.adClicked = true;
                return;
            }
            case 4: {
                AppState.adClicked = true;
                return;
            }
            case 5: {
                AppState.adClicked = true;
                return;
            }
            default:
                return;
        }
    }

    /**
     * Kind 8 mode: owner holds the fh0 instance and target the ad unit string, and only
     * onAdFailedToLoad acts on it; the other callbacks reach their default branch.
     */
    public AdEventHandler(fh0 adSource, String adUnitId) {
        super();
        this.kind = 8;
        this.owner = adSource;
        this.target = adUnitId;
    }

    /**
     * flowMode must match the fragment class: 0 AlleNorFragment, 1 PreviewBatteryFragment, 2
     * ButtonDetailFragment, 3 CustomerFragment, 4 DetailCallFragment, 5 PreviewFragment, 6
     * SuccessFragment, 7 MainThemeFragment. A mismatch shows up only as a ClassCastException when
     * a callback for that kind fires.
     */
    public AdEventHandler(BaseBindingFragment fragment, AdView adView, int flowMode) {
        super();
        this.kind = flowMode;
        target = fragment;
        owner = adView;
    }

}
