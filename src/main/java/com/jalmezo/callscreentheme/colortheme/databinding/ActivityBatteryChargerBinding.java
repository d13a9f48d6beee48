/*
 * Builds the charger screen's view holder by inflating activity_battery_charger and looking up its
 * five child views by id. Each lookup must succeed. The first one that fails stops the chain, and
 * inflate throws a NullPointerException naming that id, so a layout change that drops or renames a
 * view fails at inflation rather than later.
 */
package com.jalmezo.callscreentheme.colortheme.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.jalmezo.callscreen.util.FullScreenVideoView;
import com.jalmezo.callscreentheme.colortheme.R;

/**
 * Holds the views of the charger screen (activity_battery_charger).
 */
public final class ActivityBatteryChargerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FullScreenVideoView playerView;

  @NonNull
  public final TextView tvBattery;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvTime;

  /**
   * Public, so a caller that already has the views can build the binding without inflate.
   */
  public ActivityBatteryChargerBinding(@NonNull ConstraintLayout rootView,
      @NonNull FullScreenVideoView playerView, @NonNull TextView tvBattery,
      @NonNull TextView tvDate, @NonNull TextView tvExit, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.playerView = playerView;
    this.tvBattery = tvBattery;
    this.tvDate = tvDate;
    this.tvExit = tvExit;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBatteryChargerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflated with no parent and not attached, so the caller must attach the root itself, for
    // example as the activity's content view.
    View root = inflater.inflate(R.layout.activity_battery_charger, null, false);
    // id always holds the last id tried, so after a failed lookup it names the missing view: if
    // tvDate is absent, the chain stops with id = R.id.tvDate and the message names it.
    int id = R.id.playerView;
    FullScreenVideoView playerView = ViewBindings.findChildViewById(root, id);
    if (playerView != null) {
      id = R.id.tvBattery;
      TextView tvBattery = ViewBindings.findChildViewById(root, id);
      if (tvBattery != null) {
        id = R.id.tvDate;
        TextView tvDate = ViewBindings.findChildViewById(root, id);
        if (tvDate != null) {
          id = R.id.tvExit;
          TextView tvExit = ViewBindings.findChildViewById(root, id);
          if (tvExit != null) {
            id = R.id.tvTime;
            TextView tvTime = ViewBindings.findChildViewById(root, id);
            if (tvTime != null) {
              // The root is cast to ConstraintLayout, so the layout's top element must be one.
              return new ActivityBatteryChargerBinding((ConstraintLayout) root, playerView, tvBattery, tvDate, tvExit, tvTime);
            }
          }
        }
      }
    }
    String missingId = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
