/*
 * Gives typed access to the views of the call screen layout. inflate builds the view tree, bind
 * looks up each required child by id, and the private constructor only stores what bind found. The
 * two-argument inflate makes a detached tree; the three-argument form can also attach it to a
 * parent. Every field is final and set once, so a binding stays tied to the one tree it was made
 * from. A layout that lacks any listed id fails when bind runs, not later when the view is first
 * used.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.callscreen.util.FullScreenVideoView;
import com.jalmezo.callscreentheme.colortheme.R;

/**
 * Holds the views of the call screen, R.layout.activity_call.
 */
public final class ActivityCallBinding implements ViewBinding {
  /**
   * The layout's top-level view, cast to FrameLayout in bind; a root of any other type fails there
   * with a ClassCastException.
   */
  @NonNull
  public final FrameLayout rootView;

  /**
   * Found by R.id.clKeyboard like every field below it; once bind returns, none of them is null.
   */
  @NonNull
  public final ConstraintLayout clKeyboard;

  @NonNull
  public final TextView ivEight;

  @NonNull
  public final TextView ivFive;

  @NonNull
  public final TextView ivFour;

  @NonNull
  public final TextView ivHash;

  @NonNull
  public final TextView ivNight;

  @NonNull
  public final TextView ivOne;

  @NonNull
  public final TextView ivSeven;

  @NonNull
  public final TextView ivSix;

  @NonNull
  public final TextView ivStar;

  @NonNull
  public final TextView ivThree;

  @NonNull
  public final TextView ivTwo;

  @NonNull
  public final TextView ivZero;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivCancel;

  @NonNull
  public final ImageView ivCancel2;

  @NonNull
  public final ImageView ivKeyboard;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivPreview;

  @NonNull
  public final ImageView ivVolume;

  /**
   * The Lottie views are only cast and stored; nothing in this class starts, loads or configures
   * an animation.
   */
  @NonNull
  public final LottieAnimationView lvAnswer;

  @NonNull
  public final LottieAnimationView lvCancel;

  @NonNull
  public final LottieAnimationView lvCancel2;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvSub;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FullScreenVideoView videoView;

  /**
   * Private, so instances come only from bind, which has already found every argument in the
   * layout; the constructor itself checks nothing.
   */
  private ActivityCallBinding(@NonNull FrameLayout rootView,
      @NonNull ConstraintLayout clKeyboard,
      @NonNull TextView ivEight,
      @NonNull TextView ivFive,
      @NonNull TextView ivFour,
      @NonNull TextView ivHash,
      @NonNull TextView ivNight,
      @NonNull TextView ivOne,
      @NonNull TextView ivSeven,
      @NonNull TextView ivSix,
      @NonNull TextView ivStar,
      @NonNull TextView ivThree,
      @NonNull TextView ivTwo,
      @NonNull TextView ivZero,
      @NonNull ImageView ivAnswer,
      @NonNull ImageView ivCancel,
      @NonNull ImageView ivCancel2,
      @NonNull ImageView ivKeyboard,
      @NonNull ImageView ivMute,
      @NonNull ImageView ivPreview,
      @NonNull ImageView ivVolume,
      @NonNull LottieAnimationView lvAnswer,
      @NonNull LottieAnimationView lvCancel,
      @NonNull LottieAnimationView lvCancel2,
      @NonNull TextView tvHide,
      @NonNull TextView tvName,
      @NonNull TextView tvNumber,
      @NonNull TextView tvSub,
      @NonNull TextView tvTime,
      @NonNull FullScreenVideoView videoView) {
    this.rootView = rootView;
    this.clKeyboard = clKeyboard;
    this.ivEight = ivEight;
    this.ivFive = ivFive;
    this.ivFour = ivFour;
    this.ivHash = ivHash;
    this.ivNight = ivNight;
    this.ivOne = ivOne;
    this.ivSeven = ivSeven;
    this.ivSix = ivSix;
    this.ivStar = ivStar;
    this.ivThree = ivThree;
    this.ivTwo = ivTwo;
    this.ivZero = ivZero;
    this.ivAnswer = ivAnswer;
    this.ivCancel = ivCancel;
    this.ivCancel2 = ivCancel2;
    this.ivKeyboard = ivKeyboard;
    this.ivMute = ivMute;
    this.ivPreview = ivPreview;
    this.ivVolume = ivVolume;
    this.lvAnswer = lvAnswer;
    this.lvCancel = lvCancel;
    this.lvCancel2 = lvCancel2;
    this.tvHide = tvHide;
    this.tvName = tvName;
    this.tvNumber = tvNumber;
    this.tvSub = tvSub;
    this.tvTime = tvTime;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    // Declares FrameLayout instead of View as the return type, so callers get the concrete root
    // without a cast.
    return rootView;
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching, so the XML root's layout params are not
    // resolved against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false, so the inflater returns the layout root itself and not the parent; bind
    // then receives the FrameLayout. Passing parent still lets the root's layout params be
    // resolved. Attaching is done by hand below.
    View root = inflater.inflate(R.layout.activity_call, parent, false);
    // With attachToParent true, parent must be non-null, or this call throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // If a view is missing, bind throws after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Throws a NullPointerException naming the first view the layout lacks.
   */
  @NonNull
  public static ActivityCallBinding bind(@NonNull View rootView) {
    // Arguments run left to right, so lookups follow the constructor's order and the first absent
    // id is the one reported. Each require call infers its type from the matching constructor
    // parameter, so a view of the wrong class fails with a ClassCastException rather than the
    // missing-view message.
    return new ActivityCallBinding((FrameLayout) rootView, require(rootView, R.id.clKeyboard),
        require(rootView, R.id.ivEight),
        require(rootView, R.id.ivFive),
        require(rootView, R.id.ivFour),
        require(rootView, R.id.ivHash),
        require(rootView, R.id.ivNight),
        require(rootView, R.id.ivOne),
        require(rootView, R.id.ivSeven),
        require(rootView, R.id.ivSix),
        require(rootView, R.id.ivStar),
        require(rootView, R.id.ivThree),
        require(rootView, R.id.ivTwo),
        require(rootView, R.id.ivZero),
        require(rootView, R.id.ivAnswer),
        require(rootView, R.id.ivCancel),
        require(rootView, R.id.ivCancel2),
        require(rootView, R.id.ivKeyboard),
        require(rootView, R.id.ivMute),
        require(rootView, R.id.ivPreview),
        require(rootView, R.id.ivVolume),
        require(rootView, R.id.lvAnswer),
        require(rootView, R.id.lvCancel),
        require(rootView, R.id.lvCancel2),
        require(rootView, R.id.tvHide),
        require(rootView, R.id.tvName),
        require(rootView, R.id.tvNumber),
        require(rootView, R.id.tvSub),
        require(rootView, R.id.tvTime),
        require(rootView, R.id.videoView));
  }

  /**
   * Returns the child of rootView with this id, typed by the caller's target. The cast is
   * unchecked inside this method, so a type mismatch shows up at the call site.
   */
  @NonNull
  private static <T extends View> T require(View rootView, int id) {
    T view = ViewBindings.findChildViewById(rootView, id);
    if (view == null) {
      // getResourceName gives the full package:type/entry name of the id, so the crash message
      // alone identifies the absent view.
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    return view;
  }
}
