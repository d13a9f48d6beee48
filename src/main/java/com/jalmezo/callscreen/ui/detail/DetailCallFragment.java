/*
 * Shows one call's name, phone, duration and time read from shared preferences, with home, call
 * and message actions and a banner for non-premium users. initViews fills the text and attaches
 * the click and back handlers. If AppState holds no ad config, it restores one from the cached
 * adsRemote JSON. It then picks a banner unit id and calls loadBannerAd, or hides the frame.
 * onResume reapplies banner visibility on every resume, and callPhone calls the stored number or
 * falls back to the dialer.
 */
package com.jalmezo.callscreen.ui.detail;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ScreenCallback;

import androidx.activity.OnBackPressedDispatcherKt;

import app.allenor.AdLifecycleObserver;

import app.fragments.BaseBindingFragment;

import calldetail.ActionClickListener;
import calldetail.DetailBannerLoader;
import calldetail.DetailBindingInflater;

import callbacks.PermissionCallback;

import kotlinx.coroutines.BuildersKt;
import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.model.Ads;
import com.jalmezo.callscreentheme.colortheme.R;

import app.billing.AppState;
import app.billing.ConsentHelper;
import app.billing.PrefsStore;

import androidx.activity.result.contract.ActivityResultContracts;

import databinding.DetailBinding;

import kotlinx.coroutines.Dispatchers;

import kotlinx.coroutines.CoroutineStart;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.util.List;
import java.util.Objects;

import com.google.gson.Gson;

import kotlin.coroutines.EmptyCoroutineContext;

import com.google.android.gms.ads.AdRequest;
import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdSize;

import androidx.activity.result.ActivityResultLauncher;

import kotlinx.coroutines.CoroutineDispatcher;

import kotlinx.coroutines.CoroutineScopeKt;

import extensions.ViewUtils;

public final class DetailCallFragment extends BaseBindingFragment {

    public static final int UNUSED_ZERO;

    /**
     * The permission that ACTION_CALL in callPhone depends on.
     */
    public final String[] callPermissions = new String[]{
            Manifest.permission.CALL_PHONE
    };
    public final PrefsStore prefUtil;
    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the fragment is created; results go to PermissionCallback.
     */
    public final ActivityResultLauncher callPermissionLauncher;

    static {
        UNUSED_ZERO = 0;
    }

    @Override
    public final void initViews(View view) {
        DetailBinding vb = (DetailBinding) getBinding();
        // Missing keys fall back to empty text, or to 00:00 for the duration.
        vb.nameText.setText(prefUtil.preferences.getString("name", ""));
        SharedPreferences preferences = prefUtil.preferences;
        vb.phoneText.setText(preferences.getString("phone", ""));
        vb.durationText.setText(preferences.getString("duration", "00:00"));
        // Joins a FULL-style date (style 0) and a SHORT-style time (style 3) of the same stored
        // timestamp with " | ". A missing time reads as 0, the epoch, formatted in the device time
        // zone.
        String dateTime = String.join("",
                DateFormat.getDateInstance(0).format(Long.valueOf(preferences.getLong("time", 0L))),
                " | ",
                DateFormat.getTimeInstance(3).format(Long.valueOf(preferences.getLong("time", 0L))));
        vb.dateText.setText(dateTime);

        DetailBinding binding1 = (DetailBinding) getBinding();
        ViewUtils.setSafeClickListener(binding1.ivHome, new ActionClickListener(this, 0));
        ViewUtils.setSafeClickListener(binding1.ivCall, new ActionClickListener(this, 1));
        ViewUtils.setSafeClickListener(binding1.ivMessage, new ActionClickListener(this, 2));

        FragmentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Bound to the view lifecycle owner, so the callback is active only while the view
                // is started.
                OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new ScreenCallback(9, this));
            }
        }

        // Restores the ad config only when AppState has none, so a list already in memory is never
        // overwritten.
        if (AppState.adsList.isEmpty()) {
            try {
                Gson gson = new Gson();
                Type listPersonType = new DetailCallFragment$init$listPersonType$1().getType();
                // Gson returns null for an empty string, so a missing adsRemote makes
                // requireNonNull throw. The catch then leaves adsList empty and adTimeout
                // unchanged.
                Object parsed = gson.fromJson(preferences.getString("adsRemote", ""), listPersonType);
                Objects.requireNonNull(parsed, "gson.fromJson(prefUtil.adsRemote, listPersonType)");
                AppState.setAds((List) parsed);
                // Defaults to 1 when no timeout was stored.
                AppState.adTimeout = preferences.getLong("timeout", 1L);
                preferences.getBoolean("isShowExit", false);
                preferences.getBoolean("isShowBannerCollapseHome", false);
            } catch (Exception ignored) {
            }
        }
        if (!prefUtil.isPremium()) {
            try {
                if (!prefUtil.isPremium()) {
                    boolean conditionMet;

                    // Still empty after the restore: fall back to the exit banner id from
                    // resources.
                    if (AppState.adsList.isEmpty()) {
                        String adId = getString(R.string.admob_banner_exit_ids);
                        loadBannerAd(adId);
                    } else {
                        Iterable adsList = AppState.adsList;
                        Object element = null;
                        for (Object it : adsList) {
                            conditionMet = Objects.equals(((Ads) it).getSpaceName(), "scDetailCall_INLINE_Bottom");
                            if (conditionMet) {
                                element = it;
                                break;
                            }
                        }
                        Ads ads = (Ads) element;
                        // A missing entry counts as off and hides the frame.
                        boolean isOn = ads != null ? ads.isOn() : false;
                        if (isOn) {
                            Log.d("TAGHUMNNN", "b");
                            Iterable adsList2 = AppState.adsList;
                            Object element2 = null;
                            for (Object it2 : adsList2) {
                                conditionMet = Objects.equals(((Ads) it2).getSpaceName(), "scDetailCall_INLINE_Bottom");
                                if (conditionMet) {
                                    element2 = it2;
                                    break;
                                }
                            }

                            Ads ads2 = (Ads) element2;
                            String id = ads2 != null ? ads2.getId() : null;
                            // An enabled entry with a null id loads nothing and leaves the frame
                            // as it is.
                            if (id != null) {
                                loadBannerAd(id);
                            }
                        } else {
                            Log.d("TAGHUMNNN", "c");
                            FrameLayout frameLayout = ((DetailBinding) getBinding()).flAds;
                            frameLayout.setVisibility(View.GONE);
                        }
                    }
                } else {
                    FrameLayout frameLayout = ((DetailBinding) getBinding()).flAds;
                    frameLayout.setVisibility(View.GONE);
                }
            } catch (Exception ignored) {
            }

        }

        // Reached even when the ad setup above threw, since that exception is caught.
        AppState.logEvent("CallDetail_Show");

    }

    @Override
    public final void initListeners(View view) {
    }

    @Override
    public final void onResume() {
        // Runs on every resume, so visibility follows state that changed while the screen was
        // away. The frame is hidden while an interstitial is flagged as showing, shown otherwise,
        // and removed for premium users.
        if (!prefUtil.isPremium()) {
            if (AppState.isAdShowing) {
                FrameLayout frameLayout = ((DetailBinding) getBinding()).flAds;
                ViewUtils.hide(frameLayout);
            } else {
                FrameLayout frameLayout = ((DetailBinding) getBinding()).flAds;
                ViewUtils.show(frameLayout);
            }
        } else {
            FrameLayout frameLayout = ((DetailBinding) getBinding()).flAds;
            ViewUtils.remove(frameLayout);
        }

        super.onResume();

    }

    public final void callPhone() {
        try {
            // ACTION_CALL needs CALL_PHONE and throws SecurityException without it; ACTION_DIAL
            // below needs no permission.
            Intent intent = new Intent("android.intent.action.CALL",
                    Uri.parse("tel:" + prefUtil.preferences.getString("phone", "")));
            startActivity(intent);
        } catch (Exception e) {
            // Fall back to the dialer when placing the call directly fails
            try {
                Intent dialIntent = new Intent("android.intent.action.DIAL");
                dialIntent.setFlags(268697600);
                dialIntent.setData(Uri.parse("tel:" + prefUtil.preferences.getString("phone", "")));
                startActivity(dialIntent);
            } catch (Exception e2) {
            }
        }
    }

    public final void loadBannerAd(String adUnitId) {
        // Builds and loads one banner for the given unit id. Collapse comes from the
        // scDetailCall_INLINE_Bottom entry, so with an empty ads list, as in the resource-id
        // fallback, the request is a plain banner.
        Log.d("TAGHUMNNN", "d".concat(adUnitId));
        FragmentActivity activity = getActivity();
        AdSize adSize = activity != null ? ViewUtils.getAdSize(activity) : null;

        Bundle bundle = new Bundle();
        Iterable adsList = AppState.adsList;
        Object element = null;

        for (Object it : adsList) {
            if (Objects.equals(((Ads) it).getSpaceName(), "scDetailCall_INLINE_Bottom")) {
                element = it;
                break;
            }
        }

        Ads ads = (Ads) element;
        boolean isCollapse = false;

        if (ads != null) {
            isCollapse = ads.isCollapse();
        }

        if (isCollapse) {
            bundle.putString("collapsible", "bottom");
        }

        AdRequest.Builder adRequestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle);
        AdRequest adRequest = adRequestBuilder.build();

        Context context = getContext();
        // Stays null without a context; size and unit id are set only on a created view.
        com.google.android.gms.ads.AdView adView = null;
        if (context != null) {
            adView = new com.google.android.gms.ads.AdView(context);
        }

        if (adSize != null && adView != null) {
            adView.setAdSize(adSize);
        }

        if (adView != null) {
            adView.setAdUnitId(adUnitId);
        }

        CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
        // Launched on the main dispatcher with the banner view and request.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new DetailBannerLoader(adView, adRequest, this, null));

        // Bound to the fragment's own lifecycle rather than its view lifecycle.
        getLifecycle().addObserver(new AdLifecycleObserver(adView, 4));

    }

    /**
     * Dependencies arrive through the constructor; only prefUtil is stored.
     */
    public DetailCallFragment(RequestManager glide, PrefsStore prefUtil, ConsentHelper googleMobileAdsConsentManager) {
        super(DetailBindingInflater.INSTANCE);
        this.prefUtil = prefUtil;
        callPermissionLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionCallback(6, this));
    }
}
