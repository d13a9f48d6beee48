/*
 * Kind 0 first marks the fragment's networkCallbackRegistered flag, which PreviewAction kind 13
 * reads before letting the user apply a theme. For non-premium users it picks the ad unit for the
 * scEditTheme_INLINE_Top space from AppState.adList, or from a string resource when that list is
 * empty. It then builds an AdMob request and attaches a listener and a lifecycle observer to the
 * AdView. Premium users, a disabled or absent space, or any exception while loading hide the flAds
 * container instead.
 */
package app.callscreen;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.billing.AppState;

import kotlin.jvm.internal.Intrinsics;

import com.jalmezo.callscreen.model.Ads;
import com.jalmezo.callscreen.ui.preview.PreviewFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import app.allenor.AdEventHandler;
import app.allenor.AdLifecycleObserver;

import java.util.Iterator;

import extensions.ViewUtils;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import app.binding.FragmentPreviewBinding;

import app.constraints.ConstraintNetworkCallback;

/**
 * Deferred work for PreviewFragment. Kind 0 loads the top inline banner, and any other kind
 * loads the history list, which PreviewCallbackAction 0 checks before saving the theme.
 */
public final class PreviewRunnable implements Runnable {
    public final int kind;
    public final PreviewFragment fragment;

    public PreviewRunnable(PreviewFragment fragment, int kind) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        PreviewFragment fragment = this.fragment;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Set before the premium check, so it becomes true on every kind-0 run.
                fragment.networkCallbackRegistered = true;
                if (!fragment.prefUtil.isPremium()) {
                    String adUnitId;
                    // A non-empty list decides on its own: if it lacks the scEditTheme_INLINE_Top
                    // entry, or that entry is off, no banner loads. The resource fallback applies
                    // only when the list is empty.
                    if (!AppState.adList.isEmpty()) {
                        Iterator iterator = AppState.adList.iterator();
                        Object match = null;
                        while (iterator.hasNext()) {
                            Object next = iterator.next();
                            // The first match wins if several entries share the space name.
                            if (Intrinsics.areEqual(((Ads) next).getSpaceName(), "scEditTheme_INLINE_Top")) {
                                match = next;
                                break;
                            }
                        }
                        Ads ads = (Ads) match;
                        if (!(ads != null && ads.isOn())) {
                            View flAds = ((FragmentPreviewBinding) fragment.getBinding()).flAds;
                            Intrinsics.checkNotNullExpressionValue(flAds, "binding.flAds");
                            // Gone, so the hidden slot takes no layout space.
                            flAds.setVisibility(View.GONE);
                            return;
                        }
                        adUnitId = ads.getId();
                    } else {
                        adUnitId = fragment.getString(R.string.admob_banner_exit_ids);
                        Intrinsics.checkNotNullExpressionValue(adUnitId, "getString(R.string.admob_banner_exit_ids)");
                    }
                    try {
                        Log.e("TBVAHHAHAAHAHAHA", "loadAdsBanner preview: " + adUnitId);
                        Bundle bundle = new Bundle();
                        // Repeats the space search to read isCollapse. "collapsible"="top" in the
                        // AdMobAdapter extras asks for a collapsible banner anchored at the top.
                        // With an empty list the bundle stays empty.
                        if (!AppState.adList.isEmpty()) {
                            Iterator collapseIterator = AppState.adList.iterator();
                            Object collapseMatch = null;
                            while (collapseIterator.hasNext()) {
                                Object next = collapseIterator.next();
                                if (Intrinsics.areEqual(((Ads) next).getSpaceName(), "scEditTheme_INLINE_Top")) {
                                    collapseMatch = next;
                                    break;
                                }
                            }
                            Ads collapseAds = (Ads) collapseMatch;
                            if (collapseAds != null && collapseAds.isCollapse()) {
                                bundle.putString("collapsible", "top");
                            }
                        }
                        AdRequest.Builder builder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle);
                        AdRequest adRequest = builder.build();
                        Context context = fragment.getContext();
                        // With no context, adView stays null and no ad is requested, but the
                        // observer below is still added with the null view.
                        AdView adView = context != null ? new AdView(context) : null;
                        if (adView != null) {
                            adView.setAdUnitId(adUnitId);
                        }
                        FragmentActivity activity = fragment.getActivity();
                        // The size comes from the activity. With no activity, no size is set
                        // before loadAd.
                        AdSize adSize = activity != null ? ViewUtils.getAdSize(activity) : null;
                        if (adSize != null && adView != null) {
                            adView.setAdSize(adSize);
                        }
                        if (adView != null) {
                            adView.loadAd(adRequest);
                        }
                        if (adView != null) {
                            adView.setAdListener(new AdEventHandler(fragment, adView, 5));
                        }
                        fragment.getLifecycle().addObserver(new AdLifecycleObserver(adView, 5));
                        return;
                    } catch (Exception e) {
                        // Any failure while building or loading the banner hides the slot instead
                        // of leaving an empty container.
                        Log.e("PreviewRunnable", "loadAdsBanner preview failed", e);
                        ((FragmentPreviewBinding) fragment.getBinding()).flAds.setVisibility(View.GONE);
                        return;
                    }
                }
                // Premium users reach here and never get a banner.
                View flAds = ((FragmentPreviewBinding) fragment.getBinding()).flAds;
                Intrinsics.checkNotNullExpressionValue(flAds, "binding.flAds");
                flAds.setVisibility(View.GONE);
                return;
            default:
                Intrinsics.checkNotNullParameter(fragment, "$this_addHistory");
                fragment.getHomeViewModel().loadHistory(new PreviewCallbackAction(fragment, 0));
                return;
        }
    }
}
