/*
 * Shows the screen that follows a successful theme apply. It previews the chosen media, either a
 * still image loaded with Glide or a video in a full-screen player, along with the answer and
 * cancel buttons as Lottie animations on API 26+ or as drawables on older versions. initViews
 * reads the "path" and "callButton" arguments and builds the horizontal theme list, the loading
 * dialog, the ad slot and a rating prompt; onResume restarts the video and sets the ad frame's
 * visibility. Ads are looked up in the shared AppState.adsList by the space name
 * "scSuccess_INLINE_Buttom", and premium users get none. Hilt injection runs from onAttach,
 * through a lazily built component manager and a wrapped context that getContext and the layout
 * inflater both hand out.
 */
package com.jalmezo.callscreen.ui.success;


import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.res.Resources;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.VideoView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads3.InterstitialAdManager;

import kotlin.jvm.internal.Intrinsics;

import backpress.BackPressHelper;

import hilt.ComponentManager;
import hilt.HiltContextWrapper;

import app.billing.AppState;
import app.billing.PrefsStore;

import app.binding.LoadingBinding;
import app.binding.SuccessBinding;

import app.ads.CallbackTask;
import app.ads.TrackingTask;

import com.airbnb.lottie.LottieAnimationView;
import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.model.Ads;
import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.util.FullScreenVideoView;
import com.jalmezo.callscreentheme.colortheme.R;

import ui.customer.view.CustomerActionHandler;

import app.di.MainComponent;
import app.di.AppComponent;

import app.receiver.DispatchRunnable;

import app.fragments.BaseBindingFragment;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import java.util.ArrayList;
import java.util.Iterator;

import app.callbacks.AdStateListener;

import media.VideoPreparedListener;

import app.allenor.AdLifecycleObserver;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdSize;
import com.google.android.gms.ads.AdView;

import counters.RetryCounter;
import generated.GeneratedComponentHolder;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.Preconditions;
import extensions.ViewUtils;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import utils.FragmentViewModelUtils;
import views.ViewFinder;
import windows.WindowUtils;

import app.ui.success.LoadAdSuspendLambda;
import app.ui.success.ShowNativeAdSuspendLambda;
import app.ui.success.SuccessActionLambda;
import app.ui.success.SuccessBindingInflater;
import app.ui.success.SuccessDismissAction;
import success.SuccessFragmentInjector;

import app.theme.ui.ThemeListAdapter;

import app.util.AppUtils;

import app.work.BackgroundTask;

/**
 * Takes its Glide RequestManager and PrefsStore through the constructor, and exposes its injection
 * component through generatedComponent.
 */
public final class SuccessFragment extends BaseBindingFragment<SuccessBinding> implements GeneratedComponentHolder {
    public static final int INITIAL_STATE;
    /**
     * Set in initContextWrapper from FragmentGetContextFix; when true, getContext keeps returning
     * the wrapper even after the base context has become null.
     */
    public boolean _context_received;
    /**
     * Guards injectDependencies so that the two onAttach overloads, which both call it, inject
     * only once.
     */
    public boolean _injected;
    /**
     * Volatile so that the double-checked lock in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile ComponentManager _componentManager;
    public final Object _componentLock;
    /**
     * Built once in initContextWrapper and returned by getContext, so every caller gets the same
     * wrapper instance.
     */
    public HiltContextWrapper _wrappedContext;
    public final RequestManager glide;
    public ThemeListAdapter adapter;
    /**
     * Assigned only in injectDependencies; reading it earlier through getAdmobInterstitialAds
     * throws.
     */
    public InterstitialAdManager admobInterstitialAds;
    public final PrefsStore prefUtil;
    /**
     * Built in initViews as a non-cancelable dialog, so it closes only when code dismisses it.
     */
    public AlertDialog loadingDialog;
    /**
     * Read by closeSuccess to choose between popping back to the theme list and opening the
     * preview.
     */
    public boolean fromMain;
    public final ArrayList items;
    /**
     * Sent as the "path" argument to the preview screen; it starts empty.
     */
    public String filePath;
    /**
     * Filled from the "path" argument in initViews; its file extension decides in onResume whether
     * the image view or the video player is shown.
     */
    public String previewUrl;
    /**
     * Supplies the answer and cancel artwork: JSON animation names on API 26+, drawable resource
     * ids below that.
     */
    public CallButton callButton;

    public SuccessFragment(RequestManager glide, PrefsStore prefUtil) {
        super(SuccessBindingInflater.INSTANCE);
        // Kotlin's checkNotNullParameter throws at once if either dependency is null.
        Intrinsics.checkNotNullParameter(glide, "glide");
        Intrinsics.checkNotNullParameter(prefUtil, "prefUtil");
        this.glide = glide;
        this.prefUtil = prefUtil;
        this.items = new ArrayList<>();
        new Handler(Looper.getMainLooper());
        this.filePath = "";
        this.previewUrl = "";
        this._componentLock = new Object();
        this._injected = false;
    }

    // Goes back to the theme list when opened from it, otherwise opens the preview.
    public static final void closeSuccess(SuccessFragment fragment) {
        if (fragment.fromMain) {
            // With inclusive set to false, mainThemeFragment stays on the back stack and becomes
            // the current destination.
            ViewFinder.findNavController(fragment).popBackStack(R.id.mainThemeFragment, false);
        } else {
            // navigateToPreview navigates only while the current destination is successFragment.
            fragment.navigateToPreview();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning the inflater with the Hilt wrapper gives views inflated for this fragment the
        // same injecting context that getContext returns.
        inflater = inflater.cloneInContext(new HiltContextWrapper(inflater, this));
        return inflater;
    }

    @Override
    public final void onResume() {
        // The extension checks are case-sensitive (ignoreCase is false). "a.png" keeps the image
        // view, while "a.mp4" or "a.PNG" switches to the video player.
        Intrinsics.checkNotNullParameter(previewUrl, "url");
        if (!(StringsKt.endsWith(previewUrl, ".gif", false) || StringsKt.endsWith(previewUrl, ".png", false)
                || StringsKt.endsWith(previewUrl, ".jpeg", false) || StringsKt.endsWith(previewUrl, ".jpg", false))) {
            final String previewPath = this.previewUrl;
            final ImageView ivPreview = getBinding().ivPreview;
            Intrinsics.checkNotNullExpressionValue(ivPreview, "binding.ivPreview");
            ivPreview.setVisibility(View.GONE);
            final FullScreenVideoView playerView = getBinding().playerView;
            Intrinsics.checkNotNullExpressionValue(playerView, "binding.playerView");
            ViewUtils.show(playerView);
            final SuccessBinding binding = getBinding();
            // Any exception while setting the URI or starting playback is swallowed, so the screen
            // stays up with the player visible.
            try {
                final VideoView videoView = binding.playerView;
                videoView.setOnPreparedListener(new VideoPreparedListener(7));
                videoView.setVideoURI(Uri.parse(previewPath));
                videoView.start();
            } catch (Exception ignored) {}
        }
        // Linear search for the first ad entry with the bottom inline space name; found ends up
        // null if the list has no such entry.
        final Iterator iterator = AppState.adsList.iterator();
        Object found;
        while (true) {
            if (!iterator.hasNext()) {
                found = null;
                break;
            }
            found = iterator.next();
            if (Intrinsics.areEqual(((Ads) found).getSpaceName(), "scSuccess_INLINE_Buttom")) {
                break;
            }
        }
        final Ads ads = (Ads) found;
        // Changes the frame only when the slot exists and is on. While another ad is showing,
        // INVISIBLE hides the frame but keeps its space in the layout, unlike GONE.
        if (ads != null && ads.isOn()) {
            if (!AppState.isAdShowing) {
                final FrameLayout flAds = getBinding().flAds;
                Intrinsics.checkNotNullExpressionValue(flAds, "binding.flAds");
                ViewUtils.show(flAds);
            }
            else {
                final FrameLayout flAds = getBinding().flAds;
                Intrinsics.checkNotNullExpressionValue(flAds, "binding.flAds");
                flAds.setVisibility(View.INVISIBLE);
            }
        }
        // The base onResume runs last, after the preview and the ad frame are set up.
        super.onResume();
    }

    @Override
    public final void initViews(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final Bundle args = this.getArguments();
        // A missing "path" key gives "", but a missing arguments bundle makes String.valueOf(null)
        // return the four-letter text "null". Either way previewUrl is never null.
        this.previewUrl = String.valueOf((args != null) ? args.getString("path", "") : null);
        final Bundle args2 = this.getArguments();
        // The parcelable may be absent; in that case callButton is null and no button artwork is
        // assigned in either branch below.
        this.callButton = ((args2 != null) ? ((CallButton) args2.getParcelable("callButton")) : null);
        final String previewUrl = this.previewUrl;
        // Glide loads the preview into the image view whatever the media type is; onResume later
        // hides that view for video paths.
        glide.load(previewUrl).into(getBinding().ivPreview);
        final SuccessBinding binding = getBinding();
        // API 26 and above use the Lottie views and hide the static images; older versions do the
        // reverse and set drawable ids from callButton.
        if (Build.VERSION.SDK_INT >= 26) {
            final View ivAnswer = binding.ivAnswer;
            Intrinsics.checkNotNullExpressionValue(ivAnswer, "ivAnswer");
            ivAnswer.setVisibility(View.GONE);
            final ImageView ivCancel = binding.ivCancel;
            Intrinsics.checkNotNullExpressionValue(ivCancel, "ivCancel");
            ivCancel.setVisibility(View.GONE);
            final LottieAnimationView lvAnswer = binding.lvAnswer;
            final CallButton callButton = this.callButton;
            lvAnswer.setAnimation(callButton != null ? callButton.getJsonAnswer() : null);
            final LottieAnimationView lvCancel = binding.lvCancel;
            final CallButton callButton2 = this.callButton;
            lvCancel.setAnimation((callButton2 != null) ? callButton2.getJsonCancel() : null);
            binding.lvAnswer.playAnimation();
            binding.lvCancel.playAnimation();
        }
        else {
            final View ivAnswer = binding.ivAnswer;
            Intrinsics.checkNotNullExpressionValue(ivAnswer, "ivAnswer");
            ViewUtils.show(ivAnswer);
            final ImageView ivCancel = binding.ivCancel;
            Intrinsics.checkNotNullExpressionValue(ivCancel, "ivCancel");
            ViewUtils.show(ivCancel);
            final LottieAnimationView lvAnswer = binding.lvAnswer;
            Intrinsics.checkNotNullExpressionValue(lvAnswer, "lvAnswer");
            lvAnswer.setVisibility(View.GONE);
            final LottieAnimationView lvCancel2 = binding.lvCancel;
            Intrinsics.checkNotNullExpressionValue(lvCancel2, "lvCancel");
            lvCancel2.setVisibility(View.GONE);
            final CallButton callButton3 = this.callButton;
            if (callButton3 != null) {
                final int answer = callButton3.getAnswer();
                binding.ivAnswer.setImageResource(answer);
            }
            final CallButton callButton4 = this.callButton;
            if (callButton4 != null) {
                final int cancel = callButton4.getCancel();
                binding.ivCancel.setImageResource(cancel);
            }
        }
        final SuccessBinding clickBinding = getBinding();
        final ImageView ivHome = clickBinding.ivHome;
        Intrinsics.checkNotNullExpressionValue(ivHome, "ivHome");
        // Home and See-all use the throttled click helper from ViewUtils, each bound to
        // SuccessDismissAction with a different code.
        ViewUtils.setSafeClickListener(ivHome, new SuccessDismissAction(this, 2));
        final FrameLayout flSeeAll = clickBinding.flSeeAll;
        Intrinsics.checkNotNullExpressionValue(flSeeAll, "flSeeAll");
        ViewUtils.setSafeClickListener(flSeeAll, new SuccessDismissAction(this, 4));
        final ComponentActivity hostActivity = this.getActivity();
        if (hostActivity != null) {
            final OnBackPressedDispatcher onBackPressedDispatcher = hostActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Registering the callback against the view lifecycle owner means the dispatcher
                // drops it when this fragment's view is destroyed.
                BackPressHelper.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), new SuccessActionLambda(this, 2));
            }
        }
        final RequestManager glide = this.glide;
        final SuccessActionLambda action = new SuccessActionLambda(this, 1);
        // The adapter receives SuccessActionLambda with code 1 as its item action; its items come
        // from the theme load started in initListeners.
        this.adapter = new ThemeListAdapter(glide, action, 1);
        final RecyclerView recyclerView = this.getBinding().recyclerView;
        recyclerView.getContext();
        // Orientation 0 is LinearLayoutManager.HORIZONTAL, so the theme list scrolls sideways; the
        // last argument keeps it in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), 0, false));
        recyclerView.setAdapter(this.adapter);
        final View loadingView = LayoutInflater.from(this.getContext()).inflate(R.layout.dialog_loading_ads, null);
        Intrinsics.checkNotNullExpressionValue(loadingView, "from(context).inflate(R.…dialog_loading_ads, null)");
        // The dialog's view is the inflated loading layout, whose message is set just below
        // through LoadingBinding.
        this.loadingDialog = new AlertDialog.Builder(this.getContext()).setView(loadingView).setCancelable(false).create();
        if (this.loadingDialog != null) {
            final Window window = this.loadingDialog.getWindow();
            if (window != null) {
                WindowUtils.setBackgroundColor(0, window);
            }
        }
        final LoadingBinding bind = LoadingBinding.bind(loadingView);
        final String message = this.getString(R.string.please_wait_this_action_show_ads);
        bind.tvMessage.setText(message);
        // Ad choice: premium hides both the IAP block and the ad frame. An empty remote list falls
        // back to the native id from resources. Otherwise the bottom inline slot decides: when it
        // is on, a "native" type loads a native ad and any other type builds an inline banner;
        // when it is off or missing, the frame is hidden.
        if (!this.prefUtil.isPremium()) {
            if (!AppState.adsList.isEmpty()) {
                final Iterator iterator = AppState.adsList.iterator();
                Object inlineAds;
                while (true) {
                    if (!iterator.hasNext()) {
                        inlineAds = null;
                        break;
                    }
                    inlineAds = iterator.next();
                    if (Intrinsics.areEqual(((Ads) inlineAds).getSpaceName(), "scSuccess_INLINE_Buttom")) {
                        break;
                    }
                }
                if (inlineAds != null && ((Ads) inlineAds).isOn()) {
                    final Iterator iterator2 = AppState.adsList.iterator();
                    Object idAds;
                    while (true) {
                        if (!iterator2.hasNext()) {
                            idAds = null;
                            break;
                        }
                        idAds = iterator2.next();
                        if (Intrinsics.areEqual(((Ads) idAds).getSpaceName(), "scSuccess_INLINE_Buttom")) {
                            break;
                        }
                    }
                    final String id = (idAds != null) ? ((Ads) idAds).getId() : null;
                    final Iterator iterator3 = AppState.adsList.iterator();
                    Object typeAds;
                    while (true) {
                        if (!iterator3.hasNext()) {
                            typeAds = null;
                            break;
                        }
                        typeAds = iterator3.next();
                        if (Intrinsics.areEqual(((Ads) typeAds).getSpaceName(), "scSuccess_INLINE_Buttom")) {
                            break;
                        }
                    }
                    final String adsType = (typeAds != null) ? ((Ads) typeAds).getAdsType() : null;
                    if (Intrinsics.areEqual(adsType, "native")) {
                        // A slot with no id loads nothing, and the frame keeps whatever visibility
                        // it had.
                        if (id != null) {
                            // The native ad loader starts on the IO dispatcher in the view
                            // lifecycle scope, so it is cancelled when the view is destroyed.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ShowNativeAdSuspendLambda(this, id, null));
                        }
                    }
                    else if (id != null) {
                        // Every banner step sits inside this try. If the activity is gone,
                        // checkNotNull throws and the banner is skipped silently.
                        try {
                            final Activity activity = this.getActivity();
                            final WindowManager windowManager = (activity != null) ? activity.getWindowManager() : null;
                            Intrinsics.checkNotNull(windowManager);
                            final Display defaultDisplay = windowManager.getDefaultDisplay();
                            Intrinsics.checkNotNullExpressionValue(defaultDisplay, "activity?.windowManager!!.defaultDisplay");
                            final DisplayMetrics outMetrics = new DisplayMetrics();
                            defaultDisplay.getMetrics(outMetrics);
                            final float adWidthPixels = (float) outMetrics.widthPixels;
                            final float density = outMetrics.density;
                            // Width in dp is pixels divided by density. For example, 1080 px at
                            // density 2.75 gives 392.7, truncated to 392 dp. The adaptive inline
                            // size is then capped at a height of 100 dp.
                            final int adWidth = (int) (adWidthPixels / density);
                            final AdSize adSize = AdSize.getInlineAdaptiveBannerAdSize(adWidth, 100);
                            new Bundle().putString("collapsible", "bottom");
                            final AdRequest.Builder requestBuilder = new AdRequest.Builder();
                            final AdRequest adRequest = requestBuilder.build();
                            final Context context = this.getContext();
                            AdView adView;
                            // With no context the AdView stays null and its setters are skipped;
                            // the null is still passed to the load lambda and the observer.
                            if (context != null) {
                                adView = new AdView(context);
                            }
                            else {
                                adView = null;
                            }
                            if (adView != null) {
                                adView.setAdSize(adSize);
                            }
                            if (adView != null) {
                                adView.setAdUnitId(id);
                            }
                            final CoroutineDispatcher defaultDispatcher = Dispatchers.getDefault();
                            // The load runs in a new main-dispatcher scope that is not tied to the
                            // fragment, while AdLifecycleObserver follows the fragment's lifecycle
                            // with the same AdView.
                            BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getMain()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadAdSuspendLambda(adView, adRequest, this, null));
                            getLifecycle().addObserver(new AdLifecycleObserver(adView, 6));
                        }
                        catch (Exception ignored) {}
                    }
                }
                else {
                    final FrameLayout flAds3 = this.getBinding().flAds;
                    Intrinsics.checkNotNullExpressionValue(flAds3, "binding.flAds");
                    flAds3.setVisibility(View.GONE);
                }
            }
            else {
                final String nativeId = this.getString(R.string.admob_native_success);
                Intrinsics.checkNotNullExpressionValue(nativeId, "getString(R.string.admob_native_success)");
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getIO(), CoroutineStart.DEFAULT, new ShowNativeAdSuspendLambda(this, nativeId, null));
            }
        }
        else {
            final View iapRoot = this.getBinding().layoutIap.getRoot();
            Intrinsics.checkNotNullExpressionValue(iapRoot, "binding.layoutIap.root");
            iapRoot.setVisibility(View.GONE);
            final FrameLayout flAds4 = this.getBinding().flAds;
            Intrinsics.checkNotNullExpressionValue(flAds4, "binding.flAds");
            flAds4.setVisibility(View.GONE);
        }
        final SharedPreferences prefs = this.prefUtil.prefs;
        // Once "isRate" is true, the counter stops and no prompt appears. Otherwise each run of
        // initViews adds one to "countApply".
        if (!prefs.getBoolean("isRate", false)) {
            // commit writes synchronously, so the reads just below already see the new count. For
            // example, a stored 1 becomes 2 and the prompt shows; 3 shows nothing.
            this.prefUtil.editor.putInt("countApply", prefs.getInt("countApply", 0) + 1).commit();
            // Ask for a rating on the 2nd, 6th and 10th applied theme.
            if (prefs.getInt("countApply", 0) == 2 || prefs.getInt("countApply", 0) == 6 || prefs.getInt("countApply", 0) == 10) {
                AppState.logEvent("Rate_Show");
                final Context context2 = this.getContext();
                if (context2 != null) {
                    final TrackingTask task = TrackingTask.TASK_12;
                    final CustomerActionHandler complete = new CustomerActionHandler(3, this);
                    // The cast holds because this fragment's getContext returns its
                    // HiltContextWrapper.
                    AppUtils.showRateDialog((HiltContextWrapper) context2, task, complete);
                }
            }
        }
        // Logged on every run of initViews, including when the view is recreated.
        AppState.logEvent("cp1_Success_Show");
    }

    @Override
    public final void initListeners(final View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Starts the theme load in the home view model, with SuccessActionLambda code 0 as the
        // callback.
        this.getHomeViewModel().loadThemes(new SuccessActionLambda(this, 0));
    }

    /**
     * Works like a lateinit getter: it returns the injected manager, or throws
     * UninitializedPropertyAccessException before injectDependencies has run.
     */
    public final InterstitialAdManager getAdmobInterstitialAds() {
        final InterstitialAdManager admobInterstitialAds = this.admobInterstitialAds;
        if (admobInterstitialAds != null) {
            return admobInterstitialAds;
        }
        Intrinsics.throwUninitializedPropertyAccessException("admobInterstitialAds");
        throw null;
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked null test skips the lock after the first build, and
        // the second test inside the lock stops two threads from each creating a manager.
        if (this._componentManager == null) {
            synchronized (this._componentLock) {
                if (this._componentManager == null) {
                    this._componentManager = new ComponentManager(this);
                }
            }
        }
        return this._componentManager.generatedComponent();
    }

    /**
     * Looks up a drawable by name in the host activity's package. Resources.getIdentifier returns
     * 0 for an unknown name. With no activity the identifier stays null, and checkNotNull throws.
     */
    public final int getDrawableId(final String name) {
        final Context context = this.getActivity();
        Integer identifier = null;
        if (context != null) {
            final Resources resources = context.getResources();
            if (resources != null) {
                final Context packageContext = this.getActivity();
                identifier = resources.getIdentifier(name, "drawable", packageContext != null ? packageContext.getPackageName() : null);
            }
        }
        Intrinsics.checkNotNull(identifier);
        return identifier;
    }

    /**
     * Builds the wrapper only once. The getContext flag is read from the base context at that same
     * time.
     */
    public final void initContextWrapper() {
        if (this._wrappedContext == null) {
            final Context superContext = super.getContext();
            this._wrappedContext = new HiltContextWrapper(superContext, this);
            this._context_received = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Runs its body once per fragment instance. The interstitial manager is created directly here,
     * and the component is used for the preferences helper call.
     */
    public final void injectDependencies() {
        if (!this._injected) {
            this._injected = true;
            final MainComponent component = (MainComponent) (SuccessFragmentInjector) this.generatedComponent();
            this.admobInterstitialAds = new InterstitialAdManager();
            AppComponent.providePreferencesHelper(component.appComponent);
        }
    }

    public final void navigateToPreview() {
        Log.d("TAGGhNMM", this.filePath.toString());
        final Bundle bundle = new Bundle();
        bundle.putString("path", this.filePath);
        // Default button pair for the preview: Lottie JSON names on API 26+, and on older versions
        // drawable ids resolved by getDrawableId, which needs the activity.
        bundle.putParcelable("callButton", (Build.VERSION.SDK_INT >= 26)
                ? new CallButton(1, 0, 0, "answer_1.json", "cancel_1.json", true, false, 6, null)
                : new CallButton(1, this.getDrawableId("answer_1"), this.getDrawableId("cancel_1"), null, null, false, false, 24, null));
        int onSuccessScreen = 1;
        // The flag is set before the destination check, so it is true even when no navigation
        // happens.
        AppState.fromSuccess = true;
        final NavController navController = this.navController;
        NavDestination destination;
        // Navigation runs only while successFragment is the current destination. A second call,
        // made after the first has already moved to the preview, finds another destination and
        // does nothing.
        if (navController == null || (destination = navController.getCurrentDestination()) == null
                || destination.getId() != R.id.successFragment) {
            onSuccessScreen = 0;
        }
        if (onSuccessScreen != 0) {
            final NavController currentNavController = this.navController;
            if (currentNavController != null) {
                currentNavController.navigate(R.id.action_successFragment_to_previewFragment, bundle);
            }
        }
    }

    /**
     * Marks an interstitial as pending, then runs DispatchRunnable with the wrapped action on the
     * main thread after 1500 ms.
     */
    public final void runWithDelay(final CallbackTask action) {
        AppState.isInterstitialPending = true;
        new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 19, action), 1500L);
    }

    /**
     * Premium users skip ads: any loading dialog is dismissed and the action runs at once. When no
     * ad may be shown, the pending flag is cleared and the action runs at once. When an ad is
     * loaded and delayInterstitial is set, the dialog shows and runWithDelay runs the action.
     * Otherwise the dialog shows, a preload starts and BackgroundTask polls, and this method does
     * not call the action itself.
     */
    public final void showInterstitialThen(final Function0 action) {
        if (this.prefUtil.isPremium()) {
            try {
                final Dialog dialog = this.loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            }
            catch (Exception exception) {}
        }
        else {
            this.getAdmobInterstitialAds();
            if (InterstitialAdManager.canShowAd()) {
                this.getAdmobInterstitialAds();
                if (InterstitialAdManager.isAdLoaded() && AppState.delayInterstitial) {
                    this.showLoadingDialog();
                    this.runWithDelay(new CallbackTask(action, 14));
                    return;
                }
                this.showLoadingDialog();
                this.getAdmobInterstitialAds().preloadAd(this.getActivity(), this.prefUtil.isPremium(), true, new AdStateListener(12));
                final RetryCounter flag = new RetryCounter();
                final Handler handler = new Handler(Looper.getMainLooper());
                // Posted with zero delay, so the first check runs on the next main-loop pass. The
                // handler and RetryCounter are handed over so the task can repost itself and count
                // its tries.
                handler.postDelayed(new BackgroundTask(this, handler, flag, action, 10, 0), 0L);
                return;
            }
            AppState.isInterstitialPending = false;
        }
        action.invoke();
    }

    /**
     * Shows the dialog only when the activity exists and isn't finishing, and the dialog exists
     * and isn't already showing, so repeated calls never stack it.
     */
    public final void showLoadingDialog() {
        final Activity activity = this.getActivity();
        final boolean activityAlive = (activity != null) && !activity.isFinishing();
        final int canShow = (this.loadingDialog != null && !this.loadingDialog.isShowing()) ? 1 : 0;
        if (activityAlive && canShow != 0) {
            final Dialog dialog = this.loadingDialog;
            if (dialog != null) {
                dialog.show();
            }
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the context-fix flag was set; in every other case it
        // returns the single Hilt wrapper.
        if (super.getContext() == null && !this._context_received) {
            return null;
        }
        this.initContextWrapper();
        return this._wrappedContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that view models created for this fragment go through the
        // injection-aware factory.
        return FragmentViewModelUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(final Activity activity) {
        super.onAttach(activity);
        final HiltContextWrapper wrappedContext = this._wrappedContext;
        // Passes when no wrapper exists yet or the wrapper's activity is this one. Attaching to a
        // different activity makes checkState throw IllegalStateException.
        final boolean sameActivity = wrappedContext == null || ComponentManager.findActivity(wrappedContext) == activity;
        Preconditions.checkState(sameActivity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.initContextWrapper();
        this.injectDependencies();
    }

    @Override
    public final void onAttach(final Context context) {
        // Both onAttach overloads can run for the same attach; the wrapper null check and the
        // _injected flag make the second call do nothing.
        super.onAttach(context);
        this.initContextWrapper();
        this.injectDependencies();
    }

    static {
        INITIAL_STATE = 0;
    }
}
