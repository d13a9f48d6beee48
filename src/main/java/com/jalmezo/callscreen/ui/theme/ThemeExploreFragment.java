/*
 * Builds a theme-explore screen: a grid of call-button themes, a horizontal recent list, a search
 * box, sort and filter options, and banner and interstitial ads. Hilt hooks in both onAttach
 * overloads and getContext create a context wrapper once and inject the preferences store, Glide
 * request manager and interstitial helper on first attach. initViews generates the button list,
 * wires both adapters, the click handlers and the back-press callback, builds the loading dialog
 * and starts ad loading. initListeners then feeds the view model's theme and recent lists into the
 * screen. Ad behaviour depends on the shared AppState.adList, which is searched by space name for
 * an on/off switch and a unit id.
 */
package com.jalmezo.callscreen.ui.theme;

import B7.ActivityUtils;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import dagger.hilt.internal.GeneratedComponentManager;

import extensions.ViewUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import J2.AdListenerImpl;
import J2.ObserverAdapter;

import dagger.hilt.internal.Preconditions;

import Q2.SearchWatcher;

import R3.AdLoadCallback;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import adapters.ThemeAdapter;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;

import androidx.activity.OnBackPressedDispatcherKt;

import com.jalmezo.callscreen.model.Ads;
import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.ui.HomeViewModel;
import com.jalmezo.callscreen.util.WrapContentGridLayoutManager;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.fragment.app.FragmentActivity;

import i3.AdFailedAction;
import i3.ClickListenerAction;
import i3.ExploreLayout;
import app.di.MainComponent;
import i3.InterstitialCallback;
import i3.ItemClickAction;
import i3.ObserverAction;
import i3.PermissionResultCallback;
import i3.ResultCallback;

import androidx.activity.result.ActivityResultLauncher;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LifecycleOwner;

import adapters.CallButtonAdapter;

import java.util.ArrayList;
import java.util.Iterator;

import app.billing.AppState;
import app.billing.PrefsStore;

import com.bumptech.glide.RequestManager;

import app.di.AppComponent;
import extensions.ViewExtensions;

import android.graphics.drawable.ColorDrawable;


import ads.AdmobInterstitialAds;

import app.fragments.BaseBindingFragment;

import databinding.DialogLayoutBinding;
import databinding.ThemeExploreBinding;
import databinding.ThemeHeaderBinding;

public final class ThemeExploreFragment extends BaseBindingFragment implements GeneratedComponentManager {
    /**
     * Created lazily under componentLock in generatedComponent. It is volatile so the
     * double-checked null test sees a fully built manager from any thread.
     */
    public volatile FragmentComponentManager generatedComponentManager;
    public CallButtonAdapter callButtonAdapter;
    public ThemeAdapter themeAdapter;
    public PrefsStore prefUtil;
    public RequestManager glide;
    public AdmobInterstitialAds admobInterstitialAds;
    public CallButton selectedCallButton;
    public boolean adsShown;
    public Dialog dialog;
    public DialogLayoutBinding bindingDialog;
    public boolean isRequesting;
    /**
     * Hilt context wrapper returned by getContext. ensureComponentContext builds it once from the
     * fragment's base context.
     */
    public FragmentContextWrapper componentContext;
    /**
     * Holds the result of Hilt's getContext-fix flag check. When it is true, getContext still
     * returns the wrapper after the base context has become null.
     */
    public boolean hasBaseContext;
    public final Object componentLock = new Object();
    /**
     * Guards ensureInjected so dependencies are assigned on the first attach only.
     */
    public boolean injected = false;
    /**
     * Theme buttons, cleared and rebuilt by every initViews call and handed to ThemeAdapter.
     */
    public final ArrayList callButtons = new ArrayList<>();
    public int columnCount = 2;
    public final ArrayList filteredButtons = new ArrayList<>();
    public final ArrayList recentButtons = new ArrayList<>();
    public final ArrayList favoriteButtons = new ArrayList<>();
    /**
     * With the empty default, handleUrlClick takes the loading-dialog and interstitial path; only
     * values starting with https open a link.
     */
    public String pendingUrl = "";
    /**
     * Legacy storage permission names, kept alongside the media permissions that replace them from
     * Android 13.
     */
    public final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public final String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    public String searchQuery = "";
    /**
     * Registered in a field initializer because activity-result launchers must be registered
     * before the fragment is created. Results arrive in PermissionResultCallback as a grant map.
     */
    public final ActivityResultLauncher permissionLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionResultCallback(this));

    public ThemeExploreFragment() {
        super(ExploreLayout.INSTANCE);
        registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ResultCallback(0));
    }

    /**
     * Finds the first adList entry whose space name matches the banner key and treats a missing
     * entry as on; for example, an empty adList gives isAdOn true. Without an activity nothing is
     * shown and the callback is never passed on. Otherwise the interstitial helper shows its ad
     * through the child fragment manager, bound to this lifecycle, with the callback wrapped in an
     * InterstitialCallback plus three click actions.
     */
    public static final void showInterstitialAdWithListener(ThemeExploreFragment fragment, Function0 callback) {
        Iterator iterator = ((Iterable) AppState.adList).iterator();
        Object found;
        // Linear search: the loop exits with found set to the first match, or to null once the
        // iterator is exhausted.
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((Ads) found).getSpaceName(), "cp1_Color_ListTheme_BannerCollap"));
        Ads ads = (Ads) found;
        boolean isAdOn = ads != null ? ads.isOn() : true;
        FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            AdmobInterstitialAds interstitialAds = fragment.admobInterstitialAds;
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Lifecycle lifecycle = fragment.getLifecycle();
            interstitialAds.showAd(fragmentManager, isAdOn, activity, lifecycle, new InterstitialCallback(callback, fragment, 0),
                    new ClickListenerAction(fragment, 15), new ClickListenerAction(fragment, 16),
                    new ClickListenerAction(fragment, 17));
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper context = this.componentContext;
        // Hilt forbids reattaching to a different activity: checkState throws
        // IllegalStateException if a wrapper already exists for another activity.
        Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentContext();
        ensureInjected();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Both steps are idempotent, so each onAttach overload can call them without creating a
        // second wrapper or injecting twice.
        ensureComponentContext();
        ensureInjected();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater superInflater = super.onGetLayoutInflater(savedInstanceState);
        // Clones the inflater into a Hilt wrapper context so views inflated for this fragment see
        // its component.
        return superInflater.cloneInContext(FragmentComponentManager.createContextWrapper(superInflater, this));
    }

    @Override
    public final void onResume() {
        // The ad container changes only once adsShown is true. Premium users then have it hidden
        // and others have it shown, so a premium change made while away is reflected on return.
        if (adsShown) {
            if (!getPrefUtil().isPremium()) {
                FrameLayout flAds = ((ThemeExploreBinding) getBinding()).flAds;
                ViewUtils.show(flAds);
            } else {
                FrameLayout flAds2 = ((ThemeExploreBinding) getBinding()).flAds;
                ViewUtils.hide(flAds2);
            }
        }
        super.onResume();
    }

    @Override
    public final void initViews(View view) {
        // Resets the column count and clears the list so repeated calls do not duplicate buttons.
        columnCount = 2;
        ArrayList list = callButtons;
        list.clear();
        boolean isLeftAlign = true;
        // Lottie animations from Android 8.0 on, drawables (only 22 of them) below
        for (int i = 1; i < 70; i++) {
            boolean isEven;
            // Odd i gives false and even i gives true. For example, i = 5 on API 26+ yields
            // answer_5.json and cancel_5.json with the flag false.
            if (i % 2 == 0) {
                isEven = true;
            } else {
                isEven = false;
            }
            CallButton callButton;
            if (Build.VERSION.SDK_INT >= 26) {
                String answer = "answer_" + i + ".json";
                String cancel = "cancel_" + i + ".json";
                callButton = new CallButton(i, 0, 0, answer, cancel, true, isEven, 6, null);
            } else {
                // Breaking here limits the pre-26 list to ids 1 through 22, while the newer path
                // produces 69 buttons.
                if (i > 22) {
                    break;
                }
                // Resolves drawables by name; getDrawableId returns 0 for a name that does not
                // exist.
                int answerDrawable = getDrawableId("answer_" + i);
                int cancelDrawable = getDrawableId("cancel_" + i);
                callButton = new CallButton(i, answerDrawable, cancelDrawable, null, null, false, isEven, 24, null);
            }
            list.add(callButton);
        }
        ThemeExploreBinding bdg = (ThemeExploreBinding) getBinding();
        ItemClickAction onItemClick = new ItemClickAction(this, 1);
        // The recent row uses the call-button adapter in a horizontal list and reports clicks
        // through action 1.
        callButtonAdapter = new CallButtonAdapter(glide, onItemClick);
        getActivity();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        RecyclerView rcvRecent = bdg.rcvRecent;
        rcvRecent.setLayoutManager(linearLayoutManager);
        rcvRecent.setAdapter(callButtonAdapter);
        FragmentActivity activity = getActivity();
        ThemeAdapter adapter;
        // Without an activity, both themeAdapter and the grid layout manager stay null and the
        // grid is left without content.
        if (activity != null) {
            Lifecycle lifecycle = getLifecycle();
            PrefsStore prefs = getPrefUtil();
            RequestManager requestGlide = glide;
            ItemClickAction onThemeClick = new ItemClickAction(this, 0);
            adapter = new ThemeAdapter(lifecycle, callButtons, activity, prefs, requestGlide, onThemeClick);
        } else {
            adapter = null;
        }
        themeAdapter = adapter;
        // Three-column grid layout for the theme list.
        WrapContentGridLayoutManager layoutManager = getActivity() != null ? new WrapContentGridLayoutManager(getActivity(), 3) : null;
        RecyclerView rcvCallButton = ((ThemeExploreBinding) getBinding()).rcvCallButton;
        rcvCallButton.setLayoutManager(layoutManager);
        rcvCallButton.setAdapter(themeAdapter);
        // Fades the grid in from alpha 0 over one second. The translationY target of 0 only has an
        // effect if the view was offset beforehand.
        rcvCallButton.setAlpha(0.0F);
        rcvCallButton.animate().translationY(0.0F).setDuration(1000L).alpha(1.0F)
                .setInterpolator(new AccelerateDecelerateInterpolator()).start();
        ThemeExploreBinding binding = (ThemeExploreBinding) getBinding();
        ImageView ivBack = binding.ivBack;
        // Each clickable view is debounced to 500 ms. The second constructor argument selects
        // which fragment action ClickListenerAction runs, here 2 through 9.
        ViewUtils.setDebouncedClick(ivBack, 500L, new ClickListenerAction(this, 2));
        ImageView ivFilter = binding.ivFilter;
        ViewUtils.setDebouncedClick(ivFilter, 500L, new ClickListenerAction(this, 3));
        TextView tvRandom = binding.tvRandom;
        ViewUtils.setDebouncedClick(tvRandom, 500L, new ClickListenerAction(this, 4));
        TextView tvPopular = binding.tvPopular;
        ViewUtils.setDebouncedClick(tvPopular, 500L, new ClickListenerAction(this, 5));
        TextView tvNewest = binding.tvNewest;
        ViewUtils.setDebouncedClick(tvNewest, 500L, new ClickListenerAction(this, 6));
        View viewClickFilter = binding.viewClickFilter;
        ViewUtils.setDebouncedClick(viewClickFilter, 500L, new ClickListenerAction(this, 7));
        TextView edSearch = binding.edSearch;
        edSearch.addTextChangedListener(new SearchWatcher(1, this));
        ThemeHeaderBinding ivInfo = binding.infoLayout;
        ImageView ivInfo2 = (ImageView) ivInfo.ivInfo2;
        ViewUtils.setDebouncedClick(ivInfo2, 500L, new ClickListenerAction(this, 8));
        ConstraintLayout tvInfoDetail = (ConstraintLayout) ivInfo.root;
        ViewUtils.setDebouncedClick(tvInfoDetail, 500L, new ClickListenerAction(this, 9));
        ComponentActivity componentActivity = getActivity();
        if (componentActivity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Tied to the view lifecycle owner, so the back callback is removed when the view
                // is destroyed and added again with a new view.
                OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new ObserverAction(this, 0));
            }
        }
        // Loading dialog, built on every view setup. It is not cancelable, and its window
        // background is transparent so only the inflated layout is visible.
        View dialogView = LayoutInflater.from(getActivity()).inflate(2131558459, null);
        FragmentActivity dialogActivity = getActivity();
        Dialog loadingDialog = new AlertDialog.Builder(dialogActivity).setView(dialogView).setCancelable(false).create();
        this.dialog = loadingDialog;
        Window window = loadingDialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(0));
        }
        this.bindingDialog = DialogLayoutBinding.bind(dialogView);
        ImageView circularSeekBar = getDialogBinding().circularSeekBar;
        ViewUtils.setupSeekBar(circularSeekBar);
        DialogLayoutBinding dialogBinding;
        int textRes;
        // The initial message depends on premium status; showLoadingDialog later chooses between
        // the same two strings by ad availability instead.
        if (getPrefUtil().isPremium()) {
            dialogBinding = getDialogBinding();
            textRes = 2131951887;
        } else {
            dialogBinding = getDialogBinding();
            textRes = 2131952039;
        }
        String text = getString(textRes);
        dialogBinding.tvMessage.setText(text);
        Iterator iterator = ((Iterable) AppState.adList).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((Ads) found).getSpaceName(), "cp1_Color_ListTheme_BannerCollap"));
        Ads ads = (Ads) found;
        // Fallback unit id from resources, replaced by the matching adList entry's id when one
        // exists.
        String adUnitId = getString(2131951654);
        if (ads != null) {
            adUnitId = ads.getId();
        }
        // A banner is requested when the entry is on, or when no entry is found, because
        // isLeftAlign is still true at this point.
        if (ads != null ? ads.isOn() : isLeftAlign) {
            FragmentActivity adActivity = getActivity();
            AdSize adSize;
            if (adActivity != null) {
                adSize = ViewUtils.getAdSize(adActivity);
            } else {
                adSize = null;
            }
            // collapsible banner anchored at the bottom
            Bundle extras = new Bundle();
            // AdMob collapsible-banner extra anchored at the bottom, passed through the AdMob
            // adapter's network extras.
            extras.putString("collapsible", "bottom");
            AdRequest.Builder builder = new AdRequest.Builder();
            builder.addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter.class, extras);
            AdRequest adRequest = builder.build();
            Context context = getContext();
            AdView adView;
            if (context != null) {
                adView = new AdView(context);
            } else {
                adView = null;
            }
            // Each step tolerates a detached fragment. With no context there is no AdView and
            // nothing loads; with no activity the size is left unset. The view and this fragment
            // are then handed to AdListenerImpl.
            if (adSize != null && adView != null) {
                adView.setAdSize(adSize);
            }
            if (adView != null) {
                adView.setAdUnitId(adUnitId);
            }
            if (adView != null) {
                adView.loadAd(adRequest);
            }
            if (adView != null) {
                adView.setAdListener(new AdListenerImpl(this, adView, 8));
            }
        }
        FragmentActivity currentActivity = getActivity();
        if (currentActivity != null) {
            ActivityUtils.setupActivity(currentActivity);
        }
        // Starts loading the interstitial each time the views are set up.
        loadInterstitialAd();
        AppState.logEvent("cp2_Theme_Show");
        CallButtonAdapter buttonAdapter = callButtonAdapter;
        Log.d("TABBDDNND", String.valueOf(buttonAdapter != null ? Integer.valueOf(buttonAdapter.getSelectedId()) : null));
    }

    @Override
    public final void initListeners(View view) {
        // Both observers use the view lifecycle owner, so they stop when the view is destroyed and
        // do not pile up when it is recreated.
        HomeViewModel homeViewModel = getHomeViewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        ObserverAction onThemes = new ObserverAction(this, 1);
        // ObserverAdapter wraps ObserverAction 1 for the theme list and ObserverAction 2 for the
        // recent list.
        ObserverAdapter themesObserver = new ObserverAdapter(7, onThemes);
        homeViewModel.themeList.observe(owner, themesObserver);
        HomeViewModel homeViewModel2 = getHomeViewModel();
        LifecycleOwner owner2 = getViewLifecycleOwner();
        ObserverAction onRecent = new ObserverAction(this, 2);
        ObserverAdapter recentObserver = new ObserverAdapter(7, onRecent);
        homeViewModel2.recentList.observe(owner2, recentObserver);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unsynchronized test skips the lock once the manager exists,
        // and the second test inside the lock stops two threads from both creating one.
        if (generatedComponentManager == null) {
            synchronized (componentLock) {
                if (generatedComponentManager == null) {
                    generatedComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return generatedComponentManager.generatedComponent();
    }

    public final void dismissDialog() {
        // Any exception from dismiss is swallowed, so callers can dismiss without checking the
        // dialog's state.
        try {
            dialog.dismiss();
        } catch (Exception e) {
        }
        Log.d("TABBDNDNDN", "xzczcxzcz");
    }

    public final DialogLayoutBinding getDialogBinding() {
        return bindingDialog;
    }

    /**
     * Returns 0 when no drawable of that name exists. It throws from checkNotNull if the fragment
     * has no activity, because the id then stays null.
     */
    public final int getDrawableId(String name) {
        Context context = getActivity();
        Integer drawableId = null;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                Context packageContext = getActivity();
                drawableId = resources.getIdentifier(name, "drawable", packageContext != null ? packageContext.getPackageName() : null);
            }
        }
        Intrinsics.checkNotNull(drawableId);
        return drawableId;
    }

    public final PrefsStore getPrefUtil() {
        return prefUtil;
    }

    /**
     * Follows the same flow as showInterstitialAdWithListener, but finishes with
     * ClickListenerAction 0 and passes AdFailedAction as the third callback. Its on/off switch
     * comes from the same banner space entry.
     */
    public final void showInterstitialAd() {
        ClickListenerAction onFinish = new ClickListenerAction(this, 0);
        Iterator iterator = ((Iterable) AppState.adList).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((Ads) found).getSpaceName(), "cp1_Color_ListTheme_BannerCollap"));
        Ads ads = (Ads) found;
        boolean isAdOn = ads != null ? ads.isOn() : true;
        FragmentActivity activity = getActivity();
        if (activity != null) {
            AdmobInterstitialAds interstitialAds = admobInterstitialAds;
            FragmentManager fragmentManager = getChildFragmentManager();
            Lifecycle lifecycle = getLifecycle();
            interstitialAds.showAd(fragmentManager, isAdOn, activity, lifecycle, new InterstitialCallback(onFinish, this, 1),
                    new ClickListenerAction(this, 18), AdFailedAction.INSTANCE, new ClickListenerAction(this, 19));
        }
    }

    /**
     * Sets the filter overlay, its click-catching view and the three sort options to gone.
     */
    public final void hideFilterViews() {
        ThemeExploreBinding binding = (ThemeExploreBinding) getBinding();
        View viewFilter = binding.viewFilter;
        ViewUtils.gone(viewFilter);
        View viewClickFilter = binding.viewClickFilter;
        ViewUtils.gone(viewClickFilter);
        TextView tvRandom = binding.tvRandom;
        ViewUtils.gone(tvRandom);
        TextView tvPopular = binding.tvPopular;
        ViewUtils.gone(tvPopular);
        TextView tvNewest = binding.tvNewest;
        ViewUtils.gone(tvNewest);
    }

    /**
     * Runs once, so later calls keep the first wrapper; it is the checkState in onAttach that
     * rejects a different activity.
     */
    public final void ensureComponentContext() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = (FragmentContextWrapper) FragmentComponentManager.createContextWrapper(context, this);
            hasBaseContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Pulls the preferences store and the Glide manager from the app component reached through
     * generatedComponent, and creates a new interstitial helper for each fragment.
     */
    public final void ensureInjected() {
        if (!injected) {
            injected = true;
            AppComponent component = ((MainComponent) generatedComponent()).appComponent;
            prefUtil = (PrefsStore) component.preferencesProvider.get();
            glide = AppComponent.provideGlideRequestManager(component);
            admobInterstitialAds = new AdmobInterstitialAds();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, or after detach with the fix flag off, this returns null like a plain
        // fragment. Otherwise it returns the wrapper, creating it if needed.
        if (super.getContext() == null && !hasBaseContext) {
            return null;
        }
        ensureComponentContext();
        return componentContext;
    }

    /**
     * Uses the separate interstitial space key, with the same resource fallback for the unit id,
     * and passes the premium flag to loadAd.
     */
    public final void loadInterstitialAd() {
        Iterator iterator = ((Iterable) AppState.adList).iterator();
        Object found;
        do {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
        } while (!Intrinsics.areEqual(((Ads) found).getSpaceName(), "cp1_Color_ListTheme_Inter"));
        Ads ads = (Ads) found;
        String adUnitId = getString(2131951676);
        if (ads != null) {
            adUnitId = ads.getId();
        }
        AdmobInterstitialAds interstitialAds = admobInterstitialAds;
        interstitialAds.loadAd(adUnitId, getActivity(), getPrefUtil().isPremium(), new AdLoadCallback(17));
    }

    public final void handleUrlClick() {
        // A pendingUrl starting with https opens through openUrl when the network is available;
        // otherwise a short toast is shown. Any other value, including the empty default, shows
        // the loading dialog and then the interstitial.
        if (pendingUrl.startsWith("https")) {
            FragmentActivity activity = getActivity();
            if (activity != null && ViewUtils.isNetworkAvailable(activity)) {
                ViewExtensions.openUrl(this, pendingUrl);
            } else {
                Toast.makeText(getContext(), 2131952010, Toast.LENGTH_SHORT).show();
            }
        } else {
            showLoadingDialog();
            showInterstitialAd();
        }
    }

    public final void showLoadingDialog() {
        DialogLayoutBinding dialogBinding;
        int textRes;
        // The message depends on whether an interstitial is ready: not ready gives the first
        // string, ready gives the second.
        if (!AdmobInterstitialAds.isAdAvailable()) {
            dialogBinding = getDialogBinding();
            textRes = 2131951887;
        } else {
            dialogBinding = getDialogBinding();
            textRes = 2131952039;
        }
        String text = getString(textRes);
        dialogBinding.tvMessage.setText(text);
        // Showing the dialog only when it is hidden stops repeated calls from showing it again.
        if (!dialog.isShowing()) {
            dialog.show();
        }
    }
}
