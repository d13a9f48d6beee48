/*
 * Wraps preview_new and resolves its twelve child views in the constructor. It also owns find, the
 * throwing lookup that the other bindings in this package import statically. The image view and
 * the video view are both looked up as required, so the layout must hold both.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.callscreentheme.colortheme.R;

import views.ViewFinder;

/**
 * Binding of preview_new, the other-version edit screen: the media (image or video), the chosen
 * answer/decline pair, the button list, close, preview, edit, apply and the ad frame.
 */
public final class PreviewNewBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final ImageView ivBg;
  @NonNull
  public final VideoView playerView;
  @NonNull
  public final FrameLayout flAds;
  @NonNull
  public final ImageView ivClose;
  @NonNull
  public final TextView ivPreview;
  @NonNull
  public final TextView tvApply;
  @NonNull
  public final TextView tvEdit;
  @NonNull
  public final RecyclerView rvCallButtons;
  @NonNull
  public final LottieAnimationView lvAnswer;
  @NonNull
  public final LottieAnimationView lvCancel;
  @NonNull
  public final ImageView ivAnswer;
  @NonNull
  public final ImageView ivCancel;

  private PreviewNewBinding(@NonNull View rootView) {
    // The root must be a FrameLayout, or this cast throws before any lookup.
    this.rootView = (FrameLayout) rootView;
    this.ivBg = find(rootView, R.id.ivBg);
    this.playerView = find(rootView, R.id.playerView);
    this.flAds = find(rootView, R.id.flAds);
    this.ivClose = find(rootView, R.id.ivClose);
    this.ivPreview = find(rootView, R.id.ivPreview);
    this.tvApply = find(rootView, R.id.tvApply);
    this.tvEdit = find(rootView, R.id.tvEdit);
    this.rvCallButtons = find(rootView, R.id.rvCallButtons);
    this.lvAnswer = find(rootView, R.id.lvAnswer);
    this.lvCancel = find(rootView, R.id.lvCancel);
    this.ivAnswer = find(rootView, R.id.ivAnswer);
    this.ivCancel = find(rootView, R.id.ivCancel);
  }

  // Throws, naming the id, when a required view is missing.
  static <T extends View> T find(View rootView, int id) {
    // T is inferred from the field being assigned. Because of erasure, the check against that type
    // happens at the caller's assignment, so a view of the wrong class throws ClassCastException
    // there rather than here.
    T view = ViewFinder.findChildViewById(rootView, id);
    if (view == null) {
      // The message carries the resource name, so if tvEdit is absent it names R.id.tvEdit, which
      // points at the missing layout entry.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewNewBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, LayoutInflater returns parent rather than the preview_new root,
    // and bind would then cast and search that instead.
    return bind(inflater.inflate(R.layout.preview_new, parent, attachToParent));
  }

  @NonNull
  public static PreviewNewBinding bind(@NonNull View rootView) {
    return new PreviewNewBinding(rootView);
  }
}
