/*
 * Inflates or wraps fragment_item_category and resolves its eleven child views in the constructor
 * through PreviewNewBinding.find. Every id is required. The lookups run in field order and the
 * first missing one throws a NullPointerException naming it, so the binding either holds every
 * view or is not created.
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
 * Binding of fragment_item_category, the other-version category screen: background, title, back,
 * filter and its three orders, the pair grid and the banner frame.
 */
public final class FragmentItemCategoryBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final ImageView ivBackground;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final FrameLayout flAds;
  /**
   * viewFilter and viewClickFilter are typed only as View, so any view class in the layout fits
   * them.
   */
  @NonNull
  public final View viewFilter;
  @NonNull
  public final View viewClickFilter;
  @NonNull
  public final TextView tvRandom;
  @NonNull
  public final TextView tvPopular;
  @NonNull
  public final TextView tvNewest;
  @NonNull
  public final ImageView ivBack;
  @NonNull
  public final ImageView ivFilter;
  @NonNull
  public final RecyclerView rvItems;

  private FragmentItemCategoryBinding(@NonNull View rootView) {
    // The root must be a FrameLayout, or this cast throws ClassCastException before any lookup.
    this.rootView = (FrameLayout) rootView;
    this.ivBackground = find(rootView, R.id.ivBackground);
    this.tvTitle = find(rootView, R.id.tvTitle);
    this.flAds = find(rootView, R.id.flAds);
    this.viewFilter = find(rootView, R.id.viewFilter);
    this.viewClickFilter = find(rootView, R.id.viewClickFilter);
    this.tvRandom = find(rootView, R.id.tvRandom);
    this.tvPopular = find(rootView, R.id.tvPopular);
    this.tvNewest = find(rootView, R.id.tvNewest);
    this.ivBack = find(rootView, R.id.ivBack);
    this.ivFilter = find(rootView, R.id.ivFilter);
    this.rvItems = find(rootView, R.id.rvItems);
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentItemCategoryBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // bind takes the returned view as the layout root, which LayoutInflater gives only when
    // attachToParent is false.
    return bind(inflater.inflate(R.layout.fragment_item_category, parent, attachToParent));
  }

  @NonNull
  public static FragmentItemCategoryBinding bind(@NonNull View rootView) {
    return new FragmentItemCategoryBinding(rootView);
  }
}
