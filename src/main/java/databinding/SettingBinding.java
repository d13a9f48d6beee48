/*
 * Holds the settings screen's views as final, non-null fields so the screen can reach each row
 * without looking it up again. Whoever builds it passes every view to the constructor, and getRoot
 * hands back the outer RelativeLayout that the host attaches.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_setting, built by app.ui.setting.SettingBindingInflater.
 */
public final class SettingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ConstraintLayout clIap;

  @NonNull
  public final LinearLayout includePremiumLayout;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final RelativeLayout rlCheckUpdate;

  @NonNull
  public final RelativeLayout rlFlashAlert;

  @NonNull
  public final RelativeLayout rlLanguage;

  @NonNull
  public final RelativeLayout rlPolicy;

  @NonNull
  public final RelativeLayout rlRate;

  @NonNull
  public final RelativeLayout rlShare;

  @NonNull
  public final TextView tvPremium;

  /**
   * Only stores the views it is given; no lookup or check happens here, so the caller decides that
   * the views come from the same inflated tree, with rootView as their ancestor.
   */
  public SettingBinding(@NonNull RelativeLayout rootView, @NonNull ConstraintLayout clIap,
      @NonNull LinearLayout includePremiumLayout, @NonNull ImageView ivBack,
      @NonNull RelativeLayout rlCheckUpdate, @NonNull RelativeLayout rlFlashAlert,
      @NonNull RelativeLayout rlLanguage, @NonNull RelativeLayout rlPolicy,
      @NonNull RelativeLayout rlRate, @NonNull RelativeLayout rlShare, @NonNull TextView tvPremium) {
    this.rootView = rootView;
    this.clIap = clIap;
    this.includePremiumLayout = includePremiumLayout;
    this.ivBack = ivBack;
    this.rlCheckUpdate = rlCheckUpdate;
    this.rlFlashAlert = rlFlashAlert;
    this.rlLanguage = rlLanguage;
    this.rlPolicy = rlPolicy;
    this.rlRate = rlRate;
    this.rlShare = rlShare;
    this.tvPremium = tvPremium;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // The same RelativeLayout passed in as rootView, typed narrower than View so callers need no
    // cast.
    return rootView;
  }
}
