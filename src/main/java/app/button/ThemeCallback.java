/*
 * One-argument callback for the button detail fragment. Index 0 takes a chosen CallButton, stores
 * it on the fragment, and shows an ad followed by the resume continuation. Any other index takes
 * the OnBackPressedCallback from a back press, logs it, and flags the fragment as returning before
 * the same ad-then-resume path.
 */
package app.button;

import androidx.activity.OnBackPressedCallback;

import app.billing.AppState;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.ui.button.ButtonDetailFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThemeCallback extends Lambda implements Function1 {
    public final int index;
    public final ButtonDetailFragment fragment;

    public ThemeCallback(ButtonDetailFragment fragment, int i) {
        super(1);
        this.index = i;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.index;
        ButtonDetailFragment fragment = this.fragment;
        switch (i) {
            case 0:
                // The argument's type depends on index, so passing the wrong kind of object throws
                // ClassCastException.
                CallButton callButton = (CallButton) obj;
                Intrinsics.checkNotNullParameter(callButton, "it");
                AppState.logEvent("cp1_EditButton_Theme_Click");
                // The selection is stored before the ad is shown.
                fragment.callButton = callButton;
                fragment.showAdThenRun(new ThemeBackAction(fragment, 0));
                return unit;
            default:
                OnBackPressedCallback backCallback = (OnBackPressedCallback) obj;
                Intrinsics.checkNotNullParameter(backCallback, "$this$addCallback");
                AppState.logEvent("cp1_EditButton_Back_Click");
                fragment.isReturning = true;
                // Index 3 falls into ThemeBackAction's default branch, which registers a
                // ResumeObserver of kind 2.
                fragment.showAdThenRun(new ThemeBackAction(fragment, 3));
                return unit;
        }
    }
}
