/*
 * Holds the views of one theme-history row and builds them from an inflated row with bind, which
 * looks up each child by id. If any child is not found, bind throws a NullPointerException naming
 * the first id it could not find. getRoot hands the CardView back to whatever shows the row.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.callscreentheme.colortheme.R;
import com.makeramen.roundedimageview.RoundedImageView;

/**
 * Views of one item_theme_history row (a saved theme with its button pair).
 */
public final class ItemThemeHistoryBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;
  @NonNull
  public final RoundedImageView roundedImage;
  @NonNull
  public final ImageView ivAnswer;
  @NonNull
  public final ImageView ivCancel;
  @NonNull
  public final LottieAnimationView lvAnswer;
  @NonNull
  public final LottieAnimationView lvCancel;

  public ItemThemeHistoryBinding(@NonNull CardView rootView, @NonNull RoundedImageView roundedImage,
      @NonNull ImageView ivAnswer, @NonNull ImageView ivCancel, @NonNull LottieAnimationView lvAnswer,
      @NonNull LottieAnimationView lvCancel) {
    this.rootView = rootView;
    this.roundedImage = roundedImage;
    this.ivAnswer = ivAnswer;
    this.ivCancel = ivCancel;
    this.lvAnswer = lvAnswer;
    this.lvCancel = lvCancel;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemThemeHistoryBinding bind(@NonNull View rootView) {
    // id is reassigned before each lookup so that, on failure, it still holds the id just searched
    // for; e.g. if ivThumb is found but ivAnswer is not, the message names ivAnswer.
    int id = R.id.ivThumb;
    RoundedImageView ivThumb = rootView.findViewById(id);
    if (ivThumb != null) {
      id = R.id.ivAnswer;
      ImageView ivAnswer = rootView.findViewById(id);
      if (ivAnswer != null) {
        id = R.id.ivCancel;
        ImageView ivCancel = rootView.findViewById(id);
        if (ivCancel != null) {
          id = R.id.lvAnswer;
          LottieAnimationView lvAnswer = rootView.findViewById(id);
          if (lvAnswer != null) {
            id = R.id.lvCancel;
            LottieAnimationView lvCancel = rootView.findViewById(id);
            if (lvCancel != null) {
              // The view found under the ivThumb id is stored as roundedImage, and the root itself
              // must be a CardView or this cast throws a ClassCastException.
              return new ItemThemeHistoryBinding((CardView) rootView, ivThumb, ivAnswer, ivCancel, lvAnswer, lvCancel);
            }
          }
        }
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
