/*
 * Wraps a loading screen: a progress element, a progress view and a message label, with the label
 * exposed as tvLoading and its two aliases. Two constructors serve two root layouts. The
 * RelativeLayout form fixes variant 2, and the ConstraintLayout form takes the variant from its
 * caller. b() switches on variant to pick which cast to apply. bind() is the entry point for an
 * already inflated ConstraintLayout tree: it checks three children in order and builds a variant-0
 * binding.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmezo.callscreentheme.colortheme.R;

public final class LoadingBinding implements f2.a_2 {
  // Tells which layout this binding was built for.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View circularSeekBar;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final View tvProgress;

  // The message line under the two names the screens read it by; both are tvLoading.
  @NonNull
  public final TextView loadingText;

  @NonNull
  public final TextView tvMessage;

  /**
   * Always sets variant 2, so b() takes its default branch and returns the RelativeLayout root.
   * getRootLayout cannot be used on this binding, because its cast to ConstraintLayout would
   * throw.
   */
  public LoadingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView circularSeekBar,
      @NonNull RelativeLayout tvProgress, @NonNull TextView tvLoading) {
    this.variant = 2;
    this.rootView = rootView;
    this.circularSeekBar = circularSeekBar;
    this.tvProgress = tvProgress;
    this.tvLoading = tvLoading;
    this.loadingText = tvLoading;
    this.tvMessage = tvLoading;
  }

  /**
   * bind() calls this constructor with variant 0. Variants 0 and 1 both send b() through
   * getRootLayout.
   */
  public LoadingBinding(@NonNull ConstraintLayout rootView, @NonNull View circularSeekBar,
      @NonNull TextView tvLoading, @NonNull TextView tvProgress, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.circularSeekBar = circularSeekBar;
    this.tvLoading = tvLoading;
    this.loadingText = tvLoading;
    this.tvMessage = tvLoading;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public View b() {
    // Example: a binding from bind() has variant 0 and returns getRootLayout(). The RelativeLayout
    // constructor gives variant 2 and reaches the default cast.
    switch (variant) {
      case 0:
        return getRootLayout();
      case 1:
        return getRootLayout();
      default:
        return (RelativeLayout) rootView;
    }
  }

  @NonNull
  public ConstraintLayout getRootLayout() {
    // Every branch casts to ConstraintLayout, so this works only when the root really is one,
    // which holds for the second constructor.
    int variant = this.variant;
    ViewGroup rootView = this.rootView;
    switch (variant) {
      case 0:
        return (ConstraintLayout) rootView;
      default:
        return (ConstraintLayout) rootView;
    }
  }

  /**
   * Checks children in a fixed order: circularSeekBar, then tvLoading, then tvProgress. The first
   * null result ends the labelled block with its id, and the code after the block turns that id
   * into the exception message.
   */
  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing.
    int id;
    missingId: {
      ProgressBar circularSeekBar = (ProgressBar) v7.a_2.f(rootView, R.id.circularSeekBar);
      if (circularSeekBar == null) {
        id = R.id.circularSeekBar;
        break missingId;
      }

      TextView tvLoading = (TextView) v7.a_2.f(rootView, R.id.tvLoading);
      if (tvLoading == null) {
        id = R.id.tvLoading;
        break missingId;
      }

      TextView tvProgress = (TextView) v7.a_2.f(rootView, R.id.tvProgress);
      if (tvProgress == null) {
        id = R.id.tvProgress;
        break missingId;
      }

      // The root is cast only after all three children are found. A root that is not a
      // ConstraintLayout but has every child therefore throws ClassCastException, not the
      // missing-view error.
      return new LoadingBinding((ConstraintLayout) rootView, circularSeekBar, tvLoading,
          tvProgress, 0);
    }
    // Example: if tvLoading is absent, circularSeekBar has already passed, id holds
    // R.id.tvLoading, and the message ends with that id's full resource name from getResourceName.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
