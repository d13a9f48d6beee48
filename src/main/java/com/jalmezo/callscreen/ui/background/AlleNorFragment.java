package com.jalmezo.callscreen.ui.background;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.ads.CallbackTask;
import app.ads3.InterstitialAdManager;
import app.allenor.AlleNorAction;
import app.allenor.AlleNorBindingInflater;
import app.allenor.AlleNorCallback;
import app.allenor.AlleNorTask;
import app.allenor.BaseHiltFragment;
import app.billing.AppState;
import app.billing.ConsentHelper;
import app.billing.PrefsStore;
import app.binding.FragmentBackgroundDetailBinding;
import app.binding.LoadingBinding;
import app.callbacks.AdStateListener;
import app.constraints.ConstraintNetworkCallback;
import app.receiver.DispatchRunnable;
import app.theme.list.BackgroundPagerAdapter;
import app.work.BackgroundTask;

import backpress.BackPressHelper;

import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreentheme.colortheme.R;

import counters.RetryCounter;

import extensions.ViewUtils;

import kotlin.jvm.functions.Function0;

import observers.ObserverCallback;

import windows.WindowUtils;

/**
 * Background picker opened from the preview with {callButton, path}: a tab and a page of themes per
 * category. A picked theme is downloaded (http) or taken as it is, and the preview opens again with
 * it; the add button goes to the gallery. Non-premium users see an interstitial before each step.
 */
public final class AlleNorFragment extends BaseHiltFragment<FragmentBackgroundDetailBinding> {
    public static final int DEFAULT_VALUE = 0;

    public final PrefsStore prefUtil;
    public final InterstitialAdManager admobInterstitialAds;
    public RequestManager glide;
    public CallButton callButton;
    // The background the preview shows now, replaced by a finished download.
    public String path = "";
    // The file a download writes to.
    public String lastPath = "";
    // Set by the back paths, so the resume after the ad leaves instead of opening the preview.
    public boolean adShowing;
    public boolean networkRegistered;
    public BackgroundPagerAdapter pagerAdapter;
    public Dialog loadingDialog;
    public ConnectivityManager connectivityManager;
    private final ConstraintNetworkCallback networkCallback = new ConstraintNetworkCallback(2, this);

    public AlleNorFragment(PrefsStore prefUtil, InterstitialAdManager admobInterstitialAds, ConsentHelper consentHelper) {
        super(AlleNorBindingInflater.INSTANCE, 1);
        this.prefUtil = prefUtil;
        this.admobInterstitialAds = admobInterstitialAds;
    }

    @Override
    public void initViews(View view) {
        Bundle arguments = getArguments();
        path = String.valueOf(arguments != null ? arguments.getString("path", "") : null);
        callButton = arguments != null ? (CallButton) arguments.getParcelable("callButton") : null;
        adShowing = false;
        networkRegistered = false;

        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_loading_ads, null);
        loadingDialog = new AlertDialog.Builder(getActivity()).setView(dialogView).setCancelable(false).create();
        Window window = loadingDialog.getWindow();
        if (window != null) {
            WindowUtils.setBackgroundColor(0, window);
        }
        LoadingBinding.bind(dialogView).loadingText.setText(getString(R.string.please_wait_this_action_show_ads));

        FragmentBackgroundDetailBinding binding = getBinding();
        ViewUtils.setOnClick(binding.ivBack, new AlleNorAction(this, 1));
        ViewUtils.setOnClick(binding.ivAdd, new AlleNorAction(this, 3));
        ViewUtils.setOnClick(binding.tvAllow, new AlleNorAction(this, 4));
        FragmentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher dispatcher = activity.getOnBackPressedDispatcher();
            BackPressHelper.addCallback(dispatcher, getViewLifecycleOwner(), new AlleNorCallback(this, 0));
        }

        // The banner loads once the network is there (AlleNorTask 1); without it the no-internet
        // panel shows (AlleNorTask 0 a second later, AlleNorTask 2 when the network is lost).
        Context context = getContext();
        connectivityManager = context != null ? (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE) : null;
        try {
            NetworkRequest request = new NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build();
            if (connectivityManager != null) {
                connectivityManager.registerNetworkCallback(request, networkCallback);
            }
        } catch (Exception ignored) {
        }
        new Handler(Looper.getMainLooper()).postDelayed(new AlleNorTask(this, 0), 1000L);
    }

    @Override
    public void initListeners(View view) {
        // AlleNorCallback 2 builds the pager and tabs from the category list.
        getHomeViewModel().allCategories.observe(getViewLifecycleOwner(), new ObserverCallback(2, new AlleNorCallback(this, 2)));
    }

    @Override
    public void onDestroyView() {
        try {
            if (connectivityManager != null) {
                connectivityManager.unregisterNetworkCallback(networkCallback);
            }
        } catch (Exception ignored) {
        }
        // The next view gets a new pager, which needs a new adapter.
        pagerAdapter = null;
        super.onDestroyView();
    }

    public final void showLoadingDialog() {
        if (loadingDialog != null && !loadingDialog.isShowing()) {
            loadingDialog.show();
        }
    }

    public final void dismissLoadingDialog() {
        try {
            if (loadingDialog != null) {
                loadingDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

    /**
     * Runs action now for premium users or when no interstitial may be shown; otherwise shows the
     * loaded ad first (DispatchRunnable 10), or waits up to ~7 s for one to load (BackgroundTask 4).
     */
    public final void showAdThen(Function0 action) {
        if (prefUtil.isPremium()) {
            dismissLoadingDialog();
            action.invoke();
            return;
        }
        if (InterstitialAdManager.canShowAd()) {
            showLoadingDialog();
            if (InterstitialAdManager.isAdLoaded() && !AppState.isAdShowing) {
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 10, new CallbackTask(action, 3)), 1000L);
                return;
            }
            admobInterstitialAds.preloadAd(getActivity(), prefUtil.isPremium(), true, new AdStateListener(1));
            Handler handler = new Handler(Looper.getMainLooper());
            handler.postDelayed(new BackgroundTask(this, handler, new RetryCounter(), action, 4, 0), 0L);
            return;
        }
        dismissLoadingDialog();
        action.invoke();
    }

    /**
     * Opens the preview again with the picked background and the button pair it came with.
     */
    public final void openPreview(String newPath) {
        dismissLoadingDialog();
        Bundle bundle = new Bundle();
        bundle.putParcelable("callButton", callButton);
        bundle.putString("path", newPath);
        NavController controller = navController;
        NavDestination destination = controller != null ? controller.getCurrentDestination() : null;
        if (destination != null && destination.getId() == R.id.alleNorFragment) {
            controller.navigate(R.id.previewFragment, bundle);
        }
    }

    /**
     * The add button: the phone's gallery, which opens the preview with the picked file.
     */
    public static void navigateToCustomer(AlleNorFragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("callButton", fragment.callButton);
        bundle.putString("path", fragment.path);
        NavController controller = fragment.navController;
        NavDestination destination = controller != null ? controller.getCurrentDestination() : null;
        if (destination != null && destination.getId() == R.id.alleNorFragment) {
            controller.navigate(R.id.customerFragment, bundle);
        }
    }
}
