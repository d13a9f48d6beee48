/*
 * Shows a grid of call-button pairs under an inline banner ad, and puts an interstitial-ad step in
 * front of leaving the screen. initViews reads the incoming path and CallButton from the
 * arguments, fills the shared buttons list and submits it to the adapter, wires the back and
 * reload actions, builds the loading dialog and decides from AppState.ads whether and how to load
 * the banner. showAdThenRun is the gate before leaving: premium users go straight on, and others
 * see the loading dialog while an interstitial is shown or loaded. navigateBackOrToPreview then
 * either goes up or opens the preview with the chosen button and path. initViews must run before
 * showAdThenRun, because that method needs the dialog.
 */
package com.jalmezo.callscreen.ui.button;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.ListAdapter;

import app.ads.CallbackTask;
import app.ads.UiActionLambda;
import app.ads3.InterstitialAdManager;
import app.allenor.AdEventHandler;
import app.allenor.AdLifecycleObserver;
import app.billing.AppState;
import app.billing.ConsentHelper;
import app.billing.PrefsStore;
import app.binding.FragmentButtonDetailBinding;
import app.binding.LoadingBinding;
import app.button.ButtonDetailBindingInflater;
import app.button.ThemeBackAction;
import app.button.ThemeCallback;
import backpress.BackPressHelper;
import app.fragments.BaseBindingFragment;
import app.receiver.DispatchRunnable;
import app.theme.ui.ThemeListAdapter;
import app.work.BackgroundTask;

import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.model.Ads;
import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.util.WrapContentGridLayoutManager;
import com.jalmezo.callscreentheme.colortheme.R;

import java.util.ArrayList;

import androidx.navigation.NavDestination;

import kotlin.jvm.internal.Intrinsics;
import windows.WindowUtils;
import app.callbacks.AdStateListener;
import com.google.ads.mediation.admob.AdMobAdapter;
import extensions.ViewUtils;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;
import kotlin.jvm.functions.Function0;
import counters.RetryCounter;
import views.ViewFinder;

public final class ButtonDetailFragment extends BaseBindingFragment<FragmentButtonDetailBinding> {

    public final PrefsStore prefUtil;
    public final RequestManager glide;
    public final InterstitialAdManager admobInterstitialAds;
    /**
     * The list instance is kept for the fragment's life; initViews clears it before refilling, so
     * recreating the view does not add a second set of buttons.
     */
    public final ArrayList<CallButton> buttons = new ArrayList();

    /**
     * Read from the "path" argument in initViews and passed on unchanged to the preview screen.
     */
    public String path = "";
    public CallButton callButton;
    /**
     * Chooses the exit route in navigateBackOrToPreview: true pops the back stack, and false (the
     * default) opens the preview.
     */
    public boolean isReturning = false;
    public ThemeListAdapter buttonAdapter;
    /**
     * Created in initViews; every use in showAdThenRun throws an uninitialized-property exception
     * if it is still null.
     */
    public Dialog loadingDialog;

    public ButtonDetailFragment(PrefsStore prefUtil,
                                RequestManager glide,
                                InterstitialAdManager admobInterstitialAds,
                                ConsentHelper googleMobileAdsConsentManager) {
        super(ButtonDetailBindingInflater.INSTANCE);
        this.prefUtil = prefUtil;
        this.glide = glide;
        this.admobInterstitialAds = admobInterstitialAds;
    }

    @Override
    public void onResume() {
        // Only a slot that is switched on changes the banner here; when the slot is off or not
        // listed, the container keeps whatever visibility initViews gave it.
        boolean shouldShow = false;
        for (Ads item : AppState.ads) {
            if (Intrinsics.areEqual(item.getSpaceName(), "scButton_INLINE_Top")) {
                shouldShow = item.isOn();
                break;
            }
        }
        if (shouldShow) {
            // While another ad is on screen (AppState.isAdShowing), the banner is hidden and is
            // shown again on the next resume after that ad closes.
            if (!AppState.isAdShowing) {
                FrameLayout flAds = getBinding().flAds;
                Intrinsics.checkNotNullExpressionValue(flAds, "binding.flAds");
                ViewUtils.show(flAds);
            } else {
                FrameLayout flAds = getBinding().flAds;
                Intrinsics.checkNotNullExpressionValue(flAds, "binding.flAds");
                ViewUtils.hide(flAds);
            }
        }
        super.onResume();
    }

    @Override
    public void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        Bundle getArg = getArguments();
        path = String.valueOf(getArg != null ? getArg.getString("path", "") : null);

        Bundle args = getArguments();
        callButton = (CallButton) (args != null ? args.getParcelable("callButton") : null);
        // Throws if the arguments carry no "callButton", so callers must always supply one.
        Intrinsics.checkNotNull(callButton);

        ThemeListAdapter themeListAdapter = new ThemeListAdapter(glide, new ThemeCallback(this, 0), 0);
        buttonAdapter = themeListAdapter;


        FragmentButtonDetailBinding binding = getBinding();
        // Stays null when the fragment has no activity, and the RecyclerView then gets no layout
        // manager.
        WrapContentGridLayoutManager wrapContentGridLayoutManager = null;

        FragmentActivity context = getActivity();
        if (context != null) {
            wrapContentGridLayoutManager = new WrapContentGridLayoutManager(context);
        }
        binding.rvButtons.setLayoutManager(wrapContentGridLayoutManager);
        binding.rvButtons.setAdapter(buttonAdapter);
        buttons.clear();

        // API 26+ uses JSON animation assets; older versions use drawable resources
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Builds 48 pairs with ids counting down from 48 to 1; for example, a = 48 gives
            // "answer_48.json" and "cancel_48.json", with no drawable ids (0, 0).
            for (int a = 48; a > 0; a -= 1) {
                int id = a;
                String answerPath = "answer_" + a + ".json";
                String cancelPath = "cancel_" + a + ".json";
                buttons.add(new CallButton(id, 0, 0, answerPath, cancelPath, true, false, 6, null));
            }
        } else {
            // Builds 22 pairs from drawables looked up by name; for example, a = 22 resolves
            // "answer_22" and "cancel_22" into resource ids, with null file paths.
            for (int a = 22; a > 0; a -= 1) {
                int id = a;
                int answerResId = getDrawableId("answer_" + a);
                int cancelResId = getDrawableId("cancel_" + a);
                buttons.add(new CallButton(id, answerResId, cancelResId, null, null, false, false,
                        24, null));
            }
        }
        ListAdapter listAdapter = buttonAdapter;
        if (listAdapter != null) {
            listAdapter.submitList(buttons);
        }
        ImageView imageView = binding.ivBack;

        Intrinsics.checkNotNullExpressionValue(imageView, "ivBack");
        ViewUtils.setClickListener(imageView, new ThemeBackAction(this, 2));

        ImageView ivReload = binding.ivReload;
        Intrinsics.checkNotNullExpressionValue(ivReload, "ivReload");
        ViewUtils.setClickListener(ivReload, new UiActionLambda(binding, 4, this));

        ComponentActivity componentActivity = getActivity();
        if (componentActivity != null) {
            OnBackPressedDispatcher dispatcher = componentActivity.getOnBackPressedDispatcher();
            if (dispatcher != null) {
                BackPressHelper.addCallback(dispatcher, getViewLifecycleOwner(), new ThemeCallback(this, 1));
            }
        }
        // The loading view is inflated without a parent because the AlertDialog below supplies its
        // own container.
        View dialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_loading_ads, null);
        Intrinsics.checkNotNullExpressionValue(dialogView, "from(activity).inflate(R…dialog_loading_ads, null)");

        FragmentActivity activity = getActivity();
        AlertDialog.Builder builder = new AlertDialog.Builder(activity);
        builder.setView(dialogView);
        // Non-cancelable, so neither a back press nor an outside tap dismisses the dialog while an
        // ad is being prepared.
        builder.setCancelable(false);
        AlertDialog dialog = builder.create();
        Intrinsics.checkNotNullExpressionValue(dialog, "builder.create()");
        loadingDialog = dialog;
        Window window = dialog.getWindow();
        if (window != null) {
            // Colour 0 is fully transparent, so only the inflated layout shows and the dialog's
            // default frame does not.
            WindowUtils.setBackgroundColor(0, window);
        }
        // Binds the dialog's own view rather than the fragment's, to set the waiting message.
        LoadingBinding tvContent = LoadingBinding.bind(dialogView);

        String mgs = getString(R.string.please_wait_this_action_show_ads);
        tvContent.tvMessage.setText(mgs);

        if (!prefUtil.isPremium()) {
            // With no ad configuration loaded, the banner falls back to the unit id from resources
            // and is requested as collapsible (true).
            if (AppState.ads.isEmpty()) {
                String bannerId = getString(R.string.admob_banner_main_ids);
                Intrinsics.checkNotNullExpressionValue(bannerId, "getString(R.string.admob_banner_main_ids)");
                loadBannerAd(bannerId, true);
            } else {
                boolean shouldShow = false;
                for (Ads item : AppState.ads) {
                    if (Intrinsics.areEqual(item.getSpaceName(), "scButton_INLINE_Top")) {
                        shouldShow = item.isOn();
                        break;
                    }
                }
                // Gone, so the empty slot takes no layout space.
                if (!shouldShow) {
                    FrameLayout flAds = getBinding().flAds;
                    Intrinsics.checkNotNullExpressionValue(flAds, "binding.flAds");
                    flAds.setVisibility(View.GONE);
                } else {
                    // This local holds the ad unit id and hides the path field within this block.
                    String path = null;
                    for (Ads item : AppState.ads) {
                        if (Intrinsics.areEqual(item.getSpaceName(), "scButton_INLINE_Top")) {
                            path = item.getId();
                            break;
                        }
                    }
                    if (path != null) {
                        Boolean isCollapsible = null;
                        for (Ads item : AppState.ads) {
                            if (Intrinsics.areEqual(item.getSpaceName(), "scButton_INLINE_Top")) {
                                isCollapsible = item.isCollapse();
                                break;
                            }
                        }

                        loadBannerAd(path, isCollapsible);
                    }
                }
            }
        } else {
            // Premium users never get a banner request; the container is simply removed from
            // layout.
            FrameLayout flAds = getBinding().flAds;
            Intrinsics.checkNotNullExpressionValue(flAds, "binding.flAds");
            flAds.setVisibility(View.GONE);
        }
        // Logged after setup completes, once per view creation.
        AppState.logEvent("cp1_Edit_Button_Show");
    }

    @Override
    public void initListeners(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Resolves a drawable resource id from its name in the activity's package. getIdentifier
     * returns 0 for an unknown name, and that 0 is returned as is. With no activity, num stays
     * null and checkNotNull throws, so this method works only while the fragment is attached.
     */
    public final int getDrawableId(String str) {
        Context context = getActivity();
        Integer num = null;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                Context context2 = getActivity();
                num = resources.getIdentifier(str, "drawable", context2 != null ? context2.getPackageName() : null);
            }
        }
        Intrinsics.checkNotNull(num);
        return num;
    }

    /**
     * Runs once the fragment is back in front after the interstitial that a pick or a back press
     * started.
     */
    public final void continueAfterAd() {
        navigateBackOrToPreview();
    }

    public final void navigateBackOrToPreview() {
        // A return visit goes back to the previous screen without building arguments or checking
        // the destination.
        if (isReturning) {
            ViewFinder.findNavController(this).navigateUp();
            return;
        }

        Intrinsics.checkNotNullParameter(path, "path");
        // The preview screen receives the same "callButton" and "path" keys that this fragment
        // read from its own arguments.
        Bundle params = new Bundle();
        params.putParcelable("callButton", callButton);
        params.putString("path", path);

        NavDestination destination;
        // The navigation action belongs to this destination, so it is used only while the
        // controller is still here; a second call after navigating away does nothing instead of
        // failing to resolve the action.
        if (navController != null && (destination = navController.getCurrentDestination()) != null
                && destination.getId() == R.id.buttonDetailFragment) {
            if (navController != null) {
                navController.navigate(R.id.action_buttonDetailFragment_to_previewFragment, params);
            }
        }
    }

    /**
     * Builds and loads an adaptive banner for unit id str. Only an explicit Boolean.FALSE gives a
     * plain request; true or null adds the "collapsible" = "bottom" network extra. For example,
     * loadBannerAd(id, null) still asks for a collapsible banner. Any exception is swallowed, so a
     * failed setup leaves the screen without a banner.
     */
    public final void loadBannerAd(String str, Boolean bool) {
        try {
            AdSize adSize = null;

            FragmentActivity activity = getActivity();
            if (activity != null) {
                adSize = ViewUtils.getAdSize(activity);
            }
            Context context = getContext();
            AdView adView = null;
            if (context != null) {
                adView = new AdView(context);
            }
            // Without an activity, no size is set on the view, and without a context, no view
            // exists and the calls below that need it are skipped.
            if (adSize != null && adView != null) {
                adView.setAdSize(adSize);
            }
            if (adView != null) {
                adView.setAdUnitId(str);
            }
            AdRequest adRequest;
            if (Intrinsics.areEqual(bool, Boolean.FALSE)) {
                AdRequest.Builder request = new AdRequest.Builder();
                adRequest = request.build();
            } else {
                AdRequest.Builder requestBuilder = new AdRequest.Builder();
                Bundle extras3 = new Bundle();
                extras3.putString("collapsible", "bottom");
                AdRequest.Builder request = requestBuilder.addNetworkExtrasBundle(AdMobAdapter.class, extras3);
                adRequest = request.build();
            }

            if (adView != null) {
                adView.loadAd(adRequest);
            }
            if (adView != null) {
                // The listener and the lifecycle observer both receive this AdView, so the ad's
                // events and the fragment's lifecycle are tied to the same instance.
                adView.setAdListener(new AdEventHandler(this, adView, 2));
            }
            getLifecycle().addObserver(new AdLifecycleObserver(adView, 2));
        } catch (Exception unused) {
        }
    }

    /**
     * Runs the exit flow in one of three ways. Premium users have the dialog dismissed and
     * navigate at once, and the action is not run. When ads may be shown, the dialog appears, and
     * the action is handed on either after a 1000 ms delay (ad already loaded and none showing) or
     * to a task posted at once after a preload starts. Otherwise AppState.adsPending is cleared
     * and navigation happens without an ad.
     */
    public final void showAdThenRun(Function0<? extends Object> action) {
        if (prefUtil.isPremium()) {
            try {
                Dialog dialog = loadingDialog;
                if (dialog == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                dialog.dismiss();
            } catch (Exception unused) {
            }
            navigateBackOrToPreview();
        } else if (InterstitialAdManager.canShowAd()) {
            if (InterstitialAdManager.isAdLoaded() && !AppState.isAdShowing) {
                Dialog dialog2 = loadingDialog;
                if (dialog2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                // Checking isShowing first avoids showing the same dialog again when this method
                // runs twice in a row.
                if (!dialog2.isShowing()) {
                    Dialog dialog3 = loadingDialog;
                    if (dialog3 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    dialog3.show();
                }
                final ButtonDetailFragment buttonDetailFragment = this;
                CallbackTask callbackTask = new CallbackTask(action, 4);
                // The one-second delay keeps the loading dialog on screen before the ad task is
                // dispatched with the wrapped action.
                new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(buttonDetailFragment, 11, callbackTask), 1000L);
            } else {
                Dialog dialog4 = loadingDialog;
                if (dialog4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialog");
                    throw null;
                }
                if (!dialog4.isShowing()) {
                    Dialog dialog5 = loadingDialog;
                    if (dialog5 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("dialog");
                        throw null;
                    }
                    dialog5.show();
                }
                // Starts loading an interstitial for the current activity, then posts a task at
                // once with the main-thread handler, a new RetryCounter and the action.
                admobInterstitialAds.preloadAd(getActivity(), prefUtil.isPremium(), false, new AdStateListener(3));
                RetryCounter resultBox = new RetryCounter();
                Handler handler = new Handler(Looper.getMainLooper());
                handler.postDelayed(new BackgroundTask(this, handler, resultBox, action, 5, 0), 0L);
            }
        } else {
            AppState.adsPending = false;
            navigateBackOrToPreview();
        }
    }

    public static final int STABLE = 0;

    public static final int DEFAULT_INT = 0;
}
