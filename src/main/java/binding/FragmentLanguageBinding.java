/*
 * Holds direct references to the language screen's views so callers reach them as fields instead
 * of by id lookup; the constructor takes them in a fixed order and getRoot returns the outer
 * ConstraintLayout.
 */
package binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_language, built by language.FragmentLanguageInflater.
 */
public final class FragmentLanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * This is the frame PreviewCallback fills with a native ad, or hides when none loads.
   */
  @NonNull
  public final FrameLayout flAdsBanner;

  @NonNull
  public final TextView icSave;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvExit;

  /**
   * A second ConstraintLayout inside the root, separate from rootView.
   */
  @NonNull
  public final ConstraintLayout viewLoading;

  public FragmentLanguageBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAdsBanner,
      @NonNull TextView icSave, @NonNull RecyclerView rv, @NonNull TextView tvApply,
      @NonNull TextView tvExit, @NonNull ConstraintLayout viewLoading) {
    this.rootView = rootView;
    this.flAdsBanner = flAdsBanner;
    this.icSave = icSave;
    this.rv = rv;
    this.tvApply = tvApply;
    this.tvExit = tvExit;
    this.viewLoading = viewLoading;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
