/*
 * Wraps a card-like layout with an icon, a second image, a title and a primary view, plus a
 * variant that decides the root type b() returns. Variants 0 to 2 go through getRootLayout, which
 * casts to ConstraintLayout. Any other variant makes b() cast to RelativeLayout. The first
 * constructor takes the variant, and the second fixes variant 2 with a TextView as primaryView.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.makeramen.roundedimageview.RoundedImageView;

public final class RoundedIconBinding implements f2.a_2 {
  // Tells which layout this binding was built for.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View primaryView;

  @NonNull
  public final View icon;

  @NonNull
  public final View secondaryImage;

  @NonNull
  public final TextView title;

  /**
   * The variant must match the real root class: 0 to 2 require a ConstraintLayout, and any other
   * value requires a RelativeLayout.
   */
  public RoundedIconBinding(@NonNull ViewGroup rootView, @NonNull ImageView primaryView,
      @NonNull RoundedImageView icon, @NonNull ImageView secondaryImage,
      @NonNull TextView title, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.primaryView = primaryView;
    this.icon = icon;
    this.secondaryImage = secondaryImage;
    this.title = title;
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // All three branches cast to ConstraintLayout, so a RelativeLayout root makes this throw
    // ClassCastException whatever the variant.
    int variant = this.variant;
    ViewGroup rootView = this.rootView;
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      case 1:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  @Override
  @NonNull
  public View b() {
    // Example: variant 2 returns getRootLayout(), while variant 3 skips it and returns the root
    // cast to RelativeLayout.
    switch (variant) {
      case 0:
        return getRootLayout();
      case 1:
        return getRootLayout();
      case 2:
        return getRootLayout();
      default:
        return (RelativeLayout) rootView;
    }
  }

  /**
   * primaryView is a TextView here but an ImageView in the other constructor. icon is a plain
   * ImageView rather than a RoundedImageView.
   */
  public RoundedIconBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView icon,
      @NonNull ImageView secondaryImage, @NonNull TextView title,
      @NonNull TextView primaryView) {
    this.variant = 2;
    this.rootView = rootView;
    this.icon = icon;
    this.secondaryImage = secondaryImage;
    this.title = title;
    this.primaryView = primaryView;
  }
}
