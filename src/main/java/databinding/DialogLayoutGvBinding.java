/*
 * Binds an already-inflated dialog_layout_gv view. There is no inflate, so the caller inflates the
 * layout and passes its root to bind, which requires btnClose and throws, naming it, when it is
 * absent.
 */
package databinding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.jalmezo.callscreentheme.colortheme.R;

import views.ViewFinder;

/**
 * Binding of dialog_layout_gv, the dialog the edit screen shows when it has no media: a message
 * and a close button.
 */
public final class DialogLayoutGvBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView btnClose;

  private DialogLayoutGvBinding(@NonNull LinearLayout rootView, @NonNull TextView btnClose) {
    this.rootView = rootView;
    this.btnClose = btnClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLayoutGvBinding bind(@NonNull View rootView) {
    TextView btnClose = ViewFinder.findChildViewById(rootView, R.id.btnClose);
    if (btnClose == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(R.id.btnClose)));
    }
    // The root must be a LinearLayout, otherwise this cast throws ClassCastException.
    return new DialogLayoutGvBinding((LinearLayout) rootView, btnClose);
  }
}
