package exitscreen;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_exit: the exit screen only shows its layout, so only the root is held.
 */
public final class FragmentExitBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  public FragmentExitBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
