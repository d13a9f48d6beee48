/*
 * Holds the after-call details screen's root and its eight child views. It has no inflate or bind
 * of its own, so whoever creates it must find each view and pass it to the public constructor.
 */
package databinding;

import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Views of fragment_detail_call (the after-call details), built by calldetail.DetailBindingInflater.
 */
public final class DetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;
  @NonNull
  public final TextView dateText;
  @NonNull
  public final TextView durationText;
  @NonNull
  public final FrameLayout flAds;
  @NonNull
  public final ImageView ivCall;
  @NonNull
  public final ImageView ivHome;
  @NonNull
  public final ImageView ivMessage;
  @NonNull
  public final TextView nameText;
  @NonNull
  public final TextView phoneText;

  public DetailBinding(@NonNull LinearLayout rootView, @NonNull TextView dateText,
      @NonNull TextView durationText, @NonNull FrameLayout flAds, @NonNull ImageView ivCall,
      @NonNull ImageView ivHome, @NonNull ImageView ivMessage, @NonNull TextView nameText,
      @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.dateText = dateText;
    this.durationText = durationText;
    this.flAds = flAds;
    this.ivCall = ivCall;
    this.ivHome = ivHome;
    this.ivMessage = ivMessage;
    this.nameText = nameText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}
