/*
 * A plain holder for the theme list screen's views: a tab bar and pager, a progress bar, a connect
 * row with its text, and an ad frame. The constructor only stores the views it is given; their
 * lookup happens outside this class.
 */
package app.binding;

import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

/**
 * Views of fragment_theme, built by app.maintheme.ThemeBindingInflater.
 */
public final class FragmentThemeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final FrameLayout flAds;
  @NonNull
  public final LinearLayout lnConnect;
  @NonNull
  public final ProgressBar pbLoading;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView tvConnect;
  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Every parameter has a different declared type, which narrows the room for mix-ups but does not
   * close it: a TabLayout is also a FrameLayout, so the compiler would accept one as flAds.
   */
  public FragmentThemeBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAds,
      @NonNull LinearLayout lnConnect, @NonNull ProgressBar pbLoading, @NonNull TabLayout tabLayout,
      @NonNull TextView tvConnect, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.flAds = flAds;
    this.lnConnect = lnConnect;
    this.pbLoading = pbLoading;
    this.tabLayout = tabLayout;
    this.tvConnect = tvConnect;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
