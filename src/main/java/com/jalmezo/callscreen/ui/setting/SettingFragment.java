/*
 * Runs the settings screen. It wires each settings row to a click action and runs some actions
 * only after an interstitial ad, unless the user is premium. onAttach injects once and creates the
 * ad manager, and initViews builds the loading dialog. showAdsAndProceed therefore needs both to
 * have run first. The fragment's context and layout inflater are wrapped in a HiltContextWrapper,
 * and its generated component is created lazily behind a lock.
 */
package com.jalmezo.callscreen.ui.setting;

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
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.ScreenCallback;

import app.ads3.InterstitialAdManager;
import backpress.BackPressHelper;
import app.fragments.BaseBindingFragment;
import app.ads.CallbackTask;
import dagger.hilt.internal.Preconditions;
import hilt.ComponentManager;
import hilt.HiltContextWrapper;
import app.binding.LoadingBinding;
import databinding.SettingBinding;
import app.di.AppComponent;
import app.di.MainComponent;
import kotlin.jvm.functions.Function0;
import generated.GeneratedComponentHolder;
import app.callbacks.AdStateListener;
import counters.RetryCounter;
import app.receiver.DispatchRunnable;
import app.ui.setting.SettingBindingInflater;
import app.ui.setting.SettingClickAction;
import setting.SettingComponent;
import app.billing.AppState;
import app.billing.PrefsStore;
import utils.FragmentViewModelUtils;
import extensions.ViewUtils;
import windows.WindowUtils;
import app.work.BackgroundTask;

import com.bumptech.glide.RequestManager;

import com.jalmezo.callscreentheme.colortheme.R;

public final class SettingFragment extends BaseBindingFragment<SettingBinding> implements GeneratedComponentHolder {
    public static final int DEFAULT_FLAG = 0;
    /**
     * Built in initViews and null until then. showAdsAndProceed calls isShowing on it without a
     * null check.
     */
    public Dialog loadingDialog;
    public LoadingBinding dialogBinding;
    /**
     * The premium flag from this store picks the dialog text, hides the premium layout and lets
     * showAdsAndProceed skip ads.
     */
    public final PrefsStore prefUtil;

    public SettingFragment(RequestManager glide, PrefsStore prefUtil) {
        // The singleton inflater tells the base class how to create the SettingBinding returned by
        // getBinding.
        super(SettingBindingInflater.INSTANCE);
        this.prefUtil = prefUtil;
    }

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Shared by both onAttach overloads, so injection and ad manager creation happen on the first
     * attach only.
     */
    public boolean injected = false;
    public HiltContextWrapper contextWrapper;
    /**
     * Taken from the context-fix flag. When true, getContext returns the wrapper even while the
     * host context is null.
     */
    public boolean hasHostContext;

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater base = super.onGetLayoutInflater(bundle);
        // Cloning the inflater with the wrapper makes every view inflated for this fragment see
        // the wrapped context instead of the bare one.
        return base.cloneInContext(new HiltContextWrapper(base, this));
    }

    @Override
    public final void initViews(View view) {
        // Inflated with no parent because the view is handed to the dialog rather than attached to
        // the fragment's layout.
        View loadingView = LayoutInflater.from(getActivity())
                .inflate(R.layout.dialog_loading_ads, null);
        // Not cancelable, so the user cannot close it while an ad loads; only dismissLoadingDialog
        // closes it.
        loadingDialog = new AlertDialog.Builder(getActivity())
                .setView(loadingView)
                .setCancelable(false).create();
        Window dialogWindow = loadingDialog.getWindow();
        if (dialogWindow != null) {
            // Colour 0 is fully transparent, so only the inflated layout shows, not the default
            // dialog frame.
            WindowUtils.setBackgroundColor(0, dialogWindow);
        }
        dialogBinding = LoadingBinding.bind(loadingView);
        dialogBinding.tvLoading.setText(getString(prefUtil.isPremium()
                ? R.string.loading : R.string.please_wait_this_action_show_ads));
        SettingBinding binding = (SettingBinding) getBinding();
        RelativeLayout rlPolicy = binding.rlPolicy;
        // Each row gets its own SettingClickAction with a distinct integer code; one action class
        // serves every row and branches on that code.
        ViewUtils.setOnClick(rlPolicy, new SettingClickAction(this, 0));
        RelativeLayout rlCheckUpdate = binding.rlCheckUpdate;
        ViewUtils.setOnClick(rlCheckUpdate, new SettingClickAction(this, 1));
        RelativeLayout rlShare = binding.rlShare;
        ViewUtils.setOnClick(rlShare, new SettingClickAction(this, 2));
        ImageView ivBack = binding.ivBack;
        ViewUtils.setOnClick(ivBack, new SettingClickAction(this, 4));
        ConstraintLayout clIap = binding.clIap;
        ViewUtils.setOnClick(clIap, new SettingClickAction(this, 5));
        RelativeLayout rlLanguage = binding.rlLanguage;
        ViewUtils.setOnClick(rlLanguage, new SettingClickAction(this, 7));
        RelativeLayout rlFlashAlert = binding.rlFlashAlert;
        ViewUtils.setOnClick(rlFlashAlert, new SettingClickAction(this, 9));
        TextView tvPremium = binding.tvPremium;
        ViewUtils.setOnClick(tvPremium, new SettingClickAction(this, 10));
        RelativeLayout rlRate = binding.rlRate;
        ViewUtils.setOnClick(rlRate, new SettingClickAction(this, 11));
        ComponentActivity currentActivity = getActivity();
        if (currentActivity != null) {
            OnBackPressedDispatcher backPressedDispatcher = currentActivity.getOnBackPressedDispatcher();
            if (backPressedDispatcher != null) {
                // Bound to the view lifecycle owner, so the back callback is removed when the
                // fragment's view is destroyed.
                BackPressHelper.addCallback(backPressedDispatcher,
                        getViewLifecycleOwner(),
                        new ScreenCallback(12, this));
            }
        }
        AppState.logEvent("cp1_Setting_Show");
        // Premium users never see the premium layout.
        if (prefUtil.isPremium()) {
            View includePremiumLayout = ((SettingBinding) getBinding()).includePremiumLayout;
            includePremiumLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public final void initListeners(View view) {
    }

    /**
     * Any exception is swallowed, including the one thrown if the dialog was never built. Callers
     * can call this in any state.
     */
    public final void dismissLoadingDialog() {
        try {
            Dialog dialog = loadingDialog;
            dialog.dismiss();
        } catch (Exception ignored) {
        }
    }

    public InterstitialAdManager interstitialAds;

    /**
     * Null until the first onAttach creates the manager.
     */
    public final InterstitialAdManager getInterstitialAds() {
        InterstitialAdManager manager = interstitialAds;
        return manager;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the lock is taken only while the manager is still missing, and
        // the second check stops two threads from both creating one.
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
     * Created once. Later attaches reuse the same wrapper, which onAttach(Activity) checks against
     * the new activity.
     */
    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            Context baseContext = super.getContext();
            contextWrapper = new HiltContextWrapper(baseContext, this);
            hasHostContext = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Four outcomes. Premium runs the action at once. A loaded ad shows the dialog, then runs the
     * action one second later. An ad that is allowed but not loaded starts a preload and a
     * main-thread wait. Otherwise the action runs at once. The premium and fallback branches cast
     * action to SettingClickAction, so callers must pass that type.
     */
    public final void showAdsAndProceed(Function0 action) {
        if (prefUtil.isPremium()) {
            dismissLoadingDialog();
            ((SettingClickAction) action).invoke();
        } else if (InterstitialAdManager.canShowAd()) {
            if (getInterstitialAds().isAdLoaded()
                    && !AppState.isAdShowing) {
                Dialog dialog = loadingDialog;
                // The isShowing check stops a second show call when the dialog is already up.
                if (!dialog.isShowing()) {
                    loadingDialog.show();
                }
                runDelayedAction(new CallbackTask(action, 12));
            } else {
                Dialog dialog2 = loadingDialog;
                if (!dialog2.isShowing()) {
                    loadingDialog.show();
                }
                InterstitialAdManager manager = getInterstitialAds();
                androidx.fragment.app.FragmentActivity currentActivity = getActivity();
                boolean isPremium = prefUtil.isPremium();
                AdStateListener listener = new AdStateListener(10);
                // The preload passes the current premium flag with the listener.
                manager.preloadAd(currentActivity, isPremium, true, listener);
                // Waits on the main thread for the ad to load before running the action
                RetryCounter holder = new RetryCounter();
                Handler mainHandler = new Handler(Looper.getMainLooper());
                // A fresh RetryCounter per call keeps this wait's state apart from earlier calls.
                // The task is posted with zero delay, so it runs on the next main-loop pass.
                mainHandler.postDelayed(new BackgroundTask(this, mainHandler, holder, action, 9, 0), 0L);
            }
        } else {
            // No ad will be shown, so the request flag is cleared before the action runs and the
            // dialog is closed.
            AppState.isAdRequested = false;
            ((SettingClickAction) action).invoke();
            dismissLoadingDialog();
        }
    }

    public final void runDelayedAction(CallbackTask callbackTask) {
        // If an ad is already showing, nothing is posted and the callback task never runs.
        if (!AppState.isAdShowing) {
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new DispatchRunnable(this, 18, callbackTask),
                    1000L);
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no host context and the context-fix flag is off.
        // Otherwise the wrapper is returned, created on first use.
        if (super.getContext() == null && !hasHostContext) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public final androidx.lifecycle.ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so view models for this fragment are built through
        // FragmentViewModelUtils.
        return FragmentViewModelUtils.createFactory(this,
                super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper wrapper = contextWrapper;
        // A wrapper left from an earlier attach must unwrap to this same activity. Attaching to a
        // different activity fails this check.
        Preconditions.checkState(wrapper == null || ComponentManager.unwrap(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            // Member injection through the generated component
            AppComponent.providePreferencesHelper(((MainComponent) (SettingComponent) generatedComponent()).appComponent);
            // The ad manager is created here, so getInterstitialAds returns null for any call made
            // before attach.
            interstitialAds = new InterstitialAdManager();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            AppComponent.providePreferencesHelper(((MainComponent) (SettingComponent) generatedComponent()).appComponent);
            interstitialAds = new InterstitialAdManager();
        }
    }
}
