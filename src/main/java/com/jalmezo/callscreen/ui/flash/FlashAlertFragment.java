/*
 * Runs a screen with one switch that turns the flash alert on or off, plus a loading dialog shown
 * while an interstitial ad is fetched. Dependencies come from a lazily built generated component:
 * each onAttach overload wraps the context and calls inject() once, which fills prefUtil and
 * admobInterstitialAds. initViews reads prefUtil, so it must run after attach or it throws.
 * showInterstitialThen decides whether to run the caller's callback at once, after a 1000 ms delay
 * once an ad is loaded, or after a polling task started right after a preload request.
 */
package com.jalmezo.callscreen.ui.flash;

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
import android.widget.ImageView;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ScreenCallback;
import androidx.lifecycle.ViewModelProvider;

import app.billing.AppState;
import app.billing.PrefsStore;

import hilt.ComponentManager;
import hilt.HiltContextWrapper;

import app.ads.CallbackTask;
import app.ads.AdsDialogFragment;

import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreentheme.colortheme.R;

import app.receiver.DispatchRunnable;

import app.ads3.InterstitialAdManager;

import app.flash.FlashSwitchListener;
import app.flash.FlashAlertAction;
import app.flash.FragmentFlashAlertBindingInflater;
import flashalert.FlashAlertFragmentInjector;

import app.fragments.BaseBindingFragment;

import backpress.BackPressHelper;

import app.binding.LoadingBinding;
import app.binding.FragmentFlashAlertBinding;

import counters.RetryCounter;

import app.di.AppComponent;
import app.di.MainComponent;

import app.work.BackgroundTask;

import generated.GeneratedComponentHolder;

import app.callbacks.AdStateListener;

import windows.WindowUtils;

import extensions.ViewUtils;
import utils.FragmentViewModelUtils;

import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class FlashAlertFragment extends BaseBindingFragment implements GeneratedComponentHolder {
    /**
     * Injected store, null until inject() runs in onAttach; initViews and showInterstitialThen
     * throw if it is still null.
     */
    public PrefsStore prefUtil;
    /**
     * Created in inject(); read only through getAdmobInterstitialAds, which throws rather than
     * return null.
     */
    public InterstitialAdManager admobInterstitialAds;
    /**
     * Store passed to the constructor, separate from the injected prefUtil; it is only used to
     * restore the switch's checked state.
     */
    public final PrefsStore preUtilArg;
    /**
     * Built in initViews and null before that, which is why show and dismiss check for null first.
     */
    public AlertDialog loadingDialog;
    public LoadingBinding bindingDialog;
    /**
     * Volatile so the unlocked first check in generatedComponent sees a manager that another
     * thread has fully built.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Guard that makes inject() run its body once even though both onAttach overloads call it.
     */
    public boolean injected = false;
    public HiltContextWrapper context;
    /**
     * Set once in initContextIfNeeded; getContext uses it to decide whether to return null when
     * the fragment has no base context.
     */
    public boolean hasContext;

    public FlashAlertFragment(RequestManager glide, PrefsStore preUtil) {
        super(FragmentFlashAlertBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(preUtil, "preUtil");
        preUtilArg = preUtil;
        new Handler(Looper.getMainLooper());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated through this fragment get the Hilt context wrapper instead of the plain
        // inflater context.
        return layoutInflater.cloneInContext(new HiltContextWrapper(layoutInflater, this));
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FlashAlertAction dismissAction = new FlashAlertAction(this, 0);
        new AdsDialogFragment().dismissAction = dismissAction;
        FragmentFlashAlertBinding binding = (FragmentFlashAlertBinding) getBinding();
        // The listener is attached before the stored value is applied. If the stored
        // "flash_alert_enable" value differs from the switch's current state, the listener
        // therefore runs once during setup.
        binding.flashSwitch.setOnCheckedChangeListener(new FlashSwitchListener(binding, this));
        ((FragmentFlashAlertBinding) getBinding()).flashSwitch.setChecked(preUtilArg.prefs.getBoolean("flash_alert_enable", false));
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_loading_ads, null);
        Intrinsics.checkNotNullExpressionValue(inflate, "from(activity).inflate(R…dialog_loading_ads, null)");
        // Not cancelable, so back presses and outside touches leave it open; it only closes
        // through dismissLoadingDialog.
        AlertDialog create = new AlertDialog.Builder(getActivity()).setView(inflate).setCancelable(false).create();
        loadingDialog = create;
        if (create != null) {
            Window window = create.getWindow();
            if (window != null) {
                WindowUtils.applyBackgroundColor(0, window);
            }
        }
        bindingDialog = LoadingBinding.bind(inflate);
        // The dialog text depends on premium status: premium users see the plain loading text, and
        // everyone else sees a notice that an ad will show.
        PrefsStore prefsStore = prefUtil;
        String string = "bindingDialog";
        if (prefsStore != null) {
            LoadingBinding loadingBinding;
            if (prefsStore.isPremium()) {
                loadingBinding = bindingDialog;
                if (loadingBinding != null) {
                    string = getString(R.string.loading);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(string);
                    throw null;
                }
            } else {
                loadingBinding = bindingDialog;
                if (loadingBinding != null) {
                    string = getString(R.string.please_wait_this_action_show_ads);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException(string);
                    throw null;
                }
            }
            loadingBinding.tvLoading.setText(string);
            ImageView imgBack = ((FragmentFlashAlertBinding) getBinding()).imgBack;
            Intrinsics.checkNotNullExpressionValue(imgBack, "imgBack");
            ViewUtils.setOnClick(imgBack, new FlashAlertAction(this, 2));
            FragmentActivity activity = getActivity();
            if (activity != null) {
                OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
                if (onBackPressedDispatcher != null) {
                    BackPressHelper.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), new ScreenCallback(10, this));
                }
            }
            // The view event is logged only after prefUtil was present and the dialog text and
            // back handling were set up.
            AppState.logEvent("scFlashAlert_VIEW");
        } else {
            string = "prefUtil";
            Intrinsics.throwUninitializedPropertyAccessException(string);
            throw null;
        }
    }

    @Override
    public final void initListeners(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    public static final int DEFAULT_FLAGS = 0;

    /**
     * The name BackgroundTask's wait (kind 7) closes the dialog by; the same dialog as
     * dismissLoadingDialog.
     */
    public final void dismissProgressDialog() {
        dismissLoadingDialog();
    }

    /**
     * Any exception from dismiss is ignored, so calling this before the dialog exists, or after
     * its window is gone, has no effect.
     */
    public final void dismissLoadingDialog() {
        try {
            AlertDialog alertDialog = loadingDialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } catch (Exception unused) {
        }
    }

    public final InterstitialAdManager getAdmobInterstitialAds() {
        InterstitialAdManager interstitialAdManager = admobInterstitialAds;
        if (interstitialAdManager != null) {
            return interstitialAdManager;
        }
        Intrinsics.throwUninitializedPropertyAccessException("admobInterstitialAds");
        throw null;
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

    /**
     * Builds the wrapper once and keeps it, and the flag is computed from the base context at that
     * same moment.
     */
    public final void initContextIfNeeded() {
        if (context == null) {
            context = new HiltContextWrapper(super.getContext(), this);
            hasContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    // Runs once: takes the dependencies from the generated component.
    public final void inject() {
        if (injected) return;
        injected = true;
        FlashAlertFragmentInjector injector = (FlashAlertFragmentInjector) generatedComponent();
        AppComponent appComponent = ((MainComponent) injector).appComponent;
        prefUtil = (PrefsStore) appComponent.preferencesProvider.get();
        admobInterstitialAds = new InterstitialAdManager();
        AppComponent.providePreferencesHelper(appComponent);
    }

    /**
     * Runs onDone after an optional interstitial. Premium users get the dialog dismissed and
     * onDone run at once. Otherwise, if canShowAd is false, the dialog is dismissed, adInProgress
     * is cleared and onDone runs. If an ad may be shown, the dialog is shown, and either a loaded
     * ad is shown after 1000 ms or a preload is started and polled.
     */
    public final void showInterstitialThen(Function0 onDone) {
        PrefsStore prefsStore = prefUtil;
        if (prefsStore != null) {
            if (prefsStore.isPremium()) {
                dismissLoadingDialog();
            } else {
                getAdmobInterstitialAds();
                if (InterstitialAdManager.canShowAd()) {
                    Dialog loadingDialog1 = loadingDialog;
                    // Calls show only when the dialog is not already visible, so repeated calls do
                    // not stack shows.
                    if (loadingDialog1 != null && !loadingDialog1.isShowing()) {
                        Dialog loadingDialog2 = loadingDialog;
                        if (loadingDialog2 != null) {
                            loadingDialog2.show();
                        }
                    }
                    InterstitialAdManager interstitialAdManager = getAdmobInterstitialAds();
                    // With an ad loaded and none currently showing, the ad step is posted 1000 ms
                    // later, and onDone is passed into it instead of being run here.
                    if (interstitialAdManager.isAdLoaded() && !AppState.isAdShowing) {
                        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 15, new CallbackTask(onDone, 8)), 1000L);
                        return;
                    }
                    InterstitialAdManager interstitialAdManager2 = getAdmobInterstitialAds();
                    FragmentActivity activity = getActivity();
                    PrefsStore prefsStore2 = prefUtil;
                    if (prefsStore2 != null) {
                        // Starts a preload, then posts a BackgroundTask at 0 ms that receives the
                        // handler, a fresh RetryCounter and onDone to wait for the result.
                        interstitialAdManager2.preloadAd(activity, prefsStore2.isPremium(), true, new AdStateListener(7));
                        RetryCounter resultHolder = new RetryCounter();
                        Handler handler = new Handler(Looper.getMainLooper());
                        handler.postDelayed(new BackgroundTask(this, handler, resultHolder, onDone, 7, 0), 0L);
                        return;
                    }
                    Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
                    throw null;
                }
                // Path where no ad may be shown: the dialog is closed and the in-progress flag is
                // reset before onDone runs.
                dismissLoadingDialog();
                AppState.adInProgress = false;
            }
            ((FlashAlertAction) onDone).invoke();
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
        throw null;
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is absent and the flag check did not report the
        // fix as disabled; otherwise it returns the lazily created wrapper.
        if (super.getContext() == null && !hasContext) {
            return null;
        }
        initContextIfNeeded();
        return context;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is wrapped together with this fragment, so ViewModels obtained
        // through it pass through FragmentViewModelUtils.
        return FragmentViewModelUtils.wrapFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper contextWrapper = context;
        // Fails if this fragment was already wrapped for a different activity, so one instance
        // stays bound to a single host.
        Preconditions.checkState(contextWrapper == null || ComponentManager.unwrap(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextIfNeeded();
        // Injection runs after the context wrapper exists, and only the first attach actually
        // injects.
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextIfNeeded();
        inject();
    }
}
