/*
 * Holds the history screen's root, empty-state block, list icon, history list and create button.
 * It does no lookup itself, so its creator passes each view to the public constructor.
 */
package databinding;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_history, built by app.bindings.HistoryBindingInflater.
 */
public final class FragmentHistoryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  /**
   * A ConstraintLayout apart from rootView, so hiding it leaves the rest of the screen visible.
   */
  @NonNull
  public final ConstraintLayout clEmpty;
  @NonNull
  public final ImageView ivListTheme;
  @NonNull
  public final RecyclerView rvHistory;
  @NonNull
  public final TextView tvCreate;

  public FragmentHistoryBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clEmpty,
      @NonNull ImageView ivListTheme, @NonNull RecyclerView rvHistory, @NonNull TextView tvCreate) {
    this.rootView = rootView;
    this.clEmpty = clEmpty;
    this.ivListTheme = ivListTheme;
    this.rvHistory = rvHistory;
    this.tvCreate = tvCreate;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
