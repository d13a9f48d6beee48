/*
 * Binds a banner layout on a ConstraintLayout root and keeps its connect and skip text views.
 * bind() checks four required children in order and builds a variant-0 binding. The variant does
 * not change what b() returns.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.jalmezo.callscreentheme.colortheme.R;

public final class SkipBannerBinding implements f2.a_2 {
  // Tells which layout this binding was built for.
  public final int variant;

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView tvConnect;

  @NonNull
  public final TextView tvSkip;

  /**
   * Only tvConnect and tvSkip are kept as fields. The variant comes from the caller and does not
   * affect b().
   */
  public SkipBannerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvConnect,
      @NonNull TextView tvContent, @NonNull TextView tvSkip, int variant) {
    this.variant = variant;
    this.rootView = rootView;
    this.tvConnect = tvConnect;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public View b() {
    // The single default branch means every variant returns the same root.
    int variant = this.variant;
    ConstraintLayout rootView = this.rootView;
    switch (variant) {
      default:
        return rootView;
    }
  }

  /**
   * Checks ivBanner, tvConnect, tvContent and tvSkip in that order. The first null records its id,
   * leaves the block, and ends in the NullPointerException below.
   */
  @NonNull
  public static SkipBannerBinding bind(@NonNull View rootView) {
    // Stops at the first required child that is missing.
    int id;
    missingId: {
      ImageView ivBanner = (ImageView) v7.a_2.f(rootView, R.id.ivBanner);
      if (ivBanner == null) {
        id = R.id.ivBanner;
        break missingId;
      }

      TextView tvConnect = (TextView) v7.a_2.f(rootView, R.id.tvConnect);
      if (tvConnect == null) {
        id = R.id.tvConnect;
        break missingId;
      }

      TextView tvContent = (TextView) v7.a_2.f(rootView, R.id.tvContent);
      if (tvContent == null) {
        id = R.id.tvContent;
        break missingId;
      }

      TextView tvSkip = (TextView) v7.a_2.f(rootView, R.id.tvSkip);
      if (tvSkip == null) {
        id = R.id.tvSkip;
        break missingId;
      }

      // The root cast happens after all four children are found, and the variant is fixed at 0.
      return new SkipBannerBinding((ConstraintLayout) rootView, tvConnect, tvContent, tvSkip, 0);
    }
    // Example: with ivBanner and tvConnect present but tvContent absent, id is R.id.tvContent and
    // the message carries that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
