/*
 * Holds the preview screen's views: an ad frame, back and apply controls, answer and cancel images
 * with matching Lottie views, a video player and four LinearLayout rows. The constructor stores
 * each view once, except ivPreview, which it stores twice so that previewImage and ivPreview are
 * one ImageView. inflate hands inflation and lookup to PreviewBindingInflater's singleton and
 * casts the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.callscreen.PreviewBindingInflater;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.callscreen.util.FullScreenVideoView;

/**
 * Views of fragment_preview that the preview screen uses; PreviewBindingInflater finds them.
 */
public final class FragmentPreviewBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ImageView ivAlert;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivBackPreview;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivPreview;

  // ivPreview under the name ImageLoadTask reads.
  @NonNull
  public final ImageView previewImage;

  @NonNull
  public final LinearLayout lnBackground;

  @NonNull
  public final LinearLayout lnButton;

  @NonNull
  public final LinearLayout lnPreview;

  @NonNull
  public final LinearLayout lnRingtone;

  @NonNull
  public final LottieAnimationView lvAnswer;

  @NonNull
  public final LottieAnimationView lvCancel;

  @NonNull
  public final FullScreenVideoView playerView;

  @NonNull
  public final TextView tvApply;

  /**
   * Fifteen parameters, including five ImageViews, four LinearLayouts and two Lottie views in a
   * row, so argument order alone maps each view to its field.
   */
  public FragmentPreviewBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAds,
      @NonNull ImageView ivAlert, @NonNull ImageView ivAnswer, @NonNull ImageView ivBackPreview,
      @NonNull ImageView ivCancel, @NonNull ImageView ivPreview, @NonNull LinearLayout lnBackground,
      @NonNull LinearLayout lnButton, @NonNull LinearLayout lnPreview,
      @NonNull LinearLayout lnRingtone, @NonNull LottieAnimationView lvAnswer,
      @NonNull LottieAnimationView lvCancel, @NonNull FullScreenVideoView playerView,
      @NonNull TextView tvApply) {
    this.rootView = rootView;
    this.flAds = flAds;
    this.ivAlert = ivAlert;
    this.ivAnswer = ivAnswer;
    this.ivBackPreview = ivBackPreview;
    this.ivCancel = ivCancel;
    this.ivPreview = ivPreview;
    // An alias, not a copy: an image set through either name appears under both. Both fields must
    // be assigned from the same parameter, or code reading previewImage and code reading ivPreview
    // would act on different views.
    this.previewImage = ivPreview;
    this.lnBackground = lnBackground;
    this.lnButton = lnButton;
    this.lnPreview = lnPreview;
    this.lnRingtone = lnRingtone;
    this.lvAnswer = lvAnswer;
    this.lvCancel = lvCancel;
    this.playerView = playerView;
    this.tvApply = tvApply;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Nothing here checks the inflater's result: a value of the wrong type throws a
    // ClassCastException at this cast, and null is returned as is.
    return (FragmentPreviewBinding) PreviewBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
