/*
 * Holds the background picker's views as final fields, set once by the public constructor. inflate
 * does no lookup of its own. It forwards all three arguments to AlleNorBindingInflater's singleton
 * and casts what comes back, so the layout, the id lookups and the attachToParent handling all
 * live in that object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewpager2.widget.ViewPager2;
import androidx.viewbinding.ViewBinding;

import app.allenor.AlleNorBindingInflater;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_background_detail that the background picker uses; AlleNorBindingInflater
 * finds them.
 */
public final class FragmentBackgroundDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clNoInternet;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ImageView ivAdd;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvAllow;

  @NonNull
  public final ViewPager2 viewPager;

  public FragmentBackgroundDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clNoInternet, @NonNull FrameLayout flAds, @NonNull ImageView ivAdd,
      @NonNull ImageView ivBack, @NonNull TabLayout tabLayout, @NonNull TextView tvAllow,
      @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.clNoInternet = clNoInternet;
    this.flAds = flAds;
    this.ivAdd = ivAdd;
    this.ivBack = ivBack;
    this.tabLayout = tabLayout;
    this.tvAllow = tvAllow;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBackgroundDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The cast is checked only at run time. If invoke returns another type, a ClassCastException
    // is thrown here; a null result passes the cast unchanged.
    return (FragmentBackgroundDetailBinding) AlleNorBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
