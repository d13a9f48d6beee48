package com.jalmezo.callscreen.ui.category;

import C6.k_2;

import adload.AdLoadCallback;

import adapter.CallButtonAdapter;

import itemcategory.CategoryAction;
import itemcategory.CategoryAdCallback;
import itemcategory.CategoryCallback;
import itemcategory.CategoryLayout;
import itemcategory.DefaultAction;
import itemcategory.GeneratedComponent;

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

import androidx.lifecycle.w_2;
import androidx.recyclerview.widget.RecyclerView;

import c7.l_2;

import com.jalmezo.callscreen.model.Ads;
import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.model.Category;
import com.jalmezo.callscreen.util.WrapContentGridLayoutManager;

import f.a_2;

import j0.L_2;
import j0.n_2;

import java.util.ArrayList;
import java.util.Iterator;

import util.AdConfig;
import util.PrefUtil;

import w1.c_2;

import ads.AdmobInterstitialAds;

import base.BaseFragment;

import databinding.DialogLayoutBinding;
import databinding.FragmentItemCategoryBinding;

import callbacks.ItemClickCallback;
import callbacks.ObserverAdapter;

import adlisteners.BannerAdListener;

import observers.StateChangeAction;

import extensions.ViewExtensions;

import di.FragmentComponentImpl;
import di.SingletonComponentImpl;

public final class ItemCategoryFragment extends BaseFragment implements E6.b_2 {
    public Category category;
    public final Object componentLock = new Object();
    public volatile C6.g_2 componentManager;
    public CallButtonAdapter adapter;
    public com.bumptech.glide.n_2 glide;
    public PrefUtil prefUtil;
    public boolean showAds;
    public AlertDialog dialog;
    public DialogLayoutBinding bindingDialog;
    public boolean injected;
    public k_2 fragmentContextWrapper;
    public boolean contextReady;
    public final ArrayList buttons = new ArrayList();
    public boolean hasPendingResult;
    public final ArrayList selectedItems = new ArrayList();
    public String url = "";
    public final String[] storagePermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.READ_EXTERNAL_STORAGE"};
    public AdmobInterstitialAds admobInterstitialAds;
    public final String[] mediaPermissions = {"android.permission.READ_MEDIA_IMAGES", "android.permission.READ_MEDIA_VIDEO"};
    public String lastAction;
    public final n_2 permissionLauncher;

    public ItemCategoryFragment() {
        super(CategoryLayout.INSTANCE);
        this.lastAction = "";
        this.permissionLauncher = (n_2) R(new a_2(0), new CategoryCallback(this));
    }

    /**
     * API 26+ uses the JSON assets for id 1. Older versions look up drawables by name, and
     * getIdentifier yields 0 when no drawable has that name.
     */
    public static final CallButton createDefaultCallButton(ItemCategoryFragment fragment) {
        return Build.VERSION.SDK_INT >= 26
                ? new CallButton(1, 0, 0, "answer_1.json", "cancel_1.json", true, false, 6, null)
                : new CallButton(1, fragment.getDrawableId("answer_1"), fragment.getDrawableId("cancel_1"), null, null, false, false, 24, null);
    }

    /**
     * Uses the first Ads entry whose space name matches. A missing entry counts as switched on. If
     * l() returns null nothing is shown and onFinished is not passed on.
     */
    public static final void showInterstitialThen(ItemCategoryFragment fragment, U6.a_2 onFinished) {
        Iterator it = AdConfig.adsList.iterator();
        Object item;
        do {
            if (!it.hasNext()) {
                item = null;
                break;
            }
            item = it.next();
        } while (!V6.h_2.a(((Ads) item).getSpaceName(), "cp1_Color_Category_Inter"));
        Ads ads = (Ads) item;
        // No matching config entry means the ad is treated as enabled.
        boolean on = ads != null ? ads.isOn() : true;
        h.f_2 activity = fragment.l();
        if (activity != null) {
            AdmobInterstitialAds admobInterstitialAds = fragment.admobInterstitialAds;
            if (admobInterstitialAds == null) {
                V6.h_2.l("admobInterstitialAds");
                throw null;
            }
            L_2 fragmentManager = fragment.m();
            w_2 lifecycle = fragment.l0;
            admobInterstitialAds.showInterstitial(fragmentManager, on, activity, lifecycle, new CategoryAdCallback(onFinished, fragment, 0), new CategoryAction(fragment, 14), new CategoryAction(fragment, 15), new CategoryAction(fragment, 16));
        }
    }

    public final DialogLayoutBinding getDialogBinding() {
        DialogLayoutBinding dialogLayoutBinding = this.bindingDialog;
        if (dialogLayoutBinding != null) {
            return dialogLayoutBinding;
        }
        V6.h_2.l("bindingDialog");
        throw null;
    }

    public final void initContextWrapper() {
        // The wrapper is built only once and reused by later attaches and by n().
        if (this.fragmentContextWrapper == null) {
            Context context = super.n();
            this.fragmentContextWrapper = new k_2(context, this);
            this.contextReady = com.bumptech.glide.c_2.o(super.n());
        }
    }

    @Override
    public final Object c() {
        // Double-checked locking: the volatile field lets other threads see a fully built manager,
        // and the lock makes sure only one is created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new C6.g_2(this);
                }
            }
        }
        return this.componentManager.c();
    }

    @Override
    public final void A(Activity activity) {
        this.b0 = true;
        k_2 fragmentContextWrapper = this.fragmentContextWrapper;
        // A re-attach is allowed only to the same activity that the existing wrapper was built on.
        // A different activity fails this check with the given message.
        J7.b_2.j(fragmentContextWrapper == null || C6.g_2.b(fragmentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        inject();
    }

    @Override
    public final void B(Context context) {
        super.B(context);
        initContextWrapper();
        inject();
    }

    @Override
    public final LayoutInflater H(Bundle bundle) {
        LayoutInflater inflater = super.H(bundle);
        // The inflater is cloned onto a wrapper of this fragment, so views it inflates get the
        // wrapped context.
        return inflater.cloneInContext(new k_2(inflater, this));
    }

    @Override
    public final Context n() {
        // Returns null only when the superclass has no context and contextReady is false.
        // Otherwise it returns the wrapper, creating it if needed.
        if (super.n() == null && !this.contextReady) {
            return null;
        }
        initContextWrapper();
        return this.fragmentContextWrapper;
    }

    public final void inject() {
        // The injected flag makes injection run once, even though both attach callbacks call it.
        // Without it a second attach would replace glide, prefUtil and the interstitial helper.
        if (!this.injected) {
            this.injected = true;
            SingletonComponentImpl generatedComponent = ((FragmentComponentImpl) ((GeneratedComponent) c())).singletonComponent;
            this.glide = SingletonComponentImpl.glideRequestManager(generatedComponent);
            this.prefUtil = (PrefUtil) generatedComponent.prefUtilProvider.get();
            this.admobInterstitialAds = new AdmobInterstitialAds();
        }
    }

    public final int getDrawableId(String str) {
        Context context = l();
        Integer id = null;
        if (context != null) {
            Resources resources = context.getResources();
            if (resources != null) {
                // The package name is read from l() again; getIdentifier returns 0 for an unknown
                // name.
                id = resources.getIdentifier(str, "drawable", l() != null ? l().getPackageName() : null);
            }
        }
        V6.h_2.c(id);
        return id;
    }

    public final PrefUtil getPrefUtil() {
        PrefUtil prefUtil = this.prefUtil;
        if (prefUtil != null) {
            return prefUtil;
        }
        V6.h_2.l("prefUtil");
        throw null;
    }

    @Override
    public final void K() {
        // Banner frame visibility is adjusted only when showAds is set.
        if (this.showAds) {
            if (AdConfig.removeAds) {
                // No ads, hide frame
                FrameLayout flAds = ((FragmentItemCategoryBinding) getBinding()).flAds;
                V6.h_2.e(flAds, "flAds");
                ViewExtensions.hide(flAds);
            } else {
                FrameLayout flAds = ((FragmentItemCategoryBinding) getBinding()).flAds;
                V6.h_2.e(flAds, "flAds");
                ViewExtensions.show(flAds);
            }
        }
        this.b0 = true;
    }

    public final void hideFilterViews() {
        FragmentItemCategoryBinding binding = (FragmentItemCategoryBinding) getBinding();
        View viewFilter = binding.viewFilter;
        V6.h_2.e(viewFilter, "viewFilter");
        ViewExtensions.gone(viewFilter);
        View viewClickFilter = binding.viewClickFilter;
        V6.h_2.e(viewClickFilter, "viewClickFilter");
        ViewExtensions.gone(viewClickFilter);
        TextView tvRandom = binding.tvRandom;
        V6.h_2.e(tvRandom, "tvRandom");
        ViewExtensions.gone(tvRandom);
        TextView tvPopular = binding.tvPopular;
        V6.h_2.e(tvPopular, "tvPopular");
        ViewExtensions.gone(tvPopular);
        TextView tvNewest = binding.tvNewest;
        V6.h_2.e(tvNewest, "tvNewest");
        ViewExtensions.gone(tvNewest);
    }

    /**
     * Falls back to a string resource as the ad unit id when no config entry matches, and passes
     * the premium flag along with the request.
     */
    public final void loadInterstitial() {
        Iterator it = AdConfig.adsList.iterator();
        Object item;
        do {
            if (!it.hasNext()) {
                item = null;
                break;
            } else {
                item = it.next();
            }
        } while (!V6.h_2.a(((Ads) item).getSpaceName(), "cp1_Color_Category_Inter"));
        Ads ads = (Ads) item;
        String string = r(2131951665);
        V6.h_2.e(string, "getString(...)");
        if (ads != null) {
            string = ads.getId();
        }
        AdmobInterstitialAds admobInterstitialAds2 = this.admobInterstitialAds;
        if (admobInterstitialAds2 == null) {
            V6.h_2.l("admobInterstitialAds");
            throw null;
        }
        admobInterstitialAds2.loadInterstitial(string, l(), getPrefUtil().isPremium(), new AdLoadCallback(25));
    }

    @Override
    public final void initViews(View view) {
        V6.h_2.f(view, "view");
        com.bumptech.glide.n_2 requestManager = this.glide;
        if (requestManager == null) {
            V6.h_2.l("glide");
            throw null;
        }
        FragmentItemCategoryBinding binding = (FragmentItemCategoryBinding) getBinding();
        requestManager.m(2131231278).C(binding.ivBackground);
        Bundle bundle = this.f;
        // The category comes from the "category" argument and may be null. The title then gets
        // null text.
        this.category = bundle != null ? (Category) bundle.getParcelable("category") : null;
        FragmentItemCategoryBinding titleBinding = (FragmentItemCategoryBinding) getBinding();
        Category category = this.category;
        titleBinding.tvTitle.setText(category != null ? category.getName() : null);
        ArrayList arrayList = this.buttons;
        // The list is cleared first so that rebuilding the view does not append a second set of
        // buttons.
        arrayList.clear();
        // API 26+ uses JSON animation assets; older versions fall back to the first 22 drawables
        int index = 1;
        while (true) {
            CallButton callButton = null;
            if (index >= 49) {
                break;
            }
            boolean evenIndex = index % 2 == 0;
            if (Build.VERSION.SDK_INT >= 26) {
                callButton = new CallButton(index, 0, 0, w0.a_2.d(index, "answer_", ".json"), w0.a_2.d(index, "cancel_", ".json"), true, evenIndex, 6, null);
            } else if (index <= 22) {
                callButton = new CallButton(index, getDrawableId("answer_" + index), getDrawableId("cancel_" + index), null, null, false, evenIndex, 24, null);
            }
            if (callButton == null) {
                break;
            }
            arrayList.add(callButton);
            index++;
        }
        FragmentItemCategoryBinding viewBinding = (FragmentItemCategoryBinding) getBinding();
        ImageView ivBack = viewBinding.ivBack;
        V6.h_2.e(ivBack, "ivBack");
        ViewExtensions.setOnSafeClickListener(ivBack, 500L, new CategoryAction(this, 4));
        ImageView ivFilter = viewBinding.ivFilter;
        V6.h_2.e(ivFilter, "ivFilter");
        ViewExtensions.setOnSafeClickListener(ivFilter, 500L, new CategoryAction(this, 5));
        TextView tvRandom = viewBinding.tvRandom;
        V6.h_2.e(tvRandom, "tvRandom");
        ViewExtensions.setOnSafeClickListener(tvRandom, 500L, new CategoryAction(this, 6));
        TextView tvPopular = viewBinding.tvPopular;
        V6.h_2.e(tvPopular, "tvPopular");
        ViewExtensions.setOnSafeClickListener(tvPopular, 500L, new CategoryAction(this, 7));
        TextView tvNewest = viewBinding.tvNewest;
        V6.h_2.e(tvNewest, "tvNewest");
        ViewExtensions.setOnSafeClickListener(tvNewest, 500L, new CategoryAction(this, 8));
        View viewClickFilter = viewBinding.viewClickFilter;
        V6.h_2.e(viewClickFilter, "viewClickFilter");
        ViewExtensions.setOnSafeClickListener(viewClickFilter, 500L, new CategoryAction(this, 9));
        com.bumptech.glide.n_2 adapterRequestManager = this.glide;
        if (adapterRequestManager == null) {
            V6.h_2.l("glide");
            throw null;
        }
        ItemClickCallback itemClickCallback = new ItemClickCallback(1, this);
        CategoryAction categoryAction = new CategoryAction(this, 2);
        CallButtonAdapter callButtonAdapter = new CallButtonAdapter(arrayList, adapterRequestManager, itemClickCallback, categoryAction);
        this.adapter = callButtonAdapter;
        // Three-column grid. The layout manager is null when l() returns null.
        WrapContentGridLayoutManager wrapContentGridLayoutManager = l() != null ? new WrapContentGridLayoutManager(3) : null;
        RecyclerView rvItems = ((FragmentItemCategoryBinding) getBinding()).rvItems;
        rvItems.setLayoutManager(wrapContentGridLayoutManager);
        rvItems.setAdapter(callButtonAdapter);
        View dialogView = LayoutInflater.from(l()).inflate(2131558459, null);
        V6.h_2.e(dialogView, "inflate(...)");
        AlertDialog.Builder builder = new AlertDialog.Builder(l()).setView(dialogView);
        // The dialog cannot be dismissed by the user. It is closed only through dismissDialog.
        builder.setCancelable(false);
        this.dialog = builder.create();
        AlertDialog alertDialog = this.dialog;
        if (alertDialog != null) {
            Window window = alertDialog.getWindow();
            if (window != null) {
                w0.a_2.p(window, 0);
            }
        }
        DialogLayoutBinding dialogBinding = DialogLayoutBinding.bind(dialogView);
        // bindingDialog must be set here, before getDialogBinding is used; otherwise that getter
        // does not return a binding.
        this.bindingDialog = dialogBinding;
        ImageView circularSeekBar = dialogBinding.circularSeekBar;
        V6.h_2.e(circularSeekBar, "circularSeekBar");
        ViewExtensions.rotate(circularSeekBar);
        getDialogBinding().tvMessage.setText(r(2131952039));
        // The interstitial starts loading as soon as the view is set up, so it may be ready before
        // the user taps download.
        loadInterstitial();
        Iterator it = AdConfig.adsList.iterator();
        Object item;
        do {
            if (!it.hasNext()) {
                item = null;
                break;
            } else {
                item = it.next();
            }
        } while (!V6.h_2.a(((Ads) item).getSpaceName(), "cp1_Color_Category_Banner"));
        Ads ads = (Ads) item;
        String string = r(2131951649);
        V6.h_2.e(string, "getString(...)");
        if (ads != null) {
            string = ads.getId();
        }
        // As with the interstitial, the banner is shown when no matching config entry exists.
        boolean on = ads != null ? ads.isOn() : true;
        if (on) {
            Activity activity = l();
            WindowManager windowManager;
            Display defaultDisplay = (activity == null || (windowManager = activity.getWindowManager()) == null) ? null : windowManager.getDefaultDisplay();
            V6.h_2.c(defaultDisplay);
            DisplayMetrics displayMetrics = new DisplayMetrics();
            defaultDisplay.getMetrics(displayMetrics);
            // Width in dp is whole pixels divided by density and truncated, e.g. 1080 px at
            // density 2.625 gives 411 dp, which sizes the inline adaptive banner.
            int widthDp = (int) (displayMetrics.widthPixels / displayMetrics.density);
            I3.f_2 adSize = I3.f_2.b(S(), widthDp);
            V6.h_2.e(adSize, "getPortraitInlineAdaptiveBannerAdSize(...)");
            c_2 requestBuilder = new c_2(8);
            I3.e_2 adRequest = new I3.e_2(requestBuilder);
            Context context = n();
            I3.i adView = context != null ? new I3.g_2(context) : null;
            if (adView != null) {
                adView.setAdSize(adSize);
            }
            if (adView != null) {
                adView.setAdUnitId(string);
            }
            if (adView != null) {
                adView.b(adRequest);
            }
            FrameLayout flAds = ((FragmentItemCategoryBinding) getBinding()).flAds;
            V6.h_2.e(flAds, "flAds");
            ViewExtensions.show(flAds);
            ((FragmentItemCategoryBinding) getBinding()).flAds.removeAllViews();
            ((FragmentItemCategoryBinding) getBinding()).flAds.addView(adView);
            if (adView != null) {
                adView.setAdListener(new BannerAdListener(1, this));
            }
        }
        h.f_2 activity2 = l();
        if (activity2 != null) {
            B7.d_2.m(activity2);
        }
        Category category2 = this.category;
        // Java string concatenation turns a null category name into "null", giving
        // "cp2_null_Show".
        AdConfig.logEvent("cp2_" + (category2 != null ? category2.getName() : null) + "_Show");
    }

    @Override
    public final void initObservers(View view) {
        V6.h_2.f(view, "view");
        getViewModel().homeState.observe(s(), new ObserverAdapter(3, new StateChangeAction(5, this)));
    }

    public final void onDownloadClick() {
        if (l_2.W("https", this.url)) {
            h.f_2 activity = l();
            if (activity != null && ViewExtensions.isNetworkAvailable(activity)) {
                ViewExtensions.openUrl(this, this.url);
                return;
            } else {
                // Duration 0 is Toast.LENGTH_SHORT.
                Toast.makeText(n(), 2131952010, 0).show();
                return;
            }
        }
        // The dialog is shown before the interstitial is requested. Its message depends on whether
        // an ad has already loaded.
        showPermissionDialog();
        showInterstitialAfterPermission();
    }

    public final void showInterstitialAfterPermission() {
        CategoryAction categoryAction = new CategoryAction(this, 0);
        Iterator it = AdConfig.adsList.iterator();
        Object item;
        do {
            if (!it.hasNext()) {
                item = null;
                break;
            } else {
                item = it.next();
            }
        } while (!V6.h_2.a(((Ads) item).getSpaceName(), "cp1_Color_Category_Inter"));
        Ads ads = (Ads) item;
        boolean on = ads != null ? ads.isOn() : true;
        h.f_2 activity = l();
        if (activity != null) {
            AdmobInterstitialAds admobInterstitialAds = this.admobInterstitialAds;
            if (admobInterstitialAds == null) {
                V6.h_2.l("admobInterstitialAds");
                throw null;
            }
            L_2 fragmentManager = m();
            V6.h_2.e(fragmentManager, "getChildFragmentManager(...)");
            w_2 lifecycle = this.l0;
            V6.h_2.e(lifecycle, "<get-lifecycle>(...)");
            admobInterstitialAds.showInterstitial(fragmentManager, on, activity, lifecycle, new CategoryAdCallback(categoryAction, this, 1), new CategoryAction(this, 17), DefaultAction.INSTANCE, new CategoryAction(this, 18));
        }
    }

    public final void showPermissionDialog() {
        AdmobInterstitialAds admobInterstitialAds = this.admobInterstitialAds;
        if (admobInterstitialAds == null) {
            V6.h_2.l("admobInterstitialAds");
            throw null;
        }
        boolean hasLoadedAd = AdmobInterstitialAds.hasLoadedAd();
        getDialogBinding().tvMessage.setText(hasLoadedAd ? r(2131952039) : r(2131951887));
        AlertDialog alertDialog = this.dialog;
        // show is called only when the dialog exists and is not already showing, so repeated
        // clicks do not show it twice.
        if (alertDialog != null && !alertDialog.isShowing()) {
            AlertDialog alertDialog2 = this.dialog;
            if (alertDialog2 != null) {
                alertDialog2.show();
            }
        }
    }

    public final void dismissDialog() {
        // Any exception thrown by dismiss is swallowed, so callers get no sign that dismissal
        // failed.
        try {
            AlertDialog alertDialog = this.dialog;
            if (alertDialog != null) {
                alertDialog.dismiss();
            }
        } catch (Exception ignored) {
        }
    }

}
