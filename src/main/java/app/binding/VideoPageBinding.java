/*
 * Holds a ConstraintLayout root with a full-screen video player and four text lines. All six
 * references are fixed in the constructor, and b() returns the root for display.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmezo.callscreen.util.FullScreenVideoView;

public final class VideoPageBinding implements f2.a_2 {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FullScreenVideoView playerView;

  @NonNull
  public final TextView tvFirstLine;

  @NonNull
  public final TextView tvFourthLine;

  @NonNull
  public final TextView tvSecondLine;

  @NonNull
  public final TextView tvThirdLine;

  /**
   * After playerView the text views come in the order first, fourth, second, third, not numeric
   * order, so callers must follow this sequence when passing arguments.
   */
  public VideoPageBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullScreenVideoView playerView, @NonNull TextView tvFirstLine,
      @NonNull TextView tvFourthLine, @NonNull TextView tvSecondLine,
      @NonNull TextView tvThirdLine) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.tvFirstLine = tvFirstLine;
    this.tvFourthLine = tvFourthLine;
    this.tvSecondLine = tvSecondLine;
    this.tvThirdLine = tvThirdLine;
  }

  @Override
  @NonNull
  public View b() {
    return rootView;
  }

}
