/*
 * Holds the views of the success screen, among them a nested LoadingBinding, and is created
 * through inflate. inflate hands the inflater, parent and attach flag to SuccessBindingInflater
 * and casts what it returns. Every field is final and set once in the constructor.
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

import app.ui.success.SuccessBindingInflater;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.callscreen.util.FullScreenVideoView;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of fragment_success that the success screen uses; SuccessBindingInflater finds them.
 */
public final class SuccessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final FrameLayout flSeeAll;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivHome;

  @NonNull
  public final RoundedImageView ivPreview;

  /**
   * Unlike the other fields this is a binding, not a view; the views inside it are reached through
   * its own fields.
   */
  @NonNull
  public final LoadingBinding layoutIap;

  @NonNull
  public final LottieAnimationView lvAnswer;

  @NonNull
  public final LottieAnimationView lvCancel;

  @NonNull
  public final FullScreenVideoView playerView;

  @NonNull
  public final RecyclerView rvTrending;

  // rvTrending under the name SuccessFragment reads.
  @NonNull
  public final RecyclerView recyclerView;

  public SuccessBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAds,
      @NonNull FrameLayout flSeeAll, @NonNull ImageView ivAnswer, @NonNull ImageView ivCancel,
      @NonNull ImageView ivHome, @NonNull RoundedImageView ivPreview,
      @NonNull LoadingBinding layoutIap, @NonNull LottieAnimationView lvAnswer,
      @NonNull LottieAnimationView lvCancel, @NonNull FullScreenVideoView playerView,
      @NonNull RecyclerView rvTrending) {
    this.rootView = rootView;
    this.flAds = flAds;
    this.flSeeAll = flSeeAll;
    this.ivAnswer = ivAnswer;
    this.ivCancel = ivCancel;
    this.ivHome = ivHome;
    this.ivPreview = ivPreview;
    this.layoutIap = layoutIap;
    this.lvAnswer = lvAnswer;
    this.lvCancel = lvCancel;
    this.playerView = playerView;
    this.rvTrending = rvTrending;
    // rvTrending and recyclerView are set from the same argument, so both names point to one
    // RecyclerView, and an adapter or layout manager set through either name shows on the other.
    this.recyclerView = rvTrending;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // invoke returns Object, so the result is cast here; if the inflater built any other type, the
    // call would fail at this line with a ClassCastException.
    return (SuccessBinding) SuccessBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
