/*
 * Holds the main theme screen's views as final fields: a root, an ad frame, a FrameLayout
 * container, four LinearLayouts with image and text views of matching names, and a few other
 * controls. It has no bind or inflate. The constructor takes views found elsewhere and stores each
 * one in its own field, one to one, with no aliases and no checks.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.callscreen.util.WavesView;

/**
 * Views of fragment_main_theme, built by app.maintheme.MainThemeBindingInflater.
 */
public final class FragmentMainThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final ConstraintLayout clNoInternet;
  @NonNull
  public final FrameLayout flAds;
  @NonNull
  public final ImageView imgIap;
  @NonNull
  public final ImageView ivAdd;
  @NonNull
  public final ImageView ivBackground;
  @NonNull
  public final ImageView ivButton;
  @NonNull
  public final ImageView ivMyTheme;
  @NonNull
  public final ImageView ivSetting;
  @NonNull
  public final ImageView ivTheme;
  @NonNull
  public final FrameLayout layoutFragmentContainer;
  @NonNull
  public final LinearLayout lnBackground;
  @NonNull
  public final LinearLayout lnButton;
  @NonNull
  public final LinearLayout lnMyTheme;
  @NonNull
  public final LinearLayout lnTheme;
  @NonNull
  public final TextView tvAllow;
  @NonNull
  public final TextView tvBackground;
  @NonNull
  public final TextView tvButton;
  @NonNull
  public final TextView tvMyTheme;
  @NonNull
  public final TextView tvTheme;
  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View viewHIde;
  /**
   * WavesView is the app's own view type; this binding only holds the reference.
   */
  @NonNull
  public final WavesView wavesView;

  /**
   * Twenty-two parameters in field order, with runs of the same type (ImageView, LinearLayout,
   * TextView, two FrameLayouts). Swapping two of these still compiles but wires the wrong views,
   * so callers must keep the order exact.
   */
  public FragmentMainThemeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoInternet, @NonNull FrameLayout flAds, @NonNull ImageView imgIap,
      @NonNull ImageView ivAdd, @NonNull ImageView ivBackground, @NonNull ImageView ivButton,
      @NonNull ImageView ivMyTheme, @NonNull ImageView ivSetting, @NonNull ImageView ivTheme,
      @NonNull FrameLayout layoutFragmentContainer, @NonNull LinearLayout lnBackground,
      @NonNull LinearLayout lnButton, @NonNull LinearLayout lnMyTheme, @NonNull LinearLayout lnTheme,
      @NonNull TextView tvAllow, @NonNull TextView tvBackground, @NonNull TextView tvButton,
      @NonNull TextView tvMyTheme, @NonNull TextView tvTheme, @NonNull View viewHIde,
      @NonNull WavesView wavesView) {
    this.rootView = rootView;
    this.clNoInternet = clNoInternet;
    this.flAds = flAds;
    this.imgIap = imgIap;
    this.ivAdd = ivAdd;
    this.ivBackground = ivBackground;
    this.ivButton = ivButton;
    this.ivMyTheme = ivMyTheme;
    this.ivSetting = ivSetting;
    this.ivTheme = ivTheme;
    this.layoutFragmentContainer = layoutFragmentContainer;
    this.lnBackground = lnBackground;
    this.lnButton = lnButton;
    this.lnMyTheme = lnMyTheme;
    this.lnTheme = lnTheme;
    this.tvAllow = tvAllow;
    this.tvBackground = tvBackground;
    this.tvButton = tvButton;
    this.tvMyTheme = tvMyTheme;
    this.tvTheme = tvTheme;
    this.viewHIde = viewHIde;
    this.wavesView = wavesView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout.
    return rootView;
  }
}
