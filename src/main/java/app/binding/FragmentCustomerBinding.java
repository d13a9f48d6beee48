/*
 * A holder for the gallery screen's views, filled only through the public constructor; it does no
 * lookup of its own.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the gallery screen (fragment_customer), as CustomerBindingInflater finds them.
 */
public final class FragmentCustomerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAdsBanner;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivFlashAlert;

  @NonNull
  public final ProgressBar pbLoading;

  @NonNull
  public final RecyclerView galleryList;

  public FragmentCustomerBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdsBanner,
      @NonNull ImageView ivBack, @NonNull ImageView ivFlashAlert, @NonNull ProgressBar pbLoading,
      @NonNull RecyclerView rvGallery) {
    this.rootView = rootView;
    this.flAdsBanner = flAdsBanner;
    this.ivBack = ivBack;
    this.ivFlashAlert = ivFlashAlert;
    this.pbLoading = pbLoading;
    // The parameter rvGallery is stored as galleryList. No field keeps the rvGallery name, so code
    // that reads the list must use galleryList.
    this.galleryList = rvGallery;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
