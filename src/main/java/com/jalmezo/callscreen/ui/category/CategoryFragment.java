/*
 * Runs the first-open onboarding flow. It shows a three-page pager, an optional native ad slot,
 * and a loading dialog used while an interstitial ad is pending. Dependencies are field-injected
 * from a generated component when the fragment is attached, and `getContext` hands out a wrapper
 * context so that layouts inflated here use it. `updateAdsState` picks one of three paths: dismiss
 * the dialog and navigate, show a loaded ad after a delay, or preload an ad and pass control to a
 * posted runnable. The navigating paths end in `navigateToMainTheme`, which marks the first open
 * as done and leaves for the main theme screen.
 */
package com.jalmezo.callscreen.ui.category;

import app.ads.UiActionLambda;

import app.callbacks.AdStateListener;

import app.ads3.InterstitialAdManager;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager2.widget.ViewPager2;

import backpress.BackPressHelper;

import app.fragments.BaseBindingFragment;

import categoryscreen.CategoryBindingInflater;
import categoryscreen.CategoryClickListener;
import categoryscreen.GeneratedComponentEntry;
import categoryscreen.NativeAdLoader;

import kotlin.jvm.internal.Intrinsics;

import kotlin.collections.CollectionsKt;

import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.model.Ads;
import com.jalmezo.callscreen.model.Onboarding;
import com.jalmezo.callscreen.ui.HomeViewModel;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlinx.coroutines.BuildersKt;

import app.binding.LoadingBinding;
import app.binding.FragmentCategoryBinding;

import runnables.DelayedRunnable;

import app.di.AppComponent;
import app.di.MainComponent;

import utils.FragmentViewModelUtils;
import extensions.ViewUtils;

import hilt.ComponentManager;
import hilt.HiltContextWrapper;

import generated.GeneratedComponentHolder;

import java.util.Iterator;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;
import navigation.SharedCallbacks;

import observers.ObserverCallback;

import app.ui2.OnboardingAdapter;

import pager.PageChangeListener;

import app.billing.AppState;
import app.billing.PrefsStore;

import counters.RetryCounter;

import dagger.hilt.internal.Preconditions;

import windows.WindowUtils;

public final class CategoryFragment extends BaseBindingFragment implements GeneratedComponentHolder {
    public static final int initialValue;
    /**
     * Created lazily by `ensureContextWrapper` and returned from `getContext`; it stays null until
     * a base context has been seen.
     */
    public HiltContextWrapper hiltContext;
    /**
     * Read from the get-context flag. When true, `getContext` still builds and returns the wrapper
     * even if `super.getContext()` is null.
     */
    public boolean contextInjected;
    /**
     * Volatile so that the unlocked null check in `generatedComponent` sees a manager that another
     * thread has fully published.
     */
    public volatile ComponentManager componentManager;
    /**
     * Stays null if `getContext` returned null during `initViews`; the pager then has no adapter
     * and no pages are submitted.
     */
    public OnboardingAdapter onboardingAdapter;
    public RequestManager glide;
    public PrefsStore prefUtil;
    /**
     * Non-cancelable and built in `initViews`, so it is null before then; every use checks for
     * null first.
     */
    public AlertDialog loadingDialog;
    public LoadingBinding dialogBinding;
    /**
     * A fresh instance is created by each effective injection. `getInterstitialAds` throws if it
     * is read before `injectFragment` has run.
     */
    public InterstitialAdManager interstitialAds;
    public final Object componentLock = new Object();
    /**
     * Makes injection one-shot, because both `onAttach` overloads call `injectFragment`.
     */
    public boolean injected = false;

    static {
        initialValue = 0;
    }

    public CategoryFragment() {
        super(CategoryBindingInflater.INSTANCE);
    }

    /**
     * Static, and works on the fragment passed in. Premium users get the dialog dismissed and go
     * straight to navigation. Everyone else goes through the ad decision, which either returns
     * early after handing off to a posted runnable or clears `adFlowActive` and navigates.
     */
    public static final void updateAdsState(CategoryFragment fragment) {
        if (fragment.getPrefUtil().isPremium()) {
            // Any exception from `dismiss` is swallowed so that navigation below still happens.
            try {
                Dialog dialog = fragment.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e) {}
        } else {
            fragment.getInterstitialAds();
            boolean canShow = InterstitialAdManager.canShowAd();
            boolean pendingReload = AppState.pendingReload;
            // `pendingReload` is a one-shot flag. When set, it is reset to false and `canLoadAd`
            // replaces the `canShowAd` answer. For example, with `canShowAd` false and
            // `pendingReload` true, the ad path is still taken if `canLoadAd` returns true.
            if (pendingReload) {
                AppState.pendingReload = false;
                fragment.getInterstitialAds();
                canShow = InterstitialAdManager.canLoadAd();
            }
            if (canShow) {
                fragment.getInterstitialAds();
                // A loaded ad that is not globally disabled gets the dialog shown and a step
                // posted 1500 ms later. The method returns without navigating, so what follows is
                // up to that posted step.
                if (InterstitialAdManager.isAdLoaded() && !AppState.adsDisabled) {
                    Dialog dialog = fragment.loadingDialog;
                    if (dialog != null && !dialog.isShowing()) {
                        Dialog dialog1 = fragment.loadingDialog;
                        if (dialog1 != null) {
                            dialog1.show();
                        }
                    }
                    new Handler(Looper.getMainLooper()).postDelayed(new androidx.activity.DelayedScreenStep(11, fragment), 1500L);
                    return;
                }
                // No ad is loaded yet, so the dialog is shown while a preload starts.
                Dialog dialog = fragment.loadingDialog;
                if (dialog != null && !dialog.isShowing()) {
                    Dialog dialog1 = fragment.loadingDialog;
                    if (dialog1 != null) {
                        dialog1.show();
                    }
                }
                fragment.getInterstitialAds().preloadAd(fragment.getActivity(), fragment.getPrefUtil().isPremium(), true,
                        new AdStateListener(4));
                RetryCounter resultHolder = new RetryCounter();
                Handler handler = new Handler(Looper.getMainLooper());
                // The runnable gets this handler and a fresh `RetryCounter`, and is posted with no
                // delay; handling of the pending load rests with it.
                handler.postDelayed(new DelayedRunnable(fragment, handler, resultHolder, 8, 0), 0L);
                return;
            }
            // The ad cannot be shown: the dialog is dismissed, the ad flow is marked inactive, and
            // control falls through to navigation.
            try {
                Dialog dialog = fragment.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception e) {}
            AppState.adFlowActive = false;
        }
        fragment.navigateToMainTheme();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater baseInflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through this fragment's inflater receive the wrapper context instead of
        // the plain one.
        return baseInflater.cloneInContext(new HiltContextWrapper(baseInflater, this));
    }

    @Override
    public final void onResume() {
        boolean adsDisabled = AppState.adsDisabled;
        // Re-evaluated on every resume, so a change to `adsDisabled` made while away is reflected
        // when the screen returns.
        if (AppState.adsDisabled) {
            FrameLayout flAds = ((FragmentCategoryBinding) getBinding()).flAds;
            ViewUtils.hide(flAds);
        } else {
            FrameLayout flAds = ((FragmentCategoryBinding) getBinding()).flAds;
            ViewUtils.show(flAds);
        }
        super.onResume();
    }

    @Override
    public final void initViews(View view) {
        RequestManager requestManager = glide;
        if (requestManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("glide");
            throw null;
        }
        requestManager.load(R.drawable.bg_blur_white_4).into(((FragmentCategoryBinding) getBinding()).ivBackground);
        View loadingDialogView = LayoutInflater.from(getContext()).inflate(R.layout.dialog_loading_ads, null);
        Context context = getContext();
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setView(loadingDialogView);
        AlertDialog dialog = builder.setCancelable(false).create();
        loadingDialog = dialog;
        if (dialog != null) {
            Window window = dialog.getWindow();
            if (window != null) {
                WindowUtils.setBackgroundColor(0, window);
            }
        }
        dialogBinding = LoadingBinding.bind(loadingDialogView);
        LoadingBinding binding;
        int messageRes;
        // Premium users see the plain loading text; others see a message warning that an ad will
        // follow.
        if (getPrefUtil().isPremium()) {
            binding = dialogBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
            messageRes = R.string.loading;
        } else {
            binding = dialogBinding;
            if (binding == null) {
                Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
                throw null;
            }
            messageRes = R.string.please_wait_this_action_show_ads;
        }
        String message = getString(messageRes);
        binding.tvLoading.setText(message);
        Context adapterContext = getContext();
        OnboardingAdapter adapter;
        // The cast holds because the overridden `getContext` only ever returns the wrapper or
        // null.
        if (adapterContext != null) {
            RequestManager adapterGlide = glide;
            if (adapterGlide == null) {
                Intrinsics.throwUninitializedPropertyAccessException("glide");
                throw null;
            }
            CategoryClickListener clickListener = new CategoryClickListener(this, 0);
            HiltContextWrapper wrapper = (HiltContextWrapper) adapterContext;
            adapter = new OnboardingAdapter(adapterGlide, wrapper, clickListener);
        } else {
            adapter = null;
        }
        onboardingAdapter = adapter;
        FragmentCategoryBinding categoryBinding = (FragmentCategoryBinding) getBinding();
        OnboardingAdapter pagerAdapter = onboardingAdapter;
        ViewPager2 viewPager = categoryBinding.viewPager;
        viewPager.setAdapter(pagerAdapter);
        ListAdapter listAdapter = onboardingAdapter;
        if (listAdapter != null) {
            // Three pages with ids 1 to 3. The first two carry an image and a title, and each
            // title falls back to "" when no context is available. The third has no image, an
            // empty title, and 1 instead of 0 in its last argument.
            Onboarding[] onboardings = new Onboarding[3];
            Context firstContext = getContext();
            String firstTitle;
            if (firstContext == null
                    || (firstTitle = firstContext.getString(R.string._100_call_buttons)) == null) {
                firstTitle = "";
            }
            onboardings[0] = new Onboarding(1, R.drawable.img_onboard_1, firstTitle, 0);
            Context secondContext = getContext();
            String secondTitle;
            if (secondContext == null
                    || (secondTitle = secondContext.getString(R.string._100000_color_phone_themes)) == null) {
                secondTitle = "";
            }
            onboardings[1] = new Onboarding(2, R.drawable.img_onboard_2, secondTitle, 0);
            onboardings[2] = new Onboarding(3, 0, "", 1);
            // A copy of the array's list view is submitted, so the adapter never holds the array
            // itself.
            listAdapter.submitList(CollectionsKt.toList(
                    (Iterable) kotlin.collections.ArraysKt.asList(onboardings)));
        }
        PageChangeListener listener = new PageChangeListener(this, viewPager);
        viewPager.registerOnPageChangeCallback(listener);
        // Breaking out of this labeled block skips ad loading but keeps the button and back-press
        // wiring below.
        nativeAds: {
            String adUnitId;
            // An empty ad config falls back to the unit id in resources. Otherwise only the first
            // entry whose space name matches is used.
            if (!AppState.adsConfig.isEmpty()) {
                // Look up the configured onboarding native ad slot
                Iterator iterator = ((Iterable) AppState.adsConfig).iterator();
                Object candidate;
                do {
                    if (!iterator.hasNext()) {
                        candidate = null;
                        break;
                    }
                    candidate = iterator.next();
                } while (!Intrinsics.areEqual(((Ads) candidate).getSpaceName(), "scOnboarding_INLINE_Bottom"));
                Ads ads = (Ads) candidate;
                // A missing or switched-off slot removes the ad container from layout with `GONE`,
                // so it takes no space.
                if (!(ads != null && ads.isOn())) {
                    View flAds = ((FragmentCategoryBinding) getBinding()).flAds;
                    flAds.setVisibility(View.GONE);
                    break nativeAds;
                }
                adUnitId = ads.getId();
            } else {
                adUnitId = getString(R.string.admob_native_preview);
            }
            // Inflated without a parent; the loader receives this view to fill.
            View adsNativeView = LayoutInflater.from(getContext()).inflate(R.layout.layout_ads_native_250, null);
            FragmentActivity activity = getActivity();
            // Loading starts only while an activity is present. It runs on the background
            // dispatcher in the view's scope, so it ends with the view, and gets the freshly
            // inflated ad view.
            if (activity != null) {
                BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), kotlinx.coroutines.Dispatchers.getIO(),
                        kotlinx.coroutines.CoroutineStart.DEFAULT, new NativeAdLoader(activity, adUnitId, this, adsNativeView, null));
            }
        }
        FragmentCategoryBinding buttonsBinding = (FragmentCategoryBinding) getBinding();
        TextView tvNext = buttonsBinding.tvNext;
        // Next ignores repeat taps within a 500 ms delay; Skip uses a plain click listener.
        ViewUtils.setOnClickWithDelay(tvNext, 500L, new UiActionLambda(buttonsBinding, 6, this));
        TextView tvSkip = buttonsBinding.tvSkip;
        ViewUtils.setOnClick(tvSkip, new CategoryClickListener(this, 1));
        ComponentActivity componentActivity = getActivity();
        if (componentActivity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Registered against the view lifecycle owner, so the callback follows the view
                // rather than the fragment.
                BackPressHelper.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), SharedCallbacks.ON_BACK_PRESSED);
            }
        }
    }

    @Override
    public final void initListeners(View view) {
        // Observing with the view lifecycle owner means LiveData stops delivering once the view is
        // destroyed.
        HomeViewModel model = getHomeViewModel();
        LifecycleOwner owner = getViewLifecycleOwner();
        SharedCallbacks callbacks = SharedCallbacks.ON_THEMES_CHANGED;
        ObserverCallback observer = new ObserverCallback(2, callbacks);
        model.themesLiveData.observe(owner, observer);
    }

    /**
     * Throws an uninitialized-property exception if `injectFragment` has not run yet.
     */
    public final InterstitialAdManager getInterstitialAds() {
        InterstitialAdManager interstitialAdManager = interstitialAds;
        if (interstitialAdManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("admobInterstitialAds");
            throw null;
        }
        return interstitialAdManager;
    }

    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final PrefsStore getPrefUtil() {
        PrefsStore prefs = prefUtil;
        if (prefs == null) {
            Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
            throw null;
        }
        return prefs;
    }

    /**
     * Acts only while the current destination is this category screen. For example, after a first
     * call has already navigated, the destination is the main theme screen, so a second call does
     * nothing instead of firing the action from the wrong destination.
     */
    public final void navigateToMainTheme() {
        NavController nav = this.navController;
        NavDestination destination;
        boolean atCategory;
        if (nav != null && (destination = nav.getCurrentDestination()) != null
                && destination.getId() == R.id.categoryFragment) {
            atCategory = true;
        } else {
            atCategory = false;
        }
        if (atCategory) {
            // `commit` writes the first-open flag synchronously before navigation starts.
            getPrefUtil().editor.putBoolean("isFirstOpenApp", false).commit();
            NavController nav2 = this.navController;
            if (nav2 != null) {
                nav2.navigate(R.id.action_categoryFragment_to_mainThemeFragment, null);
            }
        }
    }

    /**
     * Builds the wrapper once, around the base context, and records the get-context flag at the
     * same time.
     */
    public final void ensureContextWrapper() {
        if (hiltContext == null) {
            Context context = super.getContext();
            hiltContext = new HiltContextWrapper(context, this);
            contextInjected = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Field injection from the generated component
    public final void injectFragment() {
        // Later calls skip all of this, so the fields keep the values from the first injection.
        if (!injected) {
            injected = true;
            AppComponent appComponent = ((MainComponent) (GeneratedComponentEntry) generatedComponent()).appComponent;
            glide = AppComponent.provideGlide(appComponent);
            prefUtil = (PrefsStore) appComponent.preferencesProvider.get();
            // Created directly here rather than taken from the component.
            interstitialAds = new InterstitialAdManager();
            AppComponent.initAds(appComponent);
        }
    }

    /**
     * Returns null only when there is no base context and the flag is false; otherwise it returns
     * the single cached wrapper.
     */
    @Override
    public final Context getContext() {
        HiltContextWrapper wrapper;
        if (super.getContext() == null && !contextInjected) {
            wrapper = null;
        } else {
            ensureContextWrapper();
            wrapper = hiltContext;
        }
        return wrapper;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelUtils.createFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = hiltContext;
        Preconditions.checkState(wrapper == null || ComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        injectFragment();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        injectFragment();
    }
}
