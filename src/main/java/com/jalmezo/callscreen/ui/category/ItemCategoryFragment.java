/*
 * Shows one category of answer and cancel button designs as a three-column grid, with a title,
 * filter controls, a banner ad and an interstitial ad. Hilt wiring (context wrapper, component,
 * inject) runs on attach and must finish before initViews, which reads glide, prefUtil and
 * admobInterstitialAds and throws if any is unset. initViews builds the button list, adapter, a
 * non-cancelable progress dialog and the banner, and starts loading the interstitial that
 * showInterstitialThen and showInterstitialAfterPermission later display. Ad settings come from
 * AppState.adsList, looked up by space name; when no entry matches, the placement counts as on and
 * a string resource supplies the unit id.
 */
package com.jalmezo.callscreen.ui.category;

import dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper;

import R3.AdLoadCallback;

import adapters.CallButtonAdapter;

import itemcategory.CategoryAction;
import itemcategory.CategoryAdCallback;
import itemcategory.CategoryCallback;
import itemcategory.CategoryLayout;
import i3.AdFailedAction;
import kotlin.jvm.internal.Intrinsics;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.lifecycle.Lifecycle;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.RequestManager;

import com.jalmezo.callscreen.model.Ads;
import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.model.Category;
import com.jalmezo.callscreen.util.WrapContentGridLayoutManager;

import androidx.activity.result.contract.ActivityResultContracts;

import androidx.fragment.app.FragmentManager;
import androidx.activity.result.ActivityResultLauncher;

import java.util.ArrayList;
import java.util.Iterator;

import app.billing.AppState;
import app.billing.PrefsStore;

import com.google.android.gms.ads.AdRequest;

import ads.AdmobInterstitialAds;

import app.fragments.BaseBindingFragment;

import databinding.DialogLayoutBinding;
import databinding.FragmentItemCategoryBinding;

import callbacks.ItemClickCallback;
import J2.ObserverAdapter;

import adlisteners.BannerAdListener;

import observers.StateChangeAction;

import extensions.ViewExtensions;

import app.di.MainComponent;
import app.di.AppComponent;

/**
 * Implements GeneratedComponentManager so Hilt can reach this fragment's component through
 * generatedComponent(); onAttach rejects re-attachment to a different activity, so instances must
 * not be retained.
 */
public final class ItemCategoryFragment extends BaseBindingFragment implements dagger.hilt.internal.GeneratedComponentManager {
    /**
     * Filled from the "category" parcelable argument in initViews; stays null when no arguments or
     * no such entry exist, and the title and logged event then use null.
     */
    public Category category;
    public final Object componentLock = new Object();
    /**
     * Volatile so the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile dagger.hilt.android.internal.managers.FragmentComponentManager componentManager;
    public CallButtonAdapter adapter;
    public RequestManager glide;
    public PrefsStore prefUtil;
    public boolean showAds;
    /**
     * Built anew on every initViews call, non-cancelable, so it closes only through code such as
     * dismissDialog.
     */
    public AlertDialog dialog;
    public DialogLayoutBinding bindingDialog;
    /**
     * Guards inject so the two onAttach overloads, which can both run, do not inject twice.
     */
    public boolean injected;
    public FragmentContextWrapper fragmentContextWrapper;
    /**
     * When true, getContext still returns the wrapper while the fragment has no host context.
     */
    public boolean contextReady;
    /**
     * Cleared and refilled in initViews, so a re-created view does not append a second set of
     * buttons.
     */
    public final ArrayList buttons = new ArrayList();
    public boolean hasPendingResult;
    public final ArrayList selectedItems = new ArrayList();
    /**
     * Starts empty, so onDownloadClick takes the dialog and interstitial path until a value
     * beginning with "https" is stored.
     */
    public String url = "";
    public final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public AdmobInterstitialAds admobInterstitialAds;
    public final String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    public String lastAction;
    /**
     * Registered in the constructor because registerForActivityResult must be called before the
     * fragment is created; results go to CategoryCallback.
     */
    public final ActivityResultLauncher permissionLauncher;

    public ItemCategoryFragment() {
        super(CategoryLayout.INSTANCE);
        this.lastAction = "";
        this.permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(), new CategoryCallback(this));
    }

    /**
     * On API 26+ the button uses the JSON assets "answer_1.json" and "cancel_1.json" with zero
     * drawable ids; below that it resolves drawables by name, which needs an attached activity or
     * getDrawableId throws.
     */
    public static final CallButton createDefaultCallButton(ItemCategoryFragment fragment) {
        return Build.VERSION.SDK_INT >= 26
                ? new CallButton(1, 0, 0, "answer_1.json", "cancel_1.json", true, false, 6, null)
                : new CallButton(1, fragment.getDrawableId("answer_1"), fragment.getDrawableId("cancel_1"), null, null, false, false, 24, null);
    }

    /**
     * Looks up the category interstitial placement and hands onFinished, wrapped in
     * CategoryAdCallback, to showAd; when the fragment has no activity nothing is shown and
     * onFinished is not passed on by this method.
     */
    public static final void showInterstitialThen(ItemCategoryFragment fragment, kotlin.jvm.functions.Function0 onFinished) {
        Iterator it = AppState.adsList.iterator();
        Object item;
        // Linear search for the first entry named "cp1_Color_Category_Inter"; when the list runs
        // out, item ends as null.
        do {
            if (!it.hasNext()) {
                item = null;
                break;
            }
            item = it.next();
        } while (!Intrinsics.areEqual(((Ads) item).getSpaceName(), "cp1_Color_Category_Inter"));
        Ads ads = (Ads) item;
        // A missing entry counts as switched on, so only an explicit entry with isOn false turns
        // the ad off.
        boolean on = ads != null ? ads.isOn() : true;
        androidx.fragment.app.FragmentActivity activity = fragment.getActivity();
        if (activity != null) {
            AdmobInterstitialAds admobInterstitialAds = fragment.admobInterstitialAds;
            if (admobInterstitialAds == null) {
                Intrinsics.throwUninitializedPropertyAccessException("admobInterstitialAds");
                throw null;
            }
            FragmentManager fragmentManager = fragment.getChildFragmentManager();
            Lifecycle lifecycle = fragment.getLifecycle();
            admobInterstitialAds.showAd(fragmentManager, on, activity, lifecycle, new CategoryAdCallback(onFinished, fragment, 0), new CategoryAction(fragment, 14), new CategoryAction(fragment, 15), new CategoryAction(fragment, 16));
        }
    }

    /**
     * Throws until initViews has bound the dialog layout, so callers must run after the view is
     * set up.
     */
    public final DialogLayoutBinding getDialogBinding() {
        DialogLayoutBinding dialogLayoutBinding = this.bindingDialog;
        if (dialogLayoutBinding != null) {
            return dialogLayoutBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("bindingDialog");
        throw null;
    }

    /**
     * Creates the Hilt context wrapper only once per instance; later calls keep the first wrapper.
     */
    public final void initContextWrapper() {
        if (this.fragmentContextWrapper == null) {
            Context context = super.getContext();
            this.fragmentContextWrapper = (FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the unlocked check skips synchronization once the manager
        // exists, and the locked check stops two threads from each creating one.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new dagger.hilt.android.internal.managers.FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        FragmentContextWrapper fragmentContextWrapper = this.fragmentContextWrapper;
        // If a wrapper already exists it must belong to the same activity; a fragment re-attached
        // to a new activity fails here with the given message.
        dagger.hilt.internal.Preconditions.checkState(fragmentContextWrapper == null || dagger.hilt.android.internal.managers.FragmentComponentManager.findActivity(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // The cloned inflater wraps the fragment's context so views inflated through it resolve
        // dependencies from this fragment's component.
        return inflater.cloneInContext(dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public final Context getContext() {
        // Returns null only while detached and contextReady is false; in all other cases the
        // wrapper is created if needed and returned.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.fragmentContextWrapper;
    }

    /**
     * Pulls the Glide request manager and preferences store from the app component;
     * generatedComponent must succeed first, which needs the fragment attached.
     */
    public final void inject() {
        if (!this.injected) {
            this.injected = true;
            AppComponent generatedComponent = ((MainComponent) generatedComponent()).appComponent;
            this.glide = AppComponent.provideGlideRequestManager(generatedComponent);
            this.prefUtil = (PrefsStore) generatedComponent.preferencesProvider.get();
            // Each fragment instance gets its own interstitial helper rather than one from the
            // component.
            this.admobInterstitialAds = new AdmobInterstitialAds();
        }
    }

    /**
     * Resolves a drawable resource id by name in the host package.
     */
    public final int getDrawableId(String str) {
        Context context = getActivity();
        Integer id = null;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                // getIdentifier returns 0 when no drawable has that name, so an unknown name
                // yields 0 rather than an exception.
                id = resources.getIdentifier(str, "drawable", getActivity() != null ? getActivity().getPackageName() : null);
            }
        }
        // id is null only when there is no activity or no resources, and the check then throws
        // instead of returning.
        Intrinsics.checkNotNull(id);
        return id;
    }

    public final PrefsStore getPrefUtil() {
        PrefsStore prefUtil = this.prefUtil;
        if (prefUtil != null) {
            return prefUtil;
        }
        Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
        throw null;
    }

    @Override
    public final void onResume() {
        // The banner container is only adjusted when showAds is true; premium users get it hidden,
        // others shown, before the superclass resumes.
        if (this.showAds) {
            if (getPrefUtil().isPremium()) {
                // No ads, hide frame
                FrameLayout flAds = ((FragmentItemCategoryBinding) getBinding()).flAds;
                Intrinsics.checkNotNullExpressionValue(flAds, "flAds");
                ViewExtensions.hide(flAds);
            } else {
                FrameLayout flAds = ((FragmentItemCategoryBinding) getBinding()).flAds;
                Intrinsics.checkNotNullExpressionValue(flAds, "flAds");
                ViewExtensions.show(flAds);
            }
        }
        super.onResume();
    }

    /**
     * gone removes each filter control from layout entirely, not just from sight.
     */
    public final void hideFilterViews() {
        FragmentItemCategoryBinding binding = (FragmentItemCategoryBinding) getBinding();
        View viewFilter = binding.viewFilter;
        Intrinsics.checkNotNullExpressionValue(viewFilter, "viewFilter");
        ViewExtensions.gone(viewFilter);
        View viewClickFilter = binding.viewClickFilter;
        Intrinsics.checkNotNullExpressionValue(viewClickFilter, "viewClickFilter");
        ViewExtensions.gone(viewClickFilter);
        TextView tvRandom = binding.tvRandom;
        Intrinsics.checkNotNullExpressionValue(tvRandom, "tvRandom");
        ViewExtensions.gone(tvRandom);
        TextView tvPopular = binding.tvPopular;
        Intrinsics.checkNotNullExpressionValue(tvPopular, "tvPopular");
        ViewExtensions.gone(tvPopular);
        TextView tvNewest = binding.tvNewest;
        Intrinsics.checkNotNullExpressionValue(tvNewest, "tvNewest");
        ViewExtensions.gone(tvNewest);
    }

    /**
     * Finds the category interstitial placement, falling back to a string resource id when no
     * entry exists, and starts loading it.
     */
    public final void loadInterstitial() {
        Iterator it = AppState.adsList.iterator();
        Object item;
        do {
            if (!it.hasNext()) {
                item = null;
                break;
            } else {
                item = it.next();
            }
        } while (!Intrinsics.areEqual(((Ads) item).getSpaceName(), "cp1_Color_Category_Inter"));
        Ads ads = (Ads) item;
        String string = getString(2131951665);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        if (ads != null) {
            string = ads.getId();
        }
        AdmobInterstitialAds admobInterstitialAds2 = this.admobInterstitialAds;
        if (admobInterstitialAds2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("admobInterstitialAds");
            throw null;
        }
        // The premium flag is passed along so the helper receives the user's state with the load
        // request.
        admobInterstitialAds2.loadAd(string, getActivity(), getPrefUtil().isPremium(), new AdLoadCallback(25));
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RequestManager requestManager = this.glide;
        if (requestManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("glide");
            throw null;
        }
        FragmentItemCategoryBinding binding = (FragmentItemCategoryBinding) getBinding();
        // Loads a fixed drawable resource into the background image through Glide.
        requestManager.load(2131231278).into(binding.ivBackground);
        Bundle bundle = getArguments();
        this.category = bundle != null ? (Category) bundle.getParcelable("category") : null;
        FragmentItemCategoryBinding titleBinding = (FragmentItemCategoryBinding) getBinding();
        Category category = this.category;
        titleBinding.tvTitle.setText(category != null ? category.getName() : null);
        ArrayList arrayList = this.buttons;
        arrayList.clear();
        // API 26+ uses JSON animation assets; older versions fall back to the first 22 drawables
        int index = 1;
        while (true) {
            CallButton callButton = null;
            // Caps the list at 48 buttons, indices 1 through 48.
            if (index >= 49) {
                break;
            }
            // Example: index 4 gives "answer_4.json", "cancel_4.json" and evenIndex true; index 5
            // gives evenIndex false.
            boolean evenIndex = index % 2 == 0;
            if (Build.VERSION.SDK_INT >= 26) {
                callButton = new CallButton(index, 0, 0, "answer_" + index + ".json", "cancel_" + index + ".json", true, evenIndex, 6, null);
            } else if (index <= 22) {
                callButton = new CallButton(index, getDrawableId("answer_" + index), getDrawableId("cancel_" + index), null, null, false, evenIndex, 24, null);
            }
            // Below API 26, index 23 produces no button and ends the loop, leaving 22 buttons.
            if (callButton == null) {
                break;
            }
            arrayList.add(callButton);
            index++;
        }
        FragmentItemCategoryBinding viewBinding = (FragmentItemCategoryBinding) getBinding();
        ImageView ivBack = viewBinding.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        // Back, filter, the three filter options and the filter overlay each get a CategoryAction
        // with its own code and the same 500 ms interval.
        ViewExtensions.setOnSafeClickListener(ivBack, 500L, new CategoryAction(this, 4));
        ImageView ivFilter = viewBinding.ivFilter;
        Intrinsics.checkNotNullExpressionValue(ivFilter, "ivFilter");
        ViewExtensions.setOnSafeClickListener(ivFilter, 500L, new CategoryAction(this, 5));
        TextView tvRandom = viewBinding.tvRandom;
        Intrinsics.checkNotNullExpressionValue(tvRandom, "tvRandom");
        ViewExtensions.setOnSafeClickListener(tvRandom, 500L, new CategoryAction(this, 6));
        TextView tvPopular = viewBinding.tvPopular;
        Intrinsics.checkNotNullExpressionValue(tvPopular, "tvPopular");
        ViewExtensions.setOnSafeClickListener(tvPopular, 500L, new CategoryAction(this, 7));
        TextView tvNewest = viewBinding.tvNewest;
        Intrinsics.checkNotNullExpressionValue(tvNewest, "tvNewest");
        ViewExtensions.setOnSafeClickListener(tvNewest, 500L, new CategoryAction(this, 8));
        View viewClickFilter = viewBinding.viewClickFilter;
        Intrinsics.checkNotNullExpressionValue(viewClickFilter, "viewClickFilter");
        ViewExtensions.setOnSafeClickListener(viewClickFilter, 500L, new CategoryAction(this, 9));
        RequestManager adapterRequestManager = this.glide;
        if (adapterRequestManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("glide");
            throw null;
        }
        ItemClickCallback itemClickCallback = new ItemClickCallback(1, this);
        CategoryAction categoryAction = new CategoryAction(this, 2);
        // The adapter shares the buttons list itself, so later changes to buttons affect what it
        // holds.
        CallButtonAdapter callButtonAdapter = new CallButtonAdapter(arrayList, adapterRequestManager, itemClickCallback, categoryAction);
        this.adapter = callButtonAdapter;
        // Three columns; the layout manager is null when the fragment has no activity.
        WrapContentGridLayoutManager wrapContentGridLayoutManager = getActivity() != null ? new WrapContentGridLayoutManager(getActivity(), 3) : null;
        RecyclerView rvItems = ((FragmentItemCategoryBinding) getBinding()).rvItems;
        rvItems.setLayoutManager(wrapContentGridLayoutManager);
        rvItems.setAdapter(callButtonAdapter);
        // The dialog view is inflated without a parent and then set as the dialog's content.
        View dialogView = LayoutInflater.from(getActivity()).inflate(2131558459, null);
        Intrinsics.checkNotNullExpressionValue(dialogView, "inflate(...)");
        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity()).setView(dialogView);
        builder.setCancelable(false);
        this.dialog = builder.create();
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            Window window = alertDialog.getWindow();
            if (window != null) {
                // A ColorDrawable of 0 is fully transparent, so only the inflated layout's own
                // background shows.
                window.setBackgroundDrawable(new android.graphics.drawable.ColorDrawable(0));
            }
        }
        DialogLayoutBinding dialogBinding = DialogLayoutBinding.bind(dialogView);
        this.bindingDialog = dialogBinding;
        ImageView circularSeekBar = dialogBinding.circularSeekBar;
        Intrinsics.checkNotNullExpressionValue(circularSeekBar, "circularSeekBar");
        // Starts the rotation on the spinner image as soon as the dialog is built.
        ViewExtensions.rotate(circularSeekBar);
        getDialogBinding().tvMessage.setText(getString(2131952039));
        // Starts loading the interstitial early so it may be ready when a click later tries to
        // show it.
        loadInterstitial();
        Iterator it = AppState.adsList.iterator();
        Object item;
        do {
            if (!it.hasNext()) {
                item = null;
                break;
            } else {
                item = it.next();
            }
        } while (!Intrinsics.areEqual(((Ads) item).getSpaceName(), "cp1_Color_Category_Banner"));
        Ads ads = (Ads) item;
        String string = getString(2131951649);
        Intrinsics.checkNotNullExpressionValue(string, "getString(...)");
        if (ads != null) {
            string = ads.getId();
        }
        boolean on = ads != null ? ads.isOn() : true;
        if (on) {
            Activity activity = getActivity();
            WindowManager windowManager;
            Display defaultDisplay = (activity == null || (windowManager = activity.getWindowManager()) == null) ? null : windowManager.getDefaultDisplay();
            // Throws when there is no activity or window manager, since the banner size needs the
            // display.
            Intrinsics.checkNotNull(defaultDisplay);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // Converts screen width to dp; for example 1080 px at density 2.75 gives 392.7,
            // truncated to 392.
            int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
            // An inline adaptive banner sized for the full width in dp computed above.
            com.google.android.gms.ads.AdSize adSize = com.google.android.gms.ads.AdSize.getPortraitInlineAdaptiveBannerAdSize(requireContext(), widthDp);
            Intrinsics.checkNotNullExpressionValue(adSize, "getPortraitInlineAdaptiveBannerAdSize(...)");
            AdRequest.Builder requestBuilder = new AdRequest.Builder();
            AdRequest adRequest = requestBuilder.build();
            Context context = getContext();
            // The AdView is created only when getContext returns non-null, and every later step
            // checks for that.
            com.google.android.gms.ads.AdView adView = context != null ? new com.google.android.gms.ads.AdView(context) : null;
            if (adView != null) {
                adView.setAdSize(adSize);
            }
            if (adView != null) {
                adView.setAdUnitId(string);
            }
            if (adView != null) {
                adView.loadAd(adRequest);
            }
            FrameLayout flAds = ((FragmentItemCategoryBinding) getBinding()).flAds;
            Intrinsics.checkNotNullExpressionValue(flAds, "flAds");
            ViewExtensions.show(flAds);
            ((FragmentItemCategoryBinding) getBinding()).flAds.removeAllViews();
            ((FragmentItemCategoryBinding) getBinding()).flAds.addView(adView);
            if (adView != null) {
                // The listener is attached after loadAd and after the view is added to the
                // container.
                adView.setAdListener(new BannerAdListener(1, this));
            }
        }
        androidx.fragment.app.FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            B7.ActivityUtils.setupActivity(activity2);
        }
        Category category2 = this.category;
        // Logs an event built from the category name, for example "cp2_Ring_Show" for a category
        // named Ring.
        AppState.logEvent("cp2_" + (category2 != null ? category2.getName() : null) + "_Show");
    }

    @Override
    public final void initListeners(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Observes themeList with the view lifecycle owner, so the observer stops when the view is
        // destroyed rather than the fragment.
        getHomeViewModel().themeList.observe(getViewLifecycleOwner(), new ObserverAdapter(3, new StateChangeAction(5, this)));
    }

    /**
     * Links beginning with "https" are opened directly when the network is available, else a toast
     * is shown; any other url, including the empty default, goes to the dialog and interstitial
     * path.
     */
    public final void onDownloadClick() {
        if (this.url.startsWith("https")) {
            androidx.fragment.app.FragmentActivity activity = getActivity();
            if (activity != null && ViewExtensions.isNetworkAvailable(activity)) {
                ViewExtensions.openUrl(this, this.url);
                return;
            } else {
                Toast.makeText(getContext(), 2131952010, Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // The dialog is shown first so it is already up while the interstitial flow runs.
        showPermissionDialog();
        showInterstitialAfterPermission();
    }

    public final void showInterstitialAfterPermission() {
        // CategoryAction code 0 is wrapped in CategoryAdCallback and passed to showAd, which is
        // handed the action to run.
        CategoryAction categoryAction = new CategoryAction(this, 0);
        Iterator it = AppState.adsList.iterator();
        Object item;
        do {
            if (!it.hasNext()) {
                item = null;
                break;
            } else {
                item = it.next();
            }
        } while (!Intrinsics.areEqual(((Ads) item).getSpaceName(), "cp1_Color_Category_Inter"));
        Ads ads = (Ads) item;
        boolean on = ads != null ? ads.isOn() : true;
        androidx.fragment.app.FragmentActivity activity = getActivity();
        if (activity != null) {
            AdmobInterstitialAds admobInterstitialAds = this.admobInterstitialAds;
            if (admobInterstitialAds == null) {
                Intrinsics.throwUninitializedPropertyAccessException("admobInterstitialAds");
                throw null;
            }
            FragmentManager fragmentManager = getChildFragmentManager();
            Intrinsics.checkNotNullExpressionValue(fragmentManager, "getChildFragmentManager(...)");
            Lifecycle lifecycle = getLifecycle();
            Intrinsics.checkNotNullExpressionValue(lifecycle, "<get-lifecycle>(...)");
            // Unlike showInterstitialThen, the third action here is AdFailedAction.INSTANCE
            // instead of a fragment action.
            admobInterstitialAds.showAd(fragmentManager, on, activity, lifecycle, new CategoryAdCallback(categoryAction, this, 1), new CategoryAction(this, 17), AdFailedAction.INSTANCE, new CategoryAction(this, 18));
        }
    }

    public final void showPermissionDialog() {
        AdmobInterstitialAds admobInterstitialAds = this.admobInterstitialAds;
        if (admobInterstitialAds == null) {
            Intrinsics.throwUninitializedPropertyAccessException("admobInterstitialAds");
            throw null;
        }
        // Uses the static availability check, so the message reflects whether any interstitial is
        // loaded, picking one of two strings.
        boolean hasLoadedAd = AdmobInterstitialAds.isAdAvailable();
        getDialogBinding().tvMessage.setText(hasLoadedAd ? getString(2131952039) : getString(2131951887));
        AlertDialog alertDialog = this.dialog;
        // Shown only when not already showing, so repeated calls do not stack dialogs.
        if (alertDialog != null && !alertDialog.isShowing()) {
            AlertDialog alertDialog2 = this.dialog;
            if (alertDialog2 != null) {
                alertDialog2.show();
            }
        }
    }

    /**
     * Any exception from dismiss is swallowed, so calling this with no dialog or a detached window
     * does nothing.
     */
    public final void dismissDialog() {
        try {
            AlertDialog alertDialog = this.dialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

}
