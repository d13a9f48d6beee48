package app.ui.setting;

import androidx.activity.OnBackPressedCallback;

import com.jalmezo.callscreen.ui.setting.SettingFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Back press on the settings screen: the same as its back arrow (SettingClickAction 4: the
 * interstitial gate, then up).
 */
public final class SettingBackAction extends Lambda implements Function1 {
    public final SettingFragment fragment;

    public SettingBackAction(SettingFragment fragment) {
        super(1);
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        new SettingClickAction(this.fragment, 4).invoke();
        return Unit.INSTANCE;
    }
}
