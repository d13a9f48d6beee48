/*
 * Groups the rate dialog's text box, five star images and two buttons under one root. There is no
 * inflate or bind here, so whoever creates the binding finds the views and passes them to the
 * public constructor, which stores them without checks.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of the rate dialog (dialog_rate) that its star and submit actions update.
 */
public final class FeedbackBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EditText feedbackEdit;

  /**
   * The five stars are separate fields, star1 to star5, with no array or count, so each one has to
   * be addressed by name.
   */
  @NonNull
  public final ImageView star1;

  @NonNull
  public final ImageView star2;

  @NonNull
  public final ImageView star3;

  @NonNull
  public final ImageView star4;

  @NonNull
  public final ImageView star5;

  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView submitButton;

  public FeedbackBinding(@NonNull ConstraintLayout rootView, @NonNull EditText feedbackEdit,
      @NonNull ImageView star1, @NonNull ImageView star2, @NonNull ImageView star3,
      @NonNull ImageView star4, @NonNull ImageView star5, @NonNull TextView cancelButton,
      @NonNull TextView submitButton) {
    this.rootView = rootView;
    this.feedbackEdit = feedbackEdit;
    this.star1 = star1;
    this.star2 = star2;
    this.star3 = star3;
    this.star4 = star4;
    this.star5 = star5;
    this.cancelButton = cancelButton;
    this.submitButton = submitButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
