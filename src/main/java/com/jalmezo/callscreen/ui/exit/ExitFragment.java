package com.jalmezo.callscreen.ui.exit;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.activity.OnBackPressedDispatcher;
import androidx.activity.DelayedScreenStep;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.RequestManager;

import app.fragments.BaseBindingFragment;

import androidx.activity.OnBackPressedDispatcherKt;

import callbacks.StaticActions;

import exitscreen.ExitBindingInflater;

import kotlin.jvm.internal.Intrinsics;

public final class ExitFragment extends BaseBindingFragment {
    public ExitFragment(RequestManager glide) {
        super(ExitBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(glide, "glide");
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        // Runs DelayedScreenStep(13, this) on the main thread 1500 ms after the views are set up.
        // The post is not tied to this view, so it fires even if the view is gone by then.
        new Handler(Looper.getMainLooper()).postDelayed(new DelayedScreenStep(13, this), 1500);
        FragmentActivity activity = getActivity();
        if (activity != null) {
            OnBackPressedDispatcher onBackPressedDispatcher = activity.getOnBackPressedDispatcher();
            if (onBackPressedDispatcher != null) {
                // Back presses go to EXIT_BACK_PRESS. They are registered only while the fragment
                // has an activity.
                OnBackPressedDispatcherKt.addCallback(onBackPressedDispatcher, getViewLifecycleOwner(), true, StaticActions.EXIT_BACK_PRESS);
            }
        }
    }

    @Override
    public final void initListeners(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
