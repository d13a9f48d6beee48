/*
 * Binds the preview screen: answer, cancel, close and preview images, two answer and cancel
 * animation views, a video player, a toolbar and an apply control on a ConstraintLayout root.
 * inflate() builds the layout, checks required children one by one, and uses the first
 * constructor, giving variant 0. A second constructor takes plain ImageViews and an extra
 * FrameLayout and sets variant 1. Both getRootLayout() and b() return the same root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.callscreen.util.FullScreenVideoView;
import com.jalmezo.callscreentheme.colortheme.R;

public final class PreviewBinding implements f2.a_2 {
  // Tells which of the two constructors built this binding.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView lvAnswer;

  @NonNull
  public final ImageView lvCancel;

  @NonNull
  public final View playerView;

  @NonNull
  public final View rlToolbarPreview;

  @NonNull
  public final View tvApply;

  @Nullable
  public FrameLayout frameLayout;

  /**
   * Sets variant 0 and leaves frameLayout null. Here lvAnswer and lvCancel are animation views,
   * playerView is the video player and rlToolbarPreview is a ConstraintLayout.
   */
  public PreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivCancel, @NonNull ImageView ivClose, @NonNull ImageView ivPreview,
      @NonNull LottieAnimationView lvAnswer, @NonNull LottieAnimationView lvCancel,
      @NonNull FullScreenVideoView playerView, @NonNull ConstraintLayout rlToolbarPreview,
      @NonNull TextView tvApply) {
    this.variant = 0;
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.ivCancel = ivCancel;
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
    this.lvAnswer = lvAnswer;
    this.lvCancel = lvCancel;
    this.playerView = playerView;
    this.rlToolbarPreview = rlToolbarPreview;
    this.tvApply = tvApply;
  }

  /**
   * Sets variant 1 and is the only path that fills frameLayout. rlToolbarPreview, playerView and
   * tvApply are plain ImageViews here, so code must check variant before casting these fields to
   * the types the first constructor uses.
   */
  public PreviewBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivCancel, @NonNull ImageView ivClose, @NonNull ImageView ivPreview,
      @NonNull ImageView rlToolbarPreview, @NonNull ImageView lvAnswer,
      @NonNull ImageView lvCancel, @NonNull ImageView playerView, @NonNull ImageView tvApply,
      @NonNull FrameLayout frameLayout) {
    this.variant = 1;
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.ivCancel = ivCancel;
    this.ivClose = ivClose;
    this.ivPreview = ivPreview;
    this.rlToolbarPreview = rlToolbarPreview;
    this.lvAnswer = lvAnswer;
    this.lvCancel = lvCancel;
    this.playerView = playerView;
    this.tvApply = tvApply;
    this.frameLayout = frameLayout;
  }

  /**
   * Returns the stored root directly, with no variant check.
   */
  @NonNull
  public ConstraintLayout getRootLayout() {
    return rootView;
  }

  @Override
  @NonNull
  public View b() {
    // The single default branch returns the root for both variants.
    int variant = this.variant;
    ConstraintLayout rootView = this.rootView;
    switch (variant) {
      default:
        return rootView;
    }
  }

  /**
   * Inflates the preview layout with no parent and without attaching it, so the caller must place
   * the returned root, reachable through b(), into a window or container itself.
   */
  @NonNull
  public static PreviewBinding inflate(@NonNull LayoutInflater inflater) {
    View view = inflater.inflate(R.layout.activity_preview, null, false);
    // Stops at the first required child that is missing.
    int id;
    missingId: {
      // Lookups run in a fixed order from ivAnswer to tvName. The first null sets id and leaves
      // the block, so later children are not checked once one is missing.
      ImageView ivAnswer = (ImageView) v7.a_2.f(view, R.id.ivAnswer);
      if (ivAnswer == null) {
        id = R.id.ivAnswer;
        break missingId;
      }

      ImageView ivCancel = (ImageView) v7.a_2.f(view, R.id.ivCancel);
      if (ivCancel == null) {
        id = R.id.ivCancel;
        break missingId;
      }

      ImageView ivClose = (ImageView) v7.a_2.f(view, R.id.ivClose);
      if (ivClose == null) {
        id = R.id.ivClose;
        break missingId;
      }

      ImageView ivPreview = (ImageView) v7.a_2.f(view, R.id.ivPreview);
      if (ivPreview == null) {
        id = R.id.ivPreview;
        break missingId;
      }

      LottieAnimationView lvAnswer = (LottieAnimationView) v7.a_2.f(view, R.id.lvAnswer);
      if (lvAnswer == null) {
        id = R.id.lvAnswer;
        break missingId;
      }

      LottieAnimationView lvCancel = (LottieAnimationView) v7.a_2.f(view, R.id.lvCancel);
      if (lvCancel == null) {
        id = R.id.lvCancel;
        break missingId;
      }

      FullScreenVideoView playerView = (FullScreenVideoView) v7.a_2.f(view, R.id.playerView);
      if (playerView == null) {
        id = R.id.playerView;
        break missingId;
      }

      ConstraintLayout rlToolbarPreview =
          (ConstraintLayout) v7.a_2.f(view, R.id.rlToolbarPreview);
      if (rlToolbarPreview == null) {
        id = R.id.rlToolbarPreview;
        break missingId;
      }

      TextView tvApply = (TextView) v7.a_2.f(view, R.id.tvApply);
      if (tvApply == null) {
        id = R.id.tvApply;
        break missingId;
      }

      TextView tvName = (TextView) v7.a_2.f(view, R.id.tvName);
      if (tvName == null) {
        id = R.id.tvName;
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every lookup succeeds. The constructor
      // fixes variant to 0.
      return new PreviewBinding((ConstraintLayout) view, ivAnswer, ivCancel, ivClose, ivPreview,
          lvAnswer, lvCancel, playerView, rlToolbarPreview, tvApply);
    }
    // Example: if ivClose is missing, ivAnswer and ivCancel have already passed, id is
    // R.id.ivClose, and the NullPointerException message ends with its resource name.
    String missingId = view.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
