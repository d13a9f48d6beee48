package app.flash;

import androidx.activity.OnBackPressedCallback;

import com.jalmezo.callscreen.ui.flash.FlashAlertFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Back press on the flash alert screen: the same as its back arrow (FlashAlertAction 2: the
 * interstitial gate, then back).
 */
public final class FlashBackAction extends Lambda implements Function1 {
    public final FlashAlertFragment fragment;

    public FlashBackAction(FlashAlertFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        new FlashAlertAction(this.fragment, 2).invoke();
        return Unit.INSTANCE;
    }
}
