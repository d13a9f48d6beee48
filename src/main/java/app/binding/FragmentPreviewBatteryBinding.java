/*
 * Holds the charging-animation preview's views: an ad frame, a back button, a preview container, a
 * video view, an apply button and text views for battery, date and time. The constructor only
 * stores them. The singleton inflater does all the inflation and id lookup.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import battery.preview.ui.PreviewBatteryBindingInflater;

import com.jalmezo.callscreen.util.FullScreenVideoView;

/**
 * Holds the views of the charging-animation preview (fragment_preview_battery); inflate goes
 * through PreviewBatteryBindingInflater.
 */
public final class FragmentPreviewBatteryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flAds;

  @NonNull
  public final ImageView ivBackPreview;

  @NonNull
  public final LinearLayout lnPreview;

  /**
   * The app's FullScreenVideoView, stored as given; this binding sets no video source or playback
   * state.
   */
  @NonNull
  public final FullScreenVideoView playerView;

  @NonNull
  public final TextView tvApply;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvTime;

  public FragmentPreviewBatteryBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout flAds,
      @NonNull ImageView ivBackPreview, @NonNull LinearLayout lnPreview,
      @NonNull FullScreenVideoView playerView, @NonNull TextView tvApply,
      @NonNull TextView tvBattery, @NonNull TextView tvDate, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.flAds = flAds;
    this.ivBackPreview = ivBackPreview;
    this.lnPreview = lnPreview;
    this.playerView = playerView;
    this.tvApply = tvApply;
    this.tvBattery = tvBattery;
    this.tvDate = tvDate;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPreviewBatteryBinding inflate(@NonNull LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Unlike the other delegating bindings, there is no cast, so invoke must already be declared
    // to return FragmentPreviewBatteryBinding for this to compile. parent carries no @Nullable
    // here and is passed through unchanged.
    return PreviewBatteryBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
