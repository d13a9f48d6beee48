/*
 * Keeps direct references to the views of a screen built on a ConstraintLayout: an image, a
 * full-screen video player and three text views for title, subtitle and button. b() returns the
 * root.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmezo.callscreen.util.FullScreenVideoView;

public final class ImageVideoBinding implements f2.a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView buttonText;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final FullScreenVideoView playerView;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView titleText;

  /**
   * The parameter order differs from the field order. imageView and playerView come before the
   * three text views, and buttonText comes before subtitleText and titleText, so callers must pass
   * arguments in this sequence.
   */
  public ImageVideoBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imageView,
      @NonNull FullScreenVideoView playerView, @NonNull TextView buttonText,
      @NonNull TextView subtitleText, @NonNull TextView titleText) {
    this.rootView = rootView;
    this.buttonText = buttonText;
    this.imageView = imageView;
    this.playerView = playerView;
    this.subtitleText = subtitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
