/*
 * Runnable that performs one of two steps for a PreviewBatteryFragment, chosen by kind. Kind 0
 * dismisses the fragment's loadingDialog and asks admobInterstitialAds to show an ad, with a
 * DownloadCallback bound to the same fragment. Any other kind marks the network as available.
 * Then, for non-premium users, it uses the shared AppState.adSpaces list to decide whether to load
 * the exit banner, hide the ad frame, preload the interstitial or only reset the loading text. It
 * needs loadingDialog, binding3 and the fragment binding set up before run executes.
 */
package battery.preview.ui;

import android.app.Dialog;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.ads3.InterstitialAdManager;
import app.allenor.DownloadCallback;
import app.billing.AppState;
import app.billing.PrefsStore;
import app.binding.FragmentPreviewBatteryBinding;
import app.binding.LoadingBinding;
import app.callbacks.AdStateListener;

import kotlin.jvm.internal.Intrinsics;

import com.jalmezo.callscreen.model.Ads;
import com.jalmezo.callscreen.ui.battery.preview.PreviewBatteryFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import java.util.Iterator;

public final class PreviewBatteryRunnable implements Runnable {
    // 0: close the loading dialog and show the interstitial; otherwise set up the ads
    public final int kind;
    public final PreviewBatteryFragment fragment;

    public PreviewBatteryRunnable(PreviewBatteryFragment previewBatteryFragment, int kind) {
        this.kind = kind;
        this.fragment = previewBatteryFragment;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int kind = this.kind;
        PreviewBatteryFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Dialog dialog = fragment.loadingDialog;
                // loadingDialog must already exist; checkNotNull throws if it is null, and the ad
                // is then never shown.
                Intrinsics.checkNotNull(dialog);
                dialog.dismiss();
                FragmentActivity activity = fragment.getActivity();
                DownloadCallback downloadCallback = new DownloadCallback(fragment, 0);
                fragment.admobInterstitialAds.showAd(activity, downloadCallback);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // networkAvailable is set before the premium check, so premium users get it too,
                // while all later ad work is skipped for them.
                fragment.networkAvailable = true;
                PrefsStore prefsStore = fragment.prefUtil;
                if (!prefsStore.isPremium()) {
                    boolean isEmpty = AppState.adSpaces.isEmpty();
                    InterstitialAdManager interstitialAdManager = fragment.admobInterstitialAds;
                    // An empty adSpaces list falls back to string resources: the interstitial is
                    // preloaded and the banner loads with admob_banner_exit_ids.
                    if (isEmpty) {
                        String stringName = fragment.getString(R.string.admob_inter_theme_ids);
                        Intrinsics.checkNotNullExpressionValue(stringName, "getString(R.string.admob_inter_theme_ids)");
                        interstitialAdManager.preloadAd(fragment.getActivity(), prefsStore.isPremium(), true, new AdStateListener(2));
                        String stringName2 = fragment.getString(R.string.admob_banner_exit_ids);
                        Intrinsics.checkNotNullExpressionValue(stringName2, "getString(R.string.admob_banner_exit_ids)");
                        fragment.loadBannerAd(stringName2);
                    } else {
                        // Finds the first Ads entry whose space name equals
                        // Color_Exit_BannerCollap; obj stays null when none matches.
                        Iterator it = AppState.adSpaces.iterator();
                        Object obj = null;
                        while (it.hasNext()) {
                            Object next = it.next();
                            if (Intrinsics.areEqual(((Ads) next).getSpaceName(), "Color_Exit_BannerCollap")) {
                                obj = next;
                                break;
                            }
                        }
                        Ads ads = (Ads) obj;
                        // An entry whose isOn is true loads the banner with its id, skipped when
                        // the id is null; a missing entry or one that is off sets flAds to GONE so
                        // it takes no space.
                        if (ads != null && ads.isOn()) {
                            // This second search returns the same first match as the loop above.
                            Iterator it2 = AppState.adSpaces.iterator();
                            Object obj2 = null;
                            while (it2.hasNext()) {
                                Object next = it2.next();
                                if (Intrinsics.areEqual(((Ads) next).getSpaceName(), "Color_Exit_BannerCollap")) {
                                    obj2 = next;
                                    break;
                                }
                            }
                            Ads ads2 = (Ads) obj2;
                            String id = ads2 != null ? ads2.getId() : null;
                            if (id != null) {
                                fragment.loadBannerAd(id);
                            }
                        } else {
                            View flAds = ((FragmentPreviewBatteryBinding) fragment.getBinding()).flAds;
                            Intrinsics.checkNotNullExpressionValue(flAds, "binding.flAds");
                            flAds.setVisibility(View.GONE);
                        }
                        Iterator it3 = AppState.adSpaces.iterator();
                        Object obj3 = null;
                        while (it3.hasNext()) {
                            Object next = it3.next();
                            if (Intrinsics.areEqual(((Ads) next).getSpaceName(), "Color_ChooseTheme_Inter")) {
                                obj3 = next;
                                break;
                            }
                        }
                        Ads ads3 = (Ads) obj3;
                        // When the Color_ChooseTheme_Inter entry is missing or isOn is false, no
                        // interstitial is preloaded; only the loading dialog's text is set to the
                        // loading string before returning.
                        if (!(ads3 != null && ads3.isOn())) {
                            LoadingBinding loadingBinding = fragment.binding3;
                            if (loadingBinding != null) {
                                loadingBinding.loadingText.setText(fragment.getString(R.string.loading));
                                return;
                            } else {
                                // If binding3 was never set, this throws an uninitialized-property
                                // error that names bindingDialog.
                                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                                throw null;
                            }
                        }
                        Iterator it4 = AppState.adSpaces.iterator();
                        Object obj4 = null;
                        while (it4.hasNext()) {
                            Object next = it4.next();
                            if (Intrinsics.areEqual(((Ads) next).getSpaceName(), "Color_ChooseTheme_Inter")) {
                                obj4 = next;
                                break;
                            }
                        }
                        Ads ads4 = (Ads) obj4;
                        // With the entry on, the interstitial is preloaded only when the entry's
                        // id is non-null.
                        if ((ads4 != null ? ads4.getId() : null) != null) {
                            interstitialAdManager.preloadAd(fragment.getActivity(), prefsStore.isPremium(), true, new AdStateListener(2));
                            return;
                        }
                    }
                }
                return;
        }
    }
}
