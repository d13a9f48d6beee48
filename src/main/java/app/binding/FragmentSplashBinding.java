package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import app.splash.SplashBindingInflater;

import com.jalmezo.callscreen.util.FullScreenVideoView;
import com.jalmezo.callscreen.util.ProgressCustom;

/**
 * Binding of fragment_splash: the background video, the blurred image over it and the loading
 * block (progress bar and percentage text).
 */
public final class FragmentSplashBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivSplash;

  @NonNull
  public final ProgressCustom pbLoading;

  @NonNull
  public final FullScreenVideoView playerView;

  @NonNull
  public final TextView tvLoading;

  @NonNull
  public final ConstraintLayout viewLoading;

  // The same three views under the names SplashFragment.kt uses.
  @NonNull
  public final FullScreenVideoView videoView;

  @NonNull
  public final ImageView imgBlur;

  @NonNull
  public final ProgressCustom progressBar;

  public FragmentSplashBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivSplash,
      @NonNull ProgressCustom pbLoading, @NonNull FullScreenVideoView playerView,
      @NonNull TextView tvLoading, @NonNull ConstraintLayout viewLoading) {
    this.rootView = rootView;
    this.ivSplash = ivSplash;
    this.pbLoading = pbLoading;
    this.playerView = playerView;
    this.tvLoading = tvLoading;
    this.viewLoading = viewLoading;
    this.videoView = playerView;
    this.imgBlur = ivSplash;
    this.progressBar = pbLoading;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /** Inflates fragment_splash and looks its views up (SplashBindingInflater does the work). */
  @NonNull
  public static FragmentSplashBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    return (FragmentSplashBinding) SplashBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
  }
}
