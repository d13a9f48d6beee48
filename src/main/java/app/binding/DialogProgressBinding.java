/*
 * Wraps the progress dialog's root and its two children. bind looks the children up by id, while
 * the public constructor lets a caller build the binding from views it already holds, with no
 * lookup.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.callscreentheme.colortheme.R;

/**
 * Views of dialog_progress, the wait dialog the preview screen shows premium users.
 */
public final class DialogProgressBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView tvProgress;

  public DialogProgressBinding(@NonNull ConstraintLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProgressBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup leaves this labeled block by break, with id set to the absent view. Success
    // returns from inside, so reaching the code after the block always means a view was missing.
    missingId: {
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
      if (progressBar == null) {
        id = R.id.progressBar;
        break missingId;
      }
      // Checked only after progressBar was found, so when both views are absent the progressBar id
      // is the one reported.
      TextView tvProgress = ViewBindings.findChildViewById(rootView, R.id.tvProgress);
      if (tvProgress == null) {
        id = R.id.tvProgress;
        break missingId;
      }
      return new DialogProgressBinding((ConstraintLayout) rootView, progressBar, tvProgress);
    }
    // Turns the numeric id into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
