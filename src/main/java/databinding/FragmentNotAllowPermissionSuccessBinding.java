/*
 * Wraps fragment_not_allow_permission_success and resolves its views in the constructor through
 * PreviewNewBinding.find, which throws naming the first missing id. Two nested holders cover the
 * ad blocks: the outer constructor finds each block's root by id and hands it to NativeAd or
 * PangleAd, which look up their own views under that block root. Lookups run in field order: outer
 * views first, then the native block, then the Pangle block. A missing id inside a block is
 * therefore reported only after every outer id was found.
 */
package databinding;

import static databinding.PreviewNewBinding.find;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.jalmezo.callscreentheme.colortheme.R;

/**
 * Binding of fragment_not_allow_permission_success, the other-version screen shown when a theme
 * was applied without the permissions: the applied theme, re-apply, everyone, more, home, and
 * the ad parts (an AdMob native row and a Pangle native block).
 */
public final class FragmentNotAllowPermissionSuccessBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;
  @NonNull
  public final ImageView ivBackground;
  @NonNull
  public final ImageView ivPreview;
  @NonNull
  public final ImageView ivAnswer;
  @NonNull
  public final ImageView ivCancel;
  @NonNull
  public final LottieAnimationView lvAnswer;
  @NonNull
  public final LottieAnimationView lvCancel;
  @NonNull
  public final RecyclerView rvAds;
  @NonNull
  public final ImageView ivHome;
  @NonNull
  public final TextView tvMore;
  @NonNull
  public final TextView tvReApply;
  @NonNull
  public final TextView viewEveryone;
  @NonNull
  public final FrameLayout flAds;
  @NonNull
  public final NativeAd layoutNativeAd;
  @NonNull
  public final PangleAd layoutPangleAd;

  /** The AdMob native row's views. */
  public static final class NativeAd {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView ivInfo;
    @NonNull
    public final TextView adCallToAction;

    /**
     * Searches only under the given block root, and that root must be a LinearLayout or the cast
     * throws.
     */
    NativeAd(@NonNull View root) {
      this.root = (LinearLayout) root;
      this.ivInfo = find(root, R.id.ivInfo);
      this.adCallToAction = find(root, R.id.adCallToAction);
    }
  }

  /** The Pangle native block's views. */
  public static final class PangleAd {
    @NonNull
    public final LinearLayout root;
    @NonNull
    public final FrameLayout flMedia;
    @NonNull
    public final TextView tvTitle;
    @NonNull
    public final TextView tvDescription;
    @NonNull
    public final TextView tvCallToAction;
    @NonNull
    public final ImageView ivIcon;

    /**
     * Its ids, such as tvTitle, are looked up under the Pangle block's root, so they name views
     * inside that block.
     */
    PangleAd(@NonNull View root) {
      this.root = (LinearLayout) root;
      this.flMedia = find(root, R.id.flMedia);
      this.tvTitle = find(root, R.id.tvTitle);
      this.tvDescription = find(root, R.id.tvDescription);
      this.tvCallToAction = find(root, R.id.tvCallToAction);
      this.ivIcon = find(root, R.id.ivIcon);
    }
  }

  private FragmentNotAllowPermissionSuccessBinding(@NonNull View rootView) {
    // The root must be a FrameLayout, or this cast throws before any lookup.
    this.rootView = (FrameLayout) rootView;
    this.ivBackground = find(rootView, R.id.ivBackground);
    this.ivPreview = find(rootView, R.id.ivPreview);
    this.ivAnswer = find(rootView, R.id.ivAnswer);
    this.ivCancel = find(rootView, R.id.ivCancel);
    this.lvAnswer = find(rootView, R.id.lvAnswer);
    this.lvCancel = find(rootView, R.id.lvCancel);
    this.rvAds = find(rootView, R.id.rvAds);
    this.ivHome = find(rootView, R.id.ivHome);
    this.tvMore = find(rootView, R.id.tvMore);
    this.tvReApply = find(rootView, R.id.tvReApply);
    this.viewEveryone = find(rootView, R.id.viewEveryone);
    this.flAds = find(rootView, R.id.flAds);
    // The block root is found first by its own id and then passed down, so a missing block root
    // throws here, before the nested constructor runs.
    this.layoutNativeAd = new NativeAd(find(rootView, R.id.layoutNativeAd));
    this.layoutPangleAd = new PangleAd(find(rootView, R.id.layoutPangleAd));
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNotAllowPermissionSuccessBinding inflate(@NonNull LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
    // bind takes the returned view as the layout root. That holds only when attachToParent is
    // false; when it is true, LayoutInflater returns parent.
    return bind(inflater.inflate(R.layout.fragment_not_allow_permission_success, parent, attachToParent));
  }

  @NonNull
  public static FragmentNotAllowPermissionSuccessBinding bind(@NonNull View rootView) {
    return new FragmentNotAllowPermissionSuccessBinding(rootView);
  }
}
