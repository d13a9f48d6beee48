/*
 * Binds an inflated dialog_rate view by looking up each control with PreviewNewBinding.find, which
 * throws on the first missing id in constructor order.
 */
package databinding;

import static databinding.PreviewNewBinding.find;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.callscreentheme.colortheme.R;

/**
 * The other-version home screen's binding of dialog_rate: five stars, the feedback text, submit,
 * and the dismiss control, which that screen reads as both tvLater and ivClose.
 */
public final class DialogRateBinding implements ViewBinding {
  @NonNull
  public final View rootView;
  @NonNull
  public final ImageView ivStar1;
  @NonNull
  public final ImageView ivStar2;
  @NonNull
  public final ImageView ivStar3;
  @NonNull
  public final ImageView ivStar4;
  @NonNull
  public final ImageView ivStar5;
  @NonNull
  public final EditText edtFeedback;
  @NonNull
  public final TextView tvSubmit;
  @NonNull
  public final TextView tvLater;
  @NonNull
  public final TextView ivClose;

  private DialogRateBinding(@NonNull View rootView) {
    // Kept as a plain View, so any root type works with no cast.
    this.rootView = rootView;
    this.ivStar1 = find(rootView, R.id.ivStar1);
    this.ivStar2 = find(rootView, R.id.ivStar2);
    this.ivStar3 = find(rootView, R.id.ivStar3);
    this.ivStar4 = find(rootView, R.id.ivStar4);
    this.ivStar5 = find(rootView, R.id.ivStar5);
    // Field names differ from the layout ids: edtFeedback reads edFeedback, tvSubmit reads
    // tvRatingMe and tvLater reads tvCancel.
    this.edtFeedback = find(rootView, R.id.edFeedback);
    this.tvSubmit = find(rootView, R.id.tvRatingMe);
    this.tvLater = find(rootView, R.id.tvCancel);
    // ivClose is the same TextView as tvLater. A view holds a single click listener, so a listener
    // set through one name replaces one set through the other.
    this.ivClose = this.tvLater;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogRateBinding bind(@NonNull View rootView) {
    return new DialogRateBinding(rootView);
  }
}
