/*
 * Wraps dialog_layout in a binding whose three text fields are one view. tvTitle and
 * messageTextView are assigned the same TextView as tvMessage, so text set through any of them
 * replaces text set through the others. bind looks up the spinner image and then the text, and the
 * first missing one throws with its resource name.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.callscreentheme.colortheme.R;

import views.ViewFinder;

/**
 * Binding of dialog_layout, the loading dialog of the other-version screens: a spinner and one
 * line of text, which the screens read as tvMessage, tvTitle or messageTextView.
 */
public final class DialogLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final ImageView circularSeekBar;
  @NonNull
  public final TextView tvMessage;
  @NonNull
  public final TextView tvTitle;
  @NonNull
  public final TextView messageTextView;

  private DialogLayoutBinding(@NonNull LinearLayout rootView, @NonNull ImageView circularSeekBar,
      @NonNull TextView tvMessage) {
    this.rootView = rootView;
    this.circularSeekBar = circularSeekBar;
    this.tvMessage = tvMessage;
    this.tvTitle = tvMessage;
    this.messageTextView = tvMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // bind treats the view it gets as the layout root. LayoutInflater returns that root only when
    // attachToParent is false; when it is true, it returns parent.
    return bind(inflater.inflate(R.layout.dialog_layout, parent, attachToParent));
  }

  @NonNull
  public static DialogLayoutBinding bind(@NonNull View rootView) {
    // id is updated before each lookup, so the exception below names the lookup that failed.
    int id = R.id.circularSeekBar;
    ImageView circularSeekBar = ViewFinder.findChildViewById(rootView, id);
    if (circularSeekBar != null) {
      id = R.id.tvMessage;
      TextView tvMessage = ViewFinder.findChildViewById(rootView, id);
      if (tvMessage != null) {
        return new DialogLayoutBinding((LinearLayout) rootView, circularSeekBar, tvMessage);
      }
    }
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
