/*
 * Binds one theme card on a CardView root: thumbnail, answer and cancel images, their animation
 * counterparts, premium, selection and type markers, and a download label. bind() works on an
 * already inflated card. It checks eleven children in a fixed order, throws on the first one
 * missing, and otherwise builds the binding from nine of them. b() returns the card root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.callscreentheme.colortheme.R;
import com.makeramen.roundedimageview.RoundedImageView;

public final class ThemeCardBinding implements f2.a_2 {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivPremium;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final RoundedImageView ivThumb;

  @NonNull
  public final ImageView ivType;

  @NonNull
  public final LottieAnimationView lvAnswer;

  @NonNull
  public final LottieAnimationView lvCancel;

  @NonNull
  public final TextView tvDownload;

  /**
   * All arguments are expected non-null. ivThumb is a RoundedImageView, lvAnswer and lvCancel are
   * animation views, and tvDownload is a TextView.
   */
  public ThemeCardBinding(@NonNull CardView rootView, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivCancel, @NonNull ImageView ivPremium, @NonNull ImageView ivSelect,
      @NonNull RoundedImageView ivThumb, @NonNull ImageView ivType,
      @NonNull LottieAnimationView lvAnswer, @NonNull LottieAnimationView lvCancel,
      @NonNull TextView tvDownload) {
    this.rootView = rootView;
    this.ivAnswer = ivAnswer;
    this.ivCancel = ivCancel;
    this.ivPremium = ivPremium;
    this.ivSelect = ivSelect;
    this.ivThumb = ivThumb;
    this.ivType = ivType;
    this.lvAnswer = lvAnswer;
    this.lvCancel = lvCancel;
    this.tvDownload = tvDownload;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

  /**
   * Expects rootView to be the card itself. Children are looked up beneath it, and the root is
   * cast to CardView only at the end.
   */
  @NonNull
  public static ThemeCardBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing.
    int id;
    missingId: {
      // Order of checks: clTheme, ivAnswer, ivCancel, ivDownload, ivPremium, ivSelect, ivThumb,
      // ivType, lvAnswer, lvCancel, tvDownload. Only the first missing child is reported, so
      // fixing it can reveal the next.
      ConstraintLayout clTheme = (ConstraintLayout) v7.a_2.f(rootView, R.id.clTheme);
      if (clTheme == null) {
        id = R.id.clTheme;
        break missingId;
      }

      ImageView ivAnswer = (ImageView) v7.a_2.f(rootView, R.id.ivAnswer);
      if (ivAnswer == null) {
        id = R.id.ivAnswer;
        break missingId;
      }

      ImageView ivCancel = (ImageView) v7.a_2.f(rootView, R.id.ivCancel);
      if (ivCancel == null) {
        id = R.id.ivCancel;
        break missingId;
      }

      ImageView ivDownload = (ImageView) v7.a_2.f(rootView, R.id.ivDownload);
      if (ivDownload == null) {
        id = R.id.ivDownload;
        break missingId;
      }

      ImageView ivPremium = (ImageView) v7.a_2.f(rootView, R.id.ivPremium);
      if (ivPremium == null) {
        id = R.id.ivPremium;
        break missingId;
      }

      ImageView ivSelect = (ImageView) v7.a_2.f(rootView, R.id.ivSelect);
      if (ivSelect == null) {
        id = R.id.ivSelect;
        break missingId;
      }

      RoundedImageView ivThumb = (RoundedImageView) v7.a_2.f(rootView, R.id.ivThumb);
      if (ivThumb == null) {
        id = R.id.ivThumb;
        break missingId;
      }

      ImageView ivType = (ImageView) v7.a_2.f(rootView, R.id.ivType);
      if (ivType == null) {
        id = R.id.ivType;
        break missingId;
      }

      LottieAnimationView lvAnswer = (LottieAnimationView) v7.a_2.f(rootView, R.id.lvAnswer);
      if (lvAnswer == null) {
        id = R.id.lvAnswer;
        break missingId;
      }

      LottieAnimationView lvCancel = (LottieAnimationView) v7.a_2.f(rootView, R.id.lvCancel);
      if (lvCancel == null) {
        id = R.id.lvCancel;
        break missingId;
      }

      TextView tvDownload = (TextView) v7.a_2.f(rootView, R.id.tvDownload);
      if (tvDownload == null) {
        id = R.id.tvDownload;
        break missingId;
      }

      // Reached only when all eleven lookups are non-null. A root that is not a CardView fails
      // here with ClassCastException, not the missing-view message.
      return new ThemeCardBinding((CardView) rootView, ivAnswer, ivCancel, ivPremium, ivSelect,
          ivThumb, ivType, lvAnswer, lvCancel, tvDownload);
    }
    // Example: if ivPremium is missing, the four children before it have passed, id is
    // R.id.ivPremium, and the exception message ends with that id's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
