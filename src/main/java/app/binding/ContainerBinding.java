/*
 * Groups a root container with a content view and an optional footer, and b() returns the root
 * cast to the container type that the variant selects. Variants 0 and 2 give a ConstraintLayout, 1
 * gives a CardView, and any other value gives a RelativeLayout. The variant passed to the
 * constructor must therefore match the real class of rootView, or b() throws ClassCastException.
 */
package app.binding;

import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ContainerBinding implements f2.a_2 {
  // Tells which layout this binding was built for.
  public final int variant;

  @NonNull
  public final ViewGroup rootView;

  @NonNull
  public final View content;

  @Nullable
  public final View footer;

  /**
   * footer may be null. content and rootView are expected non-null.
   */
  public ContainerBinding(@NonNull ViewGroup rootView, @NonNull View content,
      @Nullable View footer, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.content = content;
    this.footer = footer;
  }

  @Override
  @NonNull
  public View b() {
    // Example: variant 1 with a CardView root returns that card. Variant 5 with the same root
    // fails, because every value outside 0 to 2 falls to the RelativeLayout cast.
    int variant = this.variant;
    ViewGroup rootView = this.rootView;
    switch (variant) {
      case 0:
        {
          ConstraintLayout layout;
          // Both inner branches do the same ConstraintLayout cast, so case 0 and case 2 behave
          // identically.
          switch (variant) {
            case 0:
              layout = (ConstraintLayout) rootView;
              break;
            default:
              layout = (ConstraintLayout) rootView;
              break;
          }
          return layout;
        }
      case 1:
        return (CardView) rootView;
      case 2:
        {
          ConstraintLayout layout;
          switch (variant) {
            case 0:
              layout = (ConstraintLayout) rootView;
              break;
            default:
              layout = (ConstraintLayout) rootView;
              break;
          }
          return layout;
        }
      default:
        return (RelativeLayout) rootView;
    }
  }

}
