/*
 * Runnable steps for AlleNorFragment, chosen by type: showing or hiding the no-internet panel,
 * setting up the top banner ad, and reporting a theme download. Type 1 hides the panel and sets
 * networkRegistered. For users who are not premium, it then takes the ad unit id from the
 * scBackgroud_INLINE_Top entry of AppState.adList, or from a string resource when the list is
 * empty. It builds an AdView with AdEventHandler and AdLifecycleObserver attached. Type 0 shows
 * the panel only while networkRegistered is false, type 2 always shows it, type 3 shows a failure
 * toast, and any other type shows an ad and then opens the preview.
 */
package app.allenor;

import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.binding.FragmentBackgroundDetailBinding;
import app.billing.AppState;
import app.constraints.ConstraintNetworkCallback;

import com.jalmezo.callscreen.model.Ads;
import com.jalmezo.callscreen.ui.background.AlleNorFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import java.util.Iterator;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.internal.Intrinsics;

import extensions.ViewUtils;

public final class AlleNorTask implements Runnable {
    /**
     * Picks the branch in run: 0 to 3 have their own case, and any other value takes the default.
     */
    public final int type;
    public final AlleNorFragment fragment;

    public AlleNorTask(AlleNorFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int kind = type;
        AlleNorFragment fragment = this.fragment;
        switch (kind) {
            case 0: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // After type 1 has set networkRegistered, this type does nothing.
                if (!fragment.networkRegistered) {
                    ConstraintLayout clNoInternet = ((FragmentBackgroundDetailBinding) fragment.getBinding()).clNoInternet;
                    Intrinsics.checkNotNullExpressionValue(clNoInternet, "binding.clNoInternet");
                    ViewUtils.show(clNoInternet);
                }
                return;
            }
            case 1: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.networkRegistered = true;
                View clNoInternet = ((FragmentBackgroundDetailBinding) fragment.getBinding()).clNoInternet;
                Intrinsics.checkNotNullExpressionValue(clNoInternet, "binding.clNoInternet");
                // Gone, so the panel takes no layout space.
                clNoInternet.setVisibility(View.GONE);
                // Premium users get no banner; the else branch at the end hides the ad frame
                // instead.
                if (!fragment.prefUtil.isPremium()) {
                    String id;
                    // A non-empty list decides on its own: if it has no matching entry, or the
                    // entry is switched off, no banner is built. Only an empty list falls back to
                    // the admob_banner_exit_ids resource.
                    if (!AppState.adList.isEmpty()) {
                        // first ad configured for the inline top slot
                        Iterator iterator = AppState.adList.iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!Intrinsics.areEqual(((Ads) found).getSpaceName(), "scBackgroud_INLINE_Top"));
                        // found is null when no entry matched. Both a null entry and a
                        // switched-off entry hide flAds and return before any ad is built.
                        Ads ad = (Ads) found;
                        if (ad != null && ad.isOn()) {
                            Ads ads = ad;
                            id = ads.getId();
                        } else {
                            View flAds = ((FragmentBackgroundDetailBinding) fragment.getBinding()).flAds;
                            Intrinsics.checkNotNullExpressionValue(flAds, "binding.flAds");
                            flAds.setVisibility(View.GONE);
                            return;
                        }
                    } else {
                        String string = fragment.getString(R.string.admob_banner_exit_ids);
                        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.admob_banner_exit_ids)");
                        id = string;
                    }
                    // Any exception from here on ends the setup silently.
                    try {
                        Bundle extras = new Bundle();
                        // The search is repeated because the first one only ran for a non-empty
                        // list. With an empty list it finds nothing, and no collapsible extra is
                        // added.
                        Iterator iterator = AppState.adList.iterator();
                        Object found;
                        do {
                            if (!iterator.hasNext()) {
                                found = null;
                                break;
                            }
                            found = iterator.next();
                        } while (!Intrinsics.areEqual(((Ads) found).getSpaceName(), "scBackgroud_INLINE_Top"));
                        Ads it = (Ads) found;
                        if (it != null && it.isCollapse()) {
                            // Passed through the AdMob adapter's network extras to request a
                            // collapsible banner anchored at the bottom.
                            extras.putString("collapsible", "bottom");
                        }
                        AdRequest.Builder request = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, extras);
                        AdRequest adRequest = request.build();
                        Context context = fragment.getContext();
                        // Without a context, no AdView is made; the null checks below then skip
                        // every call, and the observer is still registered with a null view.
                        AdView adView = context != null ? new AdView(context) : null;
                        FragmentActivity fragmentActivity = fragment.getActivity();
                        AdSize adSize = fragmentActivity != null ? ViewUtils.getAdSize(fragmentActivity) : null;
                        if (adView != null) {
                            adView.setAdUnitId(id);
                        }
                        if (adView != null) {
                            adView.loadAd(adRequest);
                        }
                        if (adSize != null && adView != null) {
                            adView.setAdSize(adSize);
                        }
                        if (adView != null) {
                            adView.setAdListener(new AdEventHandler(fragment, adView, 0));
                        }
                        // Registered on the fragment's lifecycle, so the banner follows the
                        // fragment's resume, pause and destroy.
                        fragment.getLifecycle().addObserver(new AdLifecycleObserver(adView, 0));
                    } catch (Exception e) {
                    }
                } else {
                    View flAds = ((FragmentBackgroundDetailBinding) fragment.getBinding()).flAds;
                    Intrinsics.checkNotNullExpressionValue(flAds, "binding.flAds");
                    flAds.setVisibility(View.GONE);
                }
                return;
            }
            case 2: {
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                ConstraintLayout clNoInternet = ((FragmentBackgroundDetailBinding) fragment.getBinding()).clNoInternet;
                Intrinsics.checkNotNullExpressionValue(clNoInternet, "binding.clNoInternet");
                ViewUtils.show(clNoInternet);
                return;
            }
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "$this_downloadFile");
                Context toastContext = fragment.getContext();
                // The toast is shown only while the fragment still has a context.
                if (toastContext != null) {
                    Toast.makeText(toastContext, "Download failed", Toast.LENGTH_SHORT).show();
                }
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "$this_downloadFile");
                // Action kind 6 registers a kind 3 resume observer, which opens the preview of
                // fragment.path once the fragment is resumed after the ad.
                fragment.showAdThen(new AlleNorAction(fragment, 6));
                return;
        }
    }
}
