/*
 * Lets the user pick contacts to receive a call-button style (answer and cancel icons, their JSON
 * and an animation flag) read from the fragment arguments. It first checks for the contacts and
 * call-phone permissions and requests them if needed. It also prepares a loading dialog for the
 * interstitial ad step. `showInterstitialThenFinish` either navigates directly or hands
 * `onComplete` to a posted runnable. `navigateToSuccess` then pops back or forwards the button and
 * path to the success screen.
 */
package com.jalmezo.callscreen.ui.contact;

import app.ads.CallbackTask;

import app.callbacks.AdStateListener;

import app.ads3.InterstitialAdManager;

import android.app.AlertDialog;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.activity.ComponentActivity;
import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.OnBackPressedDispatcherKt;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.widget.a3_2;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;


import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreentheme.colortheme.R;

import androidx.core.content.ContextCompat;

import contactlist.ContactAdapter;
import contactlist.ContactBindingInflater;
import contactlist.ContactFragmentAction;
import contactlist.ContactListCallback;

import app.binding.LoadingBinding;
import app.binding.FragmentContactBinding;

import app.receiver.DispatchRunnable;

import extensions.ViewUtils;

import views.ViewFinder;

import kotlin.jvm.functions.Function0;

import app.allenor.BaseHiltFragment;

import java.util.ArrayList;

import androidx.navigation.NavDestination;
import androidx.navigation.NavController;

import app.billing.AppState;
import app.billing.PrefsStore;

import counters.RetryCounter;

import callbacks.PermissionCallback;

import app.work.BackgroundTask;

public final class ContactFragment extends BaseHiltFragment {
    public static final int defaultState;
    public ContactAdapter contactAdapter;
    /**
     * The answer and cancel icons, their JSON strings and the animation flag are copied from
     * `callButton` in `initViews`. They keep their defaults of 0, "" and false when no button is
     * passed.
     */
    public int answerIcon;
    public int cancelIcon;
    public int callType;
    public boolean animationEnabled;
    public LoadingBinding dialogBinding;
    public AlertDialog loadingDialog;
    public InterstitialAdManager interstitialAds;
    public CallButton callButton;
    /**
     * When true, `navigateToSuccess` pops the back stack instead of opening the success screen.
     */
    public boolean returnToPrevious;
    public final PrefsStore prefUtil;
    public String filePath;
    public String cancelJson;
    public String answerJson;
    public final ArrayList contactList;
    public final ArrayList filteredList;
    public final String[] requiredPermissions;
    public final ActivityResultLauncher permissionLauncher;

    static {
        defaultState = 0;
    }

    public ContactFragment(RequestManager glide, PrefsStore prefUtil) {
        super(ContactBindingInflater.INSTANCE, 3);
        this.prefUtil = prefUtil;
        // Starts as "" so the field is non-null before `initViews` replaces it with the required
        // `path` argument.
        filePath = "";
        cancelJson = "";
        answerJson = "";
        contactList = new ArrayList<>();
        filteredList = new ArrayList<>();
        requiredPermissions = new String[]{"android.permission.READ_CONTACTS", "android.permission.CALL_PHONE"};
        // Registered in the constructor, which satisfies the AndroidX rule that result launchers
        // must be registered before the fragment is created. The permission result goes to
        // `PermissionCallback`.
        permissionLauncher = registerForActivityResult(new ActivityResultContracts.RequestMultiplePermissions(),
                new PermissionCallback(4, this));
    }

    /**
     * Each call builds a new adapter and replaces the previous one, with a vertical linear layout.
     */
    public static final void setupRecyclerView(ContactFragment fragment) {
        ContactListCallback listener = new ContactListCallback(fragment, 2);
        fragment.contactAdapter = new ContactAdapter(listener);
        RecyclerView recyclerView = ((FragmentContactBinding) fragment.getBinding()).rvContacts;
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        recyclerView.setAdapter(fragment.contactAdapter);
    }

    @Override
    public final void initViews(View view) {
        Bundle arguments = getArguments();
        // The call button is optional here and may be null.
        callButton = arguments != null ? (CallButton) arguments.getParcelable("callButton") : null;
        BaseBundle typeArguments = getArguments();
        Integer type;
        if (typeArguments != null) {
            type = typeArguments.getInt("type");
        } else {
            type = null;
        }
        // `getInt` returns 0 for a missing key, so this check fails only when there are no
        // arguments at all.
        Intrinsics.checkNotNull(type);
        callType = type;
        BaseBundle pathArguments = getArguments();
        String path;
        if (pathArguments != null) {
            path = pathArguments.getString("path");
        } else {
            path = null;
        }
        // `getString` returns null for a missing key, so a `path` argument is required.
        Intrinsics.checkNotNull(path);
        filePath = path;
        CallButton button = callButton;
        if (button != null) {
            answerIcon = button.getAnswer();
            cancelIcon = button.getCancel();
            cancelJson = button.getJsonCancel();
            answerJson = button.getJsonAnswer();
            animationEnabled = button.isAnimation();
        }
        FragmentContactBinding binding = (FragmentContactBinding) getBinding();
        ImageView ivBackPreview = binding.ivBackPreview;
        ViewUtils.setOnClick(ivBackPreview, new ContactFragmentAction(this, 2));
        TextView tvApply = binding.tvApply;
        // Apply uses a once-only click listener, unlike the back-preview button.
        ViewUtils.setOnClickOnce(tvApply, new ContactFragmentAction(this, 3));
        TextView edSearch = binding.edSearch;
        edSearch.addTextChangedListener(new a3_2(1, this));
        ComponentActivity componentActivity = getActivity();
        if (componentActivity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = componentActivity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // The `true` argument registers the callback as enabled; it is tied to the view
                // lifecycle owner.
                OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, new ContactListCallback(this, 3));
            }
        }

        boolean allGranted = true;
        // Stops at the first permission that is not granted (result other than 0) or when there is
        // no activity. For example, if contacts access is granted and call-phone is not,
        // `allGranted` ends up false.
        for (String permission : requiredPermissions) {
            FragmentActivity activity = getActivity();
            if (activity == null || ContextCompat.checkSelfPermission(activity, permission) != 0) {
                allGranted = false;
                break;
            }
        }

        if (allGranted) {
            FragmentActivity activity = getActivity();
            if (activity != null) {
                getHomeViewModel().loadIap(activity, new ContactListCallback(this, 1));
            }
        } else {
            // The outcome of the request is handled by the callback registered in the constructor,
            // not here.
            permissionLauncher.launch(requiredPermissions);
        }

        // On any exception the dialog setup is abandoned, leaving `loadingDialog` or
        // `dialogBinding` possibly null; later uses of the dialog check for null.
        try {
            View loadingDialogView = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_loading_ads, null);
            AlertDialog dialog = new AlertDialog.Builder(getActivity()).setView(loadingDialogView).setCancelable(false)
                    .create();
            loadingDialog = dialog;
            if (dialog != null) {
                Window window = dialog.getWindow();
                if (window != null) {
                    // Gives the dialog window a fully transparent background.
                    window.setBackgroundDrawable(new ColorDrawable(0));
                }
            }
            dialogBinding = LoadingBinding.bind(loadingDialogView);
            TextView tvMessage;
            String message;
            if (prefUtil.isPremium()) {
                LoadingBinding loadingBinding = dialogBinding;
                if (loadingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogLoadingAdsBinding");
                    throw null;
                }
                tvMessage = loadingBinding.tvMessage;
                message = getString(R.string.loading);
            } else {
                LoadingBinding loadingBinding = dialogBinding;
                if (loadingBinding == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("dialogLoadingAdsBinding");
                    throw null;
                }
                tvMessage = loadingBinding.tvMessage;
                message = getString(R.string.please_wait_this_action_show_ads);
            }
            tvMessage.setText(message);
        } catch (Exception e) {}

        View applyButton = ((FragmentContactBinding) getBinding()).tvApply;
        // Gone, so Apply starts hidden.
        applyButton.setVisibility(View.GONE);
        // Logged each time the view is set up, not once per fragment.
        AppState.logEvent("cp1_Contact_Show");
    }

    @Override
    public final void initListeners(View view) {
    }

    public final InterstitialAdManager getInterstitialAds() {
        InterstitialAdManager interstitialAdManager = interstitialAds;
        if (interstitialAdManager == null) {
            Intrinsics.throwUninitializedPropertyAccessException("admobInterstitialAds");
            throw null;
        }
        return interstitialAdManager;
    }

    public final void navigateToSuccess() {
        // When not returning to the previous screen, the bundle carries the button and path, and
        // navigation happens only while the current destination is the contact screen, which
        // prevents firing the action from another destination.
        if (returnToPrevious) {
            ViewFinder.find(this).popBackStack();
        } else {
            Bundle bundle = new Bundle();
            bundle.putParcelable("callButton", callButton);
            bundle.putString("path", filePath);

            NavController navController = this.navController;
            NavDestination destination;
            boolean atContact;
            if (navController != null && (destination = navController.getCurrentDestination()) != null
                    && destination.getId() == R.id.contactFragment) {
                atContact = true;
            } else {
                atContact = false;
            }
            if (atContact) {
                NavController navController1 = this.navController;
                if (navController1 != null) {
                    navController1.navigate(R.id.action_contactFragment_to_successFragment, bundle);
                }
            }
        }
    }

    /**
     * `onComplete` is handed only to the posted runnables. The premium path and the cannot-show
     * path navigate directly and never invoke it. Unlike the category screen, there is no
     * `pendingReload` check here.
     */
    public final void showInterstitialThenFinish(Function0 onComplete) {
        PrefsStore prefs = prefUtil;
        if (prefs.isPremium()) {
            try {
                Dialog dialog = loadingDialog;
                if (dialog != null) {
                    dialog.dismiss();
                }
            } catch (Exception exception) {
            }
        } else {
            getInterstitialAds();
            if (InterstitialAdManager.canShowAd()) {
                getInterstitialAds();
                if (InterstitialAdManager.isAdLoaded() && !AppState.adsDisabled) {
                    // Any exception from `show` is swallowed so that the delayed step is still
                    // posted.
                    try {
                        Dialog dialog = loadingDialog;
                        if (dialog != null) {
                            dialog.show();
                        }
                    } catch (Exception e) {}

                    CallbackTask cb = new CallbackTask(onComplete, 6);
                    // A loaded ad is handled 1000 ms after the dialog appears, with `onComplete`
                    // wrapped in a `CallbackTask`.
                    new Handler(Looper.getMainLooper()).postDelayed(new DispatchRunnable(this, 12, cb), 1000L);
                    return;
                }
                try {
                    Dialog dialog = loadingDialog;
                    if (dialog != null) {
                        dialog.show();
                    }
                } catch (Exception e) {}

                getInterstitialAds().preloadAd(getActivity(), prefs.isPremium(), true, new AdStateListener(5));

                RetryCounter resultHolder = new RetryCounter();
                Handler handler = new Handler(Looper.getMainLooper());
                // The runnable receives the handler, a fresh `RetryCounter` and `onComplete`, and
                // is posted with no delay; it decides what happens once the preload is under way.
                handler.postDelayed(new BackgroundTask(this, handler, resultHolder, onComplete, 6, 0), 0L);
                return;
            }
            // The ad cannot be shown, so the flow is marked inactive before navigating. Unlike the
            // category screen, the dialog is not dismissed on this path.
            AppState.adFlowActive = false;
        }
        navigateToSuccess();
    }
}
