/*
 * A plain holder for the onboarding pager's views. It has no bind or inflate, so the constructor
 * takes views that were already found and only stores them.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

/**
 * Views of fragment_category (the onboarding pager), built by categoryscreen.CategoryBindingInflater.
 */
public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final TextView tvNext;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentCategoryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAds,
      @NonNull ImageView ivBackground, @NonNull TextView tvNext, @NonNull TextView tvSkip,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flAds = flAds;
    this.ivBackground = ivBackground;
    this.tvNext = tvNext;
    this.tvSkip = tvSkip;
    this.viewPager = viewPager;
  }

  /**
   * Narrows the return type to ConstraintLayout, so callers can use the root's constraint API
   * without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
