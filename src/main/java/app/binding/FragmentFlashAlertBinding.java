/*
 * Holds the flash alert screen's views. The constructor stores the given switch in two fields, so
 * both names reach the same widget.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.Switch;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_flash_alert, built by app.flash.FragmentFlashAlertBindingInflater.
 */
public final class FragmentFlashAlertBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView ivBanner;

  @NonNull
  public final Switch swFlashAlert;

  /**
   * The same switch under the name FlashAlertFragment uses.
   */
  @NonNull
  public final Switch flashSwitch;

  public FragmentFlashAlertBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAds,
      @NonNull ImageView imgBack, @NonNull ImageView ivBanner, @NonNull Switch swFlashAlert) {
    this.rootView = rootView;
    this.flAds = flAds;
    this.imgBack = imgBack;
    this.ivBanner = ivBanner;
    this.swFlashAlert = swFlashAlert;
    // flashSwitch and swFlashAlert are one object: a listener or checked state set through either
    // name is seen through the other.
    this.flashSwitch = swFlashAlert;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
