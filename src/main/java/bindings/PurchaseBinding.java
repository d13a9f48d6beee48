/*
 * Keeps the purchase screen's views as fields so the screen code uses them without id lookups. The
 * constructor's parameter names follow the layout ids while several fields carry other names: ivBg
 * becomes bannerImage, the ivCheck ones become check fields, and the tvPrice ones become tv…Price
 * fields. getRoot returns the FrameLayout root typed as View.
 */
package bindings;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

/**
 * Holds the views of the purchase screen (fragment_purchase), as PurchaseLayoutInflater finds them.
 */
public final class PurchaseBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView bannerImage;

  /**
   * Each plan has a row (rl), a check image (check) and a price text (tv…Price), for lifetime,
   * monthly and yearly.
   */
  @NonNull
  public final ImageView checkLifetime;

  @NonNull
  public final ImageView checkMonthly;

  @NonNull
  public final ImageView checkYearly;

  @NonNull
  public final RelativeLayout rlLifetime;

  @NonNull
  public final RelativeLayout rlMonthly;

  @NonNull
  public final RelativeLayout rlYearly;

  @NonNull
  public final TextView tvLifetimePrice;

  @NonNull
  public final TextView tvMonthlyPrice;

  @NonNull
  public final TextView tvYearlyPrice;

  @NonNull
  public final TextView tvSubscribe;

  /**
   * Parameters are positional; swapping two of the same view type would still compile but wire the
   * wrong view to a field.
   */
  public PurchaseBinding(@NonNull FrameLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivBg, @NonNull ImageView ivCheckLifetime, @NonNull ImageView ivCheckMonthly,
      @NonNull ImageView ivCheckYearly, @NonNull RelativeLayout rlLifetime,
      @NonNull RelativeLayout rlMonthly, @NonNull RelativeLayout rlYearly,
      @NonNull TextView tvPriceLifetime, @NonNull TextView tvPriceMonth,
      @NonNull TextView tvPriceYearly, @NonNull TextView tvSubscribe) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.bannerImage = ivBg;
    this.checkLifetime = ivCheckLifetime;
    this.checkMonthly = ivCheckMonthly;
    this.checkYearly = ivCheckYearly;
    this.rlLifetime = rlLifetime;
    this.rlMonthly = rlMonthly;
    this.rlYearly = rlYearly;
    this.tvLifetimePrice = tvPriceLifetime;
    this.tvMonthlyPrice = tvPriceMonth;
    this.tvYearlyPrice = tvPriceYearly;
    this.tvSubscribe = tvSubscribe;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }
}
