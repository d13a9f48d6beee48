/*
 * Reacts to the flash alert switch being toggled. It mirrors the new state onto the binding's
 * switch and swaps the banner image between on and off art. It then logs a matching analytics
 * event. Finally it stores the state under "flash_alert_enable" in the fragment's preferences
 * editor.
 */
package app.flash;

import android.widget.CompoundButton;
import android.widget.ImageView;

import app.billing.AppState;

import kotlin.jvm.internal.Intrinsics;

import app.binding.FragmentFlashAlertBinding;
import com.jalmezo.callscreen.ui.flash.FlashAlertFragment;
import com.jalmezo.callscreentheme.colortheme.R;

public final class FlashSwitchListener implements CompoundButton.OnCheckedChangeListener {
    public final FragmentFlashAlertBinding binding;
    public final FlashAlertFragment fragment;

    public FlashSwitchListener(FragmentFlashAlertBinding fragmentFlashAlertBinding, FlashAlertFragment flashAlertFragment) {
        this.binding = fragmentFlashAlertBinding;
        this.fragment = flashAlertFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        FragmentFlashAlertBinding fragmentFlashAlertBinding = this.binding;
        Intrinsics.checkNotNullParameter(fragmentFlashAlertBinding, "$this_apply");
        FlashAlertFragment flashAlertFragment = this.fragment;
        Intrinsics.checkNotNullParameter(flashAlertFragment, "this$0");
        // If swFlashAlert is the toggled button, setting the same state is a no-op for
        // CompoundButton and does not re-trigger this listener.
        fragmentFlashAlertBinding.swFlashAlert.setChecked(isChecked);
        // The banner comes from the fragment's current binding rather than the captured one.
        ImageView imageView = ((FragmentFlashAlertBinding) flashAlertFragment.getBinding()).ivBanner;
        if (isChecked) {
            imageView.setImageResource(R.drawable.img_banner_alert_on);
            AppState.logEvent("scFlashAlert_CLICK_switch_on");
        } else {
            imageView.setImageResource(R.drawable.img_banner_alert_off);
            AppState.logEvent("scFlashAlert_CLICK_switch_off");
        }
        flashAlertFragment.getHomeViewModel();
        // commit writes synchronously on the calling thread, and its success flag is ignored.
        flashAlertFragment.preUtilArg.editor.putBoolean("flash_alert_enable", isChecked).commit();
    }
}
