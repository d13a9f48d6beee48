/*
 * Holds a ConstraintLayout root and up to five edge and overlay views, each of which may be null.
 * Two constructors fill them: one takes plain Views plus an explicit variant, the other takes
 * concrete widget types and fixes variant 1. b() returns the root whatever the variant.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class OverlayBinding implements f2.a_2 {
  // Tells which of the two constructors built this binding.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @Nullable
  public final View bottomPanel;

  @Nullable
  public final View leftPanel;

  @Nullable
  public View extraPanel;

  @Nullable
  public final View overlayView;

  @Nullable
  public final View rightPanel;

  @Nullable
  public final View topPanel;

  /**
   * Every panel argument may be null, so code that reads a panel must check it. The variant comes
   * from the caller and does not affect b().
   */
  public OverlayBinding(@NonNull ConstraintLayout rootView, @Nullable View bottomPanel,
      @Nullable View leftPanel, @Nullable View extraPanel, @Nullable View overlayView,
      @Nullable View rightPanel, @Nullable View topPanel, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.bottomPanel = bottomPanel;
    this.leftPanel = leftPanel;
    this.extraPanel = extraPanel;
    this.overlayView = overlayView;
    this.rightPanel = rightPanel;
    this.topPanel = topPanel;
  }

  @Override
  @NonNull
  public View b() {
    // The switch has only a default branch, so every variant returns the same root.
    int variant = this.variant;
    ConstraintLayout rootView = this.rootView;
    switch (variant) {
      default:
        return rootView;
    }
  }

  /**
   * extraPanel is not assigned here, so it stays null for bindings built this way. bottomPanel is
   * a TextView, leftPanel a FrameLayout and overlayView an ImageView.
   */
  public OverlayBinding(@NonNull ConstraintLayout rootView, @Nullable FrameLayout leftPanel,
      @Nullable ImageView overlayView, @Nullable RelativeLayout rightPanel,
      @Nullable RelativeLayout topPanel, @Nullable TextView bottomPanel) {
    this.variant = 1;
    this.rootView = rootView;
    this.leftPanel = leftPanel;
    this.overlayView = overlayView;
    this.rightPanel = rightPanel;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
  }
}
