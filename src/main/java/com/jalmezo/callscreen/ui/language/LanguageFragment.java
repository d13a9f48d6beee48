/*
 * Builds the language-choice screen and ends it by restarting the app's main activity. The
 * constructor reads the language list and codes from LanguageHelper. initViews then builds a
 * non-cancelable loading dialog, the list adapter and the click and back handlers. For non-premium
 * users it also starts loading the native ad in the view's lifecycle scope. The click and back
 * actions are separate classes that receive this fragment, and openMainActivity is where the
 * screen ends: it dismisses the loading dialog, records that a language was chosen and restarts
 * MainActivity in a fresh task.
 */
package com.jalmezo.callscreen.ui.language;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;

import androidx.activity.OnBackPressedDispatcher;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads3.InterstitialAdManager;
import app.ads3.LanguageHelper;
import app.billing.ConsentHelper;
import app.billing.PrefsStore;
import app.binding.LoadingBinding;
import app.fragments.BaseBindingFragment;

import backpress.BackPressHelper;

import binding.FragmentLanguageBinding;

import com.jalmezo.callscreen.ui.MainActivity;
import com.jalmezo.callscreentheme.colortheme.R;

import extensions.ViewUtils;

import java.util.ArrayList;
import java.util.List;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import language.FragmentLanguageInflater;
import app.language.LanguageAdapter;
import language.LanguageClickAction;
import language.LanguageFragmentLambda;
import language.LanguageSaveDialogAction;

import windows.WindowUtils;

/**
 * Language choice. A row click selects one language (LanguageFragmentLambda 1); Save
 * (LanguageClickAction 0) stores its code as LANGUAGE and, after the interstitial gate, reopens
 * MainActivity, which applies the locale and, seeing isLanguage, starts at onboarding or the
 * main theme screen. Exit and back go to the main theme screen.
 */
public final class LanguageFragment extends BaseBindingFragment {
    public static final int DEFAULT_INDEX = 0;
    public final PrefsStore prefUtil;
    public final InterstitialAdManager admobInterstitialAds;
    public final LanguageHelper languageHelper;
    public final ConsentHelper consentHelper;
    /**
     * Read once in the constructor, so changes in LanguageHelper after that are not seen here; the
     * adapter below is built on this same list.
     */
    public final ArrayList languages;
    public final List languageCodes;
    /**
     * -1 lies below any list index, so no row counts as selected until something sets this field.
     */
    public int selectedIndex = -1;
    public RecyclerView.Adapter languageAdapter;
    /**
     * Null until initViews has run, which is why openMainActivity checks it before dismissing.
     */
    public Dialog loadingDialog;

    public LanguageFragment(PrefsStore prefUtil, InterstitialAdManager admobInterstitialAds, LanguageHelper languageHelper, ConsentHelper consentHelper) {
        super(FragmentLanguageInflater.INSTANCE);
        this.prefUtil = prefUtil;
        this.admobInterstitialAds = admobInterstitialAds;
        this.languageHelper = languageHelper;
        this.consentHelper = consentHelper;
        this.languages = languageHelper.getLanguages();
        this.languageCodes = languageHelper.getLanguageCodes();
    }

    @Override
    public final void initViews(View view) {
        View loadingView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_loading_ads, null);
        // setCancelable(false) stops back presses and outside taps from closing the dialog, so it
        // stays up until code dismisses it.
        AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(loadingView).setCancelable(false).create();
        loadingDialog = dialog;
        Window window = dialog.getWindow();
        // getWindow() can return null, so the background is only set when a window exists.
        if (window != null) {
            WindowUtils.setBackgroundColor(0, window);
        }
        LoadingBinding loadingBinding = LoadingBinding.bind(loadingView);
        // Premium users see a plain loading text; other users are told that the wait will show an
        // ad.
        loadingBinding.tvLoading.setText(getString(prefUtil.isPremium() ? R.string.loading : R.string.please_wait_this_action_show_ads));
        FragmentLanguageBinding binding = (FragmentLanguageBinding) getBinding();
        languageAdapter = new LanguageAdapter(languages, new LanguageFragmentLambda(this, 1));
        binding.rv.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.rv.setAdapter(languageAdapter);
        // The Save icon and the Apply text share action 0, so both take the same path; Exit uses
        // action 1.
        ViewUtils.setOnClick(binding.icSave, new LanguageClickAction(this, 0));
        ViewUtils.setOnClick(binding.tvApply, new LanguageClickAction(this, 0));
        ViewUtils.setOnClick(binding.tvExit, new LanguageClickAction(this, 1));
        FragmentActivity activity = getActivity();
        // With no activity attached, neither the back handler nor the ad setup runs, and
        // flAdsBanner is left as the layout declares it.
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            // Registered against the view lifecycle owner, so the callback is removed when this
            // fragment's view is destroyed and does not pile up when the view is recreated.
            BackPressHelper.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), new LanguageFragmentLambda(this, 0));
            // Premium users get no native ad; the others get one in flAdsBanner when it loads.
            if (!prefUtil.isPremium()) {
                View adsNativeView = LayoutInflater.from(getContext()).inflate(R.layout.layout_ads_native_250, null);
                // The coroutine runs on the main dispatcher in the view's lifecycle scope, so it
                // is cancelled if the view is destroyed before the ad loads.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(getViewLifecycleOwner()), Dispatchers.getMain(), CoroutineStart.DEFAULT,
                        new LanguageSaveDialogAction(activity, getString(R.string.admob_native_dialog), this, adsNativeView, null));
            } else {
                ViewUtils.hide(binding.flAdsBanner);
            }
        }
    }

    @Override
    public final void initListeners(View view) {
    }

    /**
     * Reopens MainActivity in a new task so that attachBaseContext applies the saved LANGUAGE;
     * isLanguage tells it to go on to onboarding (first open) or the main theme screen.
     */
    public final void openMainActivity() {
        // Any exception from dismissing is swallowed, so the restart below still happens.
        try {
            Dialog dialog = loadingDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
        } catch (Exception ignored) {
        }
        FragmentActivity activity = getActivity();
        // Without an activity nothing can be started, so isLanguage stays unset and the method
        // ends after the dismiss.
        if (activity == null) {
            return;
        }
        // Set before startActivity, so the flag is already in place when the new MainActivity
        // reads it.
        prefUtil.editor.putBoolean("isLanguage", true).commit();
        Intent intent = new Intent(activity, MainActivity.class);
        // NEW_TASK with CLEAR_TASK drops every activity of the current task, so back from the new
        // MainActivity cannot return here; finish() below also ends this activity.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        activity.finish();
    }
}
