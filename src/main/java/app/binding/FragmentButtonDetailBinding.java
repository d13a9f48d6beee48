/*
 * Holds the button picker's views. The constructor stores each one, giving rvButtons the same list
 * as rvTheme, and inflate delegates all inflation and lookup to ButtonDetailBindingInflater, then
 * casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.button.ButtonDetailBindingInflater;

/**
 * Views of fragment_button_detail that the button picker uses; ButtonDetailBindingInflater finds
 * them.
 */
public final class FragmentButtonDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivReload;

  @NonNull
  public final RecyclerView rvTheme;

  // rvTheme under the name ButtonDetailFragment uses.
  @NonNull
  public final RecyclerView rvButtons;

  public FragmentButtonDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flAds, @NonNull ImageView ivBack, @NonNull ImageView ivReload,
      @NonNull RecyclerView rvTheme) {
    this.rootView = rootView;
    this.flAds = flAds;
    this.ivBack = ivBack;
    this.ivReload = ivReload;
    this.rvTheme = rvTheme;
    // Both fields point at one RecyclerView object, so an adapter or layout manager set through
    // either name is seen through the other.
    this.rvButtons = rvTheme;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentButtonDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A result of any other type fails this cast with a ClassCastException.
    return (FragmentButtonDetailBinding) ButtonDetailBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
