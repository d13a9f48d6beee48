/*
 * Lists the device's media in a grid and passes the chosen item's path, with the incoming
 * callButton argument, to a preview screen. Non-premium users also get a banner and an
 * interstitial step. initViews sets up the whole screen once: the banner, click and back handlers,
 * the grid adapter, the permission check that gates loadInitialData, and a loading dialog.
 * loadInitialData loads media off the main thread and reports through a callback instead of a
 * return value. handleNavigation decides whether an interstitial must be shown or loaded first;
 * otherwise it calls navigateToPreview, which reads the backPressed and selectedMedia fields to
 * pick between popping back and opening the preview.
 */
package com.jalmezo.callscreen.ui.customer;

import android.Manifest;
import android.app.AlertDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import adapters.CustomerAdapter;


import app.allenor.AdLifecycleObserver;
import app.allenor.BaseHiltFragment;

import callbacks.PermissionCallback;

import com.google.ads.mediation.admob.AdMobAdapter;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import com.jalmezo.callscreen.model.Ads;
import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.model.Media;
import com.jalmezo.callscreen.util.ImageViewModel;
import com.jalmezo.callscreen.util.WrapContentGridLayoutManager;
import com.jalmezo.callscreentheme.colortheme.R;

import app.billing.AppState;
import app.billing.MediaLoaderKt;
import app.billing.PrefsStore;


import app.binding.FragmentCustomerBinding;
import app.binding.LoadingBinding;



import ui.customer.view.AdBannerLoader;
import ui.customer.view.CustomerActionHandler;
import ui.customer.view.CustomerBackAction;
import ui.customer.view.CustomerBindingInflater;
import ui.customer.view.CustomerGalleryAction;

import app.callbacks.AdStateListener;

import app.ads3.InterstitialAdManager;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Objects;


import views.ViewFinder;


import counters.RetryCounter;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import runnables.DelayedRunnable;



import app.ads.TrackingTask;

import extensions.ViewUtils;

public final class CustomerFragment extends BaseHiltFragment {

    public static final int UNUSED_ZERO;

    public final TrackingTask adSize = TrackingTask.TASK_5;
    /**
     * Legacy storage pair, checked and requested together below API 33; Android 13 (API 33) split
     * media access into the granular pair below.
     */
    public final String[] storagePermissions = new String[]{
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
    };
    public final String[] mediaPermissions = new String[]{
            Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO
    };

    /**
     * Registered in the constructor because the Activity Result API requires registration before
     * the fragment is created. Launching it requests every permission in the array passed, and
     * PermissionCallback receives the result.
     */
    public final ActivityResultLauncher permissionLauncher;
    public CallButton callButton;
    public CustomerAdapter adapter;
    public PrefsStore prefUtil;
    public InterstitialAdManager admobInterstitialAds;

    /**
     * Built at the end of initViews and stays null if that step throws, so every show and dismiss
     * checks for null first.
     */
    public AlertDialog loadingDialog;
    public Media selectedMedia;
    /**
     * When true, navigateToPreview pops back to the main theme destination instead of opening the
     * preview.
     */
    public boolean backPressed;

    static {
        UNUSED_ZERO = 0;
    }

    @Override
    public final void initViews(View view) {
        Bundle arguments = getArguments();
        // Null when no arguments were supplied; it is forwarded unchanged into the preview bundle
        // either way.
        callButton = arguments != null ? (CallButton) arguments.getParcelable("callButton") : null;

        // Premium users get no banner: the outer else hides the banner frame.
        if (!prefUtil.isPremium()) {
            // With a downloaded ad config, the scGallery_INLINE_Bottom entry decides whether a
            // banner loads and with which id. With an empty list, the resource banner id is used
            // as a fallback.
            if (!AppState.adsList.isEmpty()) {
                Iterator it = AppState.adsList.iterator();
                Object found;
                // Linear search for the first entry with this space name; found stays null when
                // none matches or the loop runs out.
                while (true) {
                    if (!it.hasNext()) {
                        found = null;
                        break;
                    }
                    Object next = it.next();
                    if (Objects.equals(((Ads) next).getSpaceName(), "scGallery_INLINE_Bottom")) {
                        found = next;
                        break;
                    }
                }
                Ads customer = (Ads) found;
                // A missing entry counts as off, so the banner frame is hidden rather than loaded.
                boolean isKeyShow = customer != null && customer.isOn();
                if (isKeyShow) {
                    String id = customer.getId();
                    FragmentActivity activity = getActivity();
                    AdSize adSize = activity != null ? ViewUtils.getAdSize(activity) : null;
                    Bundle bundle = new Bundle();
                    // Repeats the same first-match lookup to read the collapse flag, so it
                    // resolves to the same entry found above.
                    Iterator it2 = AppState.adsList.iterator();
                    Ads ads = null;
                    while (true) {
                        if (!it2.hasNext()) {
                            break;
                        }
                        Object next2 = it2.next();
                        if (Objects.equals(((Ads) next2).getSpaceName(), "scGallery_INLINE_Bottom")) {
                            ads = (Ads) next2;
                            break;
                        }
                    }
                    boolean isKeyBanner = ads != null && ads.isCollapse();
                    if (isKeyBanner) {
                        // AdMob's collapsible-banner extra, anchored to the bottom edge, passed
                        // through the AdMobAdapter network extras bundle.
                        bundle.putString("collapsible", "bottom");
                    }
                    AdRequest.Builder adRequestBuilder = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle);
                    AdRequest adRequest = adRequestBuilder.build();

                    Context context = getContext();
                    // Stays null if the fragment has no context; size and unit id are set only on
                    // a created view.
                    AdView adView = null;
                    if (context != null) {
                        adView = new AdView(context);
                    }
                    if (adSize != null && adView != null) {
                        adView.setAdSize(adSize);
                    }
                    if (adView != null) {
                        adView.setAdUnitId(id);
                    }
                    CoroutineDispatcher defaultDispatcher = Dispatchers.getIO();
                    BuildersKt.launch(
                            CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                            EmptyCoroutineContext.INSTANCE,
                            CoroutineStart.DEFAULT,
                            new AdBannerLoader(adView, adRequest, this, null)
                    );
                    // Bound to the view lifecycle owner, so the observer follows the fragment's
                    // view rather than the fragment instance.
                    getViewLifecycleOwner().getLifecycle().addObserver(new AdLifecycleObserver(adView, 3));
                } else {
                    View bannerFrame = ((FragmentCustomerBinding) getBinding()).flAdsBanner;
                    bannerFrame.setVisibility(View.GONE);
                }
            } else {
                String string = getString(R.string.admob_banner_main_ids);
                String id2 = string;
                FragmentActivity activity2 = getActivity();
                AdSize adSize2 = activity2 != null ? ViewUtils.getAdSize(activity2) : null;
                Bundle bundle2 = new Bundle();
                // The ads list is empty in this branch, so ads2 stays null, isKeyBanner2 is false
                // and the request never carries the collapsible extra.
                Iterator it3 = AppState.adsList.iterator();
                Ads ads2 = null;
                while (true) {
                    if (!it3.hasNext()) {
                        break;
                    }
                    Object next3 = it3.next();
                    if (Objects.equals(((Ads) next3).getSpaceName(), "scGallery_INLINE_Bottom")) {
                        ads2 = (Ads) next3;
                        break;
                    }
                }
                boolean isKeyBanner2 = ads2 != null && ads2.isCollapse();
                if (isKeyBanner2) {
                    bundle2.putString("collapsible", "bottom");
                }
                AdRequest.Builder adRequestBuilder2 = new AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter.class, bundle2);
                AdRequest adRequest2 = adRequestBuilder2.build();

                Context context2 = getContext();
                AdView adView2 = null;
                if (context2 != null) {
                    adView2 = new AdView(context2);
                }

                if (adSize2 != null && adView2 != null) {
                    adView2.setAdSize(adSize2);
                }

                if (adView2 != null) {
                    adView2.setAdUnitId(id2);
                }
                CoroutineDispatcher defaultDispatcher2 = Dispatchers.getIO();
                BuildersKt.launch(
                        CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()),
                        EmptyCoroutineContext.INSTANCE,
                        CoroutineStart.DEFAULT,
                        new AdBannerLoader(adView2, adRequest2, this, null)
                );

                getViewLifecycleOwner().getLifecycle().addObserver(new AdLifecycleObserver(adView2, 3));
            }
        } else {
            View bannerFrame2 = ((FragmentCustomerBinding) getBinding()).flAdsBanner;
            bannerFrame2.setVisibility(View.GONE);
        }

        FragmentCustomerBinding customerBinding = (FragmentCustomerBinding) getBinding();
        // Both icons use CustomerBackAction, told apart only by its second argument.
        ViewUtils.setSafeClickListener(customerBinding.ivBack, new CustomerBackAction(this, 0));
        ViewUtils.setSafeClickListener(customerBinding.ivFlashAlert, new CustomerBackAction(this, 1));

        FragmentActivity hostActivity = getActivity();
        if (hostActivity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = hostActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Added with the view lifecycle owner and enabled, so it intercepts back presses
                // only while the view is at least started. It is removed when the view is
                // destroyed.
                OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new CustomerGalleryAction(this, 1));
            }
        }
        // Item actions from the grid are routed through CustomerActionHandler with this fragment.
        adapter = new CustomerAdapter(new CustomerActionHandler(0, this));
        FragmentCustomerBinding listBinding = (FragmentCustomerBinding) getBinding();
        FragmentActivity listActivity = getActivity();
        // Without an activity the manager is null, and a RecyclerView with no layout manager lays
        // out no items.
        WrapContentGridLayoutManager manager = listActivity != null ? new WrapContentGridLayoutManager(listActivity) : null;
        RecyclerView galleryList = listBinding.galleryList;
        galleryList.setLayoutManager(manager);
        galleryList.setAdapter(adapter);
        // API 33 and later check the granular media permissions; older versions check the storage
        // pair. Example: on API 34 with images granted and video denied, the loop stops at
        // READ_MEDIA_VIDEO. The launcher then asks for both again, and loadInitialData is not
        // called here.
        if (Build.VERSION.SDK_INT >= 33) {
            boolean allGranted;
            String[] permissions = mediaPermissions;

            allGranted = true;
            for (String permission : permissions) {
                // hasPermission returns false while detached, so a missing activity also leads to
                // a request.
                if (!hasPermission(permission)) {
                    allGranted = false;
                    break;
                }
            }

            if (!allGranted) {
                try {
                    // An exception from launch is swallowed, and loadInitialData is not called in
                    // that case.
                    permissionLauncher.launch(permissions);
                } catch (Exception e) {
                }
            } else {
                loadInitialData();
            }
        } else {
            boolean allGranted;
            String[] permissions = storagePermissions;

            allGranted = true;
            for (String permission : permissions) {
                if (!hasPermission(permission)) {
                    allGranted = false;
                    break;
                }
            }

            if (!allGranted) {
                try {
                    permissionLauncher.launch(permissions);
                } catch (Exception e) {
                }
            } else {
                loadInitialData();
            }
        }
        try {
            // Inflated without a parent because the view becomes the dialog's content.
            View loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_loading_ads, null);

            // Not cancelable, so back presses and outside touches do not dismiss it.
            loadingDialog = new AlertDialog.Builder(getActivity())
                    .setView(loadingView)
                    .setCancelable(false)
                    .create();

            AlertDialog alertDialog = loadingDialog;
            if (alertDialog != null) {
                Window window = alertDialog.getWindow();
                if (window != null) {
                    // A transparent window background lets the layout's own shape show instead of
                    // the default dialog frame.
                    window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                }
            }

            LoadingBinding binding = LoadingBinding.bind(loadingView);
            binding.loadingText.setText(getString(R.string.please_wait_this_action_show_ads));

        } catch (Exception e) {
        }
        // Logged once setup finishes, whatever the permission or ad outcome.
        AppState.logEvent("cp1_Gallery_Show");
    }

    @Override
    public final void initListeners(View view) {
    }

    public final InterstitialAdManager getAdmobInterstitialAds() {
        InterstitialAdManager adManager = admobInterstitialAds;
        return adManager;
    }

    public final void loadInitialData() {
        Context context = getContext();
        // Returns early while detached, since the loader is handed the context.
        if (context == null) return;

        ImageViewModel viewModel = (ImageViewModel) imageViewModel.getValue();
        CustomerGalleryAction callback = new CustomerGalleryAction(this, 0);
        long startTime = System.currentTimeMillis();

        // Fresh containers on each call, passed to loadMedia; results reach the screen through
        // CustomerGalleryAction.
        ArrayList mediaList = new ArrayList();
        ArrayList folderList = new ArrayList();
        HashMap folderMap = new HashMap();
        HashMap folderImageMap = new HashMap();

        // Runs the suspending loader on the IO dispatcher, off the main thread, in a scope created
        // here.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> MediaLoaderKt.loadMedia(context, mediaList, folderMap, folderImageMap, callback, continuation));
    }

    public final void navigateToPreview() {
        if (backPressed) {
            try {
                // inclusive false keeps mainThemeFragment itself on the stack; any exception from
                // the lookup or pop is ignored.
                ViewFinder.findNavController(this).popBackStack(R.id.mainThemeFragment, false);
            } catch (Exception exception) {
            }
        } else {
            Media selectedMedia = this.selectedMedia;
            // Nothing happens when no media has been selected.
            if (selectedMedia != null) {
                Bundle bundle = new Bundle();
                bundle.putParcelable("callButton", callButton);
                bundle.putString("path", selectedMedia.getPath());

                // Cleared before the destination check, so it is reset even when navigation is
                // skipped.
                AppState.isPreviewPending = false;

                // Navigate only while the customer screen is still the current destination
                boolean onCustomerScreen = false;
                NavController controller = navController;
                if (controller != null) {
                    NavDestination destination = controller.getCurrentDestination();
                    // navigate throws IllegalArgumentException when the action is unknown from the
                    // current destination, as after a repeated trigger once the screen has moved
                    // on.
                    if (destination != null && destination.getId() == R.id.customerFragment) {
                        onCustomerScreen = true;
                    }
                }
                if (onCustomerScreen) {
                    NavController currentController = navController;
                    if (currentController != null) {
                        currentController.navigate(R.id.action_customerFragment_to_previewFragment, bundle);
                    }
                }
            }
        }
    }

    public final boolean hasPermission(String permission) {
        FragmentActivity activity = getActivity();
        // 0 is PackageManager.PERMISSION_GRANTED; a detached fragment reports every permission as
        // missing.
        return activity != null && ContextCompat.checkSelfPermission(activity, permission) == 0;
    }

    public final void handleNavigation() {
        // Three outcomes. Premium users navigate at once. When an interstitial may be shown, the
        // loading dialog appears and navigateToPreview is not reached here. Otherwise the
        // pending-load flag is cleared and navigation is immediate.
        if (prefUtil.isPremium()) {
            try {
                if (loadingDialog != null) {
                    loadingDialog.dismiss();
                }
            } catch (Exception ignored) {
            }
        } else {
            getAdmobInterstitialAds();
            if (InterstitialAdManager.canShowAd()) {
                getAdmobInterstitialAds();
                // Ad already loaded and none currently on screen: the dialog shows and
                // DelayedScreenStep is posted after 1000 ms.
                if (InterstitialAdManager.isAdLoaded() && !AppState.isAdShowing) {
                    try {
                        if (loadingDialog != null) {
                            loadingDialog.show();
                        }
                    } catch (Exception ignored) {
                    }
                    (new Handler(Looper.getMainLooper())).postDelayed(new androidx.activity.DelayedScreenStep(12, this), 1000L);
                    return;
                }

                try {
                    if (loadingDialog != null) {
                        loadingDialog.show();
                    }
                } catch (Exception ignored) {
                }

                InterstitialAdManager adManager = getAdmobInterstitialAds();
                FragmentActivity activity = getActivity();
                PrefsStore prefUtil1 = this.prefUtil;

                // Not loaded yet: requests a load, then polls on the main looper with a fresh
                // RetryCounter, the first poll posted with zero delay.
                adManager.preloadAd(activity, prefUtil1.isPremium(), true, new AdStateListener(6));
                RetryCounter count = new RetryCounter();
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new DelayedRunnable(this, handler, count, 9, 0), 0L);
                return;
            }
            // Cleared only when no interstitial is allowed; control then falls through to
            // navigateToPreview.
            AppState.adsLoadPending = false;
        }
        navigateToPreview();
    }

    public CustomerFragment() {
        super(CustomerBindingInflater.INSTANCE, 4);
        Handler handler = new Handler(Looper.getMainLooper());
        permissionLauncher = (ActivityResultLauncher) registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new PermissionCallback(5, this));
    }
}
