/*
 * Wraps home_fragment and looks up its fourteen child views in the constructor with
 * PreviewNewBinding.find. Every one is required. Lookups run in field order and the first missing
 * id throws a NullPointerException naming it, so a layout edit that removes any of them makes
 * inflate and bind fail at once.
 */
package databinding;

import static databinding.PreviewNewBinding.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.callscreentheme.colortheme.R;

/**
 * Binding of home_fragment, the other-version home screen: settings buttons, banner, the three
 * section entries, the button carousel, theme grid and category list, the ad frames and the
 * media-permission block.
 */
public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final FrameLayout flAds;
  @NonNull
  public final FrameLayout flAdsInline;
  @NonNull
  public final ImageView ivBanner;
  @NonNull
  public final RecyclerView rvCallButton;
  @NonNull
  public final RecyclerView rvTheme;
  @NonNull
  public final RecyclerView rvThemeCategory;
  @NonNull
  public final ImageView ivSetting;
  /**
   * A second settings view with its own id; both are required, so the layout must keep both.
   */
  @NonNull
  public final ImageView ivSetting2;
  @NonNull
  public final TextView viewTheme;
  @NonNull
  public final TextView viewMyTheme;
  @NonNull
  public final TextView viewCreateNew;
  @NonNull
  public final TextView tvSeeAll;
  /**
   * Typed only as View, so the block's container can be any view class.
   */
  @NonNull
  public final View layoutBlock;
  @NonNull
  public final TextView tvAllow;

  private HomeFragmentBinding(@NonNull View rootView) {
    // The root must be a FrameLayout, or this cast throws before any lookup.
    this.rootView = (FrameLayout) rootView;
    this.flAds = find(rootView, R.id.flAds);
    this.flAdsInline = find(rootView, R.id.flAdsInline);
    this.ivBanner = find(rootView, R.id.ivBanner);
    this.rvCallButton = find(rootView, R.id.rvCallButton);
    this.rvTheme = find(rootView, R.id.rvTheme);
    this.rvThemeCategory = find(rootView, R.id.rvThemeCategory);
    this.ivSetting = find(rootView, R.id.ivSetting);
    this.ivSetting2 = find(rootView, R.id.ivSetting2);
    this.viewTheme = find(rootView, R.id.viewTheme);
    this.viewMyTheme = find(rootView, R.id.viewMyTheme);
    this.viewCreateNew = find(rootView, R.id.viewCreateNew);
    this.tvSeeAll = find(rootView, R.id.tvSeeAll);
    this.layoutBlock = find(rootView, R.id.layoutBlock);
    this.tvAllow = find(rootView, R.id.tvAllow);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // bind takes the returned view as the layout root, which LayoutInflater gives only when
    // attachToParent is false.
    return bind(inflater.inflate(R.layout.home_fragment, parent, attachToParent));
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    return new HomeFragmentBinding(rootView);
  }
}
