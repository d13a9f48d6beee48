/*
 * Shows a history list of contacts in a grid RecyclerView backed by a ContactAdapter, and wires a
 * list-theme button and a create button. It also prepares a non-cancelable loading-ads dialog,
 * then posts follow-up work to the main thread and logs the view event. glide must be set before
 * initViews runs, or it throws. A missing prefUtil only aborts the dialog setup.
 */
package com.jalmezo.callscreen.ui.history;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.billing.AppState;
import app.billing.PrefsStore;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.util.WrapContentGridLayoutManager;
import com.jalmezo.callscreentheme.colortheme.R;

import app.allenor.BaseHiltFragment;
import app.allenor.ContextLambda;

import callbacks.ContextAction;

import contactlist.ContactAdapter;

import ui.customer.view.CustomerActionHandler;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.binding.LoadingBinding;
import databinding.FragmentHistoryBinding;

import app.bindings.HistoryBindingInflater;
import app.bindings.HistoryAction;

import app.ads.TrackingTask;

import extensions.ViewUtils;

public final class HistoryFragment extends BaseHiltFragment {

    public static final int DEFAULT_FLAGS = 0;
    /**
     * Handler on the main looper, used to defer the ContextAction until after initViews returns.
     */
    public final Handler uiPoster;
    /**
     * Must be assigned before initViews, which throws an uninitialized-property exception when it
     * is null.
     */
    public RequestManager glide;

    public PrefsStore prefUtil;

    /**
     * Both function fields start with non-null defaults from the constructor, so callers never see
     * them null.
     */
    public Function2 viewModel;
    public ContactAdapter historyAdapter;

    public LoadingBinding dialogLoadingAdsBinding;
    public Function0 adsConfig;

    public HistoryFragment() {
        super(HistoryBindingInflater.BINDING_INFLATER, 5);
        uiPoster = new Handler(Looper.getMainLooper());
        viewModel = ContextLambda.NO_OP_NAMED_BUTTON_THIRD;
        adsConfig = TrackingTask.TASK_6;
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        RequestManager glide2 = this.glide;
        if (glide2 != null) {
            historyAdapter = new ContactAdapter(glide2, new CustomerActionHandler(1, this));
            FragmentHistoryBinding binding = (FragmentHistoryBinding) getBinding();
            FragmentActivity activity = getActivity();
            // With no activity attached, the RecyclerView gets a null layout manager, but the
            // adapter is still set.
            WrapContentGridLayoutManager manager = activity != null ? new WrapContentGridLayoutManager(activity) : null;
            RecyclerView rvHistory = binding.rvHistory;
            rvHistory.setLayoutManager(manager);
            rvHistory.setAdapter(historyAdapter);
            FragmentHistoryBinding binding2 = (FragmentHistoryBinding) getBinding();
            ImageView ivListTheme = binding2.ivListTheme;
            Intrinsics.checkNotNullExpressionValue(ivListTheme, "ivListTheme");
            ViewUtils.setOnClick(ivListTheme, new HistoryAction(this, 0));
            TextView tvCreate = binding2.tvCreate;
            Intrinsics.checkNotNullExpressionValue(tvCreate, "tvCreate");
            ViewUtils.setOnSafeClick(tvCreate, new HistoryAction(this, 1));
            // Dialog setup is wrapped in try. Any exception here, including the one thrown when
            // prefUtil is null, is swallowed, so the post and the log event below still happen.
            try {
                View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.dialog_loading_ads, null);
                Intrinsics.checkNotNullExpressionValue(inflate, "from(activity).inflate(R…dialog_loading_ads, null)");
                AlertDialog create = new AlertDialog.Builder(getActivity()).setView(inflate).setCancelable(false).create();
                if (create != null) {
                    Window window = create.getWindow();
                    if (window != null) {
                        // Color 0 is fully transparent, so only the inflated layout is visible,
                        // not the default dialog frame.
                        window.setBackgroundDrawable(new ColorDrawable(0));
                    }
                }
                dialogLoadingAdsBinding = LoadingBinding.bind(inflate);
                PrefsStore prefsStore = prefUtil;
                String str = "dialogLoadingAdsBinding";
                if (prefsStore != null) {
                    LoadingBinding loadingBinding;
                    // Premium users see the plain loading text, and others see the notice that an
                    // ad will be shown.
                    if (prefsStore.isPremium()) {
                        loadingBinding = dialogLoadingAdsBinding;
                        if (loadingBinding != null) {
                            str = getString(R.string.loading);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        }
                    } else {
                        loadingBinding = dialogLoadingAdsBinding;
                        if (loadingBinding != null) {
                            str = getString(R.string.please_wait_this_action_show_ads);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException(str);
                            throw null;
                        }
                    }
                    loadingBinding.tvLoading.setText(str);
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
                    throw null;
                }
            } catch (Exception unused) {
            }
            // Posting defers the action to a later main-thread message, so it runs after the view
            // setup here is finished.
            uiPoster.post(new ContextAction(4, this));
            AppState.logEvent("scHistory_VIEW");
            return;
        }
        Intrinsics.throwUninitializedPropertyAccessException("glide");
        throw null;
    }

    @Override
    public final void initListeners(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }


}
