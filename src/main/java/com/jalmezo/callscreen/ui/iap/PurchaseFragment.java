/*
 * Shows the premium purchase screen with three plans: monthly and yearly subscriptions and a
 * one-time lifetime purchase. Their prices come from AppState. initViews builds itemList in that
 * order, fills the price labels, selects monthly, and routes the back, plan-row and subscribe taps
 * to PurchaseClickHandler. AppState.iapVisible is set to true at the end of initViews and cleared
 * in onDestroyView, so other code can tell whether this screen's view exists.
 */
package com.jalmezo.callscreen.ui.iap;

import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.billing.AppState;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.model.ItemIapp;
import com.jalmezo.callscreentheme.colortheme.R;

import app.allenor.BaseHiltFragment;

import java.util.ArrayList;

import extensions.ViewUtils;

import bindings.PurchaseBinding;

import app.purchase.PurchaseClickHandler;
import app.purchase.PurchaseLayoutInflater;

public final class PurchaseFragment extends BaseHiltFragment {
    public final RequestManager glide;
    /**
     * The plan the subscribe button acts on; selectPlan keeps it in step with the checked icon.
     */
    public ItemIapp selectedItem;
    /**
     * Ordered list of plans: index 0 is monthly, 1 is yearly and 2 is lifetime. selectPlan indexes
     * into it by those numbers.
     */
    public final ArrayList itemList;

    public PurchaseFragment(RequestManager glide) {
        super(PurchaseLayoutInflater.INSTANCE, 6);
        Intrinsics.checkNotNullParameter(glide, "glide");
        this.glide = glide;
        itemList = new ArrayList<>();
    }

    @Override
    public final void onDestroyView() {
        // The flag is cleared before the superclass tears the view down.
        AppState.iapVisible = false;
        super.onDestroyView();
    }

    @Override
    public final void onPause() {
        super.onPause();
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        glide.load(Integer.valueOf(R.drawable.bg_iap)).into(((PurchaseBinding) getBinding()).bannerImage);
        new Handler(Looper.getMainLooper());
        String string = getString(R.string.monthly);
        Intrinsics.checkNotNullExpressionValue(string, "getString(R.string.monthly)");
        // Prices are read from AppState once, when the view is built; later changes there do not
        // update this screen.
        String monthlyPrice = AppState.monthlyPrice;
        String string2 = getString(R.string.use_premium_monthly);
        Intrinsics.checkNotNullExpressionValue(string2, "getString(R.string.use_premium_monthly)");
        // The last two arguments are the product id and product type; both recurring plans use the
        // "subs" type.
        ItemIapp itemIapp = new ItemIapp(string, monthlyPrice, "jalmezo_removeads_monthly", "subs", string2);
        ArrayList arrayList = itemList;
        arrayList.add(itemIapp);
        String string3 = getString(R.string.yearly);
        Intrinsics.checkNotNullExpressionValue(string3, "getString(R.string.yearly)");
        String yearlyPrice = AppState.yearlyPrice;
        String string4 = getString(R.string.use_premium_yearthly);
        Intrinsics.checkNotNullExpressionValue(string4, "getString(R.string.use_premium_yearthly)");
        arrayList.add(new ItemIapp(string3, yearlyPrice, "jalmezo_removeads_yearly", "subs", string4));
        String string5 = getString(R.string.lifetime);
        Intrinsics.checkNotNullExpressionValue(string5, "getString(R.string.lifetime)");
        String lifetimePrice = AppState.lifetimePrice;
        String string6 = getString(R.string.forever_buy_one);
        Intrinsics.checkNotNullExpressionValue(string6, "getString(R.string.forever_buy_one)");
        // The lifetime plan uses the "inapp" type instead of "subs", because it is a one-time
        // purchase.
        arrayList.add(new ItemIapp(string5, lifetimePrice, "jalmezo_removeads_lifetime", "inapp", string6));
        PurchaseBinding purchaseBinding = (PurchaseBinding) getBinding();
        String monthlyPrice1 = AppState.monthlyPrice;
        purchaseBinding.tvMonthlyPrice.setText(monthlyPrice1);
        String yearlyPrice2 = AppState.yearlyPrice;
        purchaseBinding.tvYearlyPrice.setText(yearlyPrice2);
        String lifetimePrice2 = AppState.lifetimePrice;
        purchaseBinding.tvLifetimePrice.setText(lifetimePrice2);
        selectedItem = (ItemIapp) arrayList.get(0);
        // Monthly is the default plan; this call sets the check icons to match selectedItem.
        selectPlan(0);
        PurchaseBinding purchaseBinding2 = (PurchaseBinding) getBinding();
        ImageView ivBack = purchaseBinding2.ivBack;
        Intrinsics.checkNotNullExpressionValue(ivBack, "ivBack");
        ViewUtils.setOnClick(ivBack, new PurchaseClickHandler(this, 0));
        RelativeLayout rlMonthly = purchaseBinding2.rlMonthly;
        Intrinsics.checkNotNullExpressionValue(rlMonthly, "rlMonthly");
        ViewUtils.setOnClick(rlMonthly, new PurchaseClickHandler(this, 1));
        RelativeLayout rlYearly = purchaseBinding2.rlYearly;
        Intrinsics.checkNotNullExpressionValue(rlYearly, "rlYearly");
        ViewUtils.setOnClick(rlYearly, new PurchaseClickHandler(this, 2));
        RelativeLayout rlLifetime = purchaseBinding2.rlLifetime;
        Intrinsics.checkNotNullExpressionValue(rlLifetime, "rlLifetime");
        ViewUtils.setOnClick(rlLifetime, new PurchaseClickHandler(this, 3));
        TextView tvSubscribe = purchaseBinding2.tvSubscribe;
        Intrinsics.checkNotNullExpressionValue(tvSubscribe, "tvSubscribe");
        // The subscribe button gets a 1500 ms interval, unlike the plain clicks used for the other
        // views.
        ViewUtils.setOnThrottledClick(tvSubscribe, 1500L, new PurchaseClickHandler(this, 4));
        AppState.logEvent("IAP_Show");
        // Set only after every view and listener above is in place.
        AppState.iapVisible = true;
    }

    @Override
    public final void initListeners(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }

    /**
     * Takes a plan index of 0, 1 or 2, checks that row's icon, unchecks the other two and points
     * selectedItem at the same index. For example, selectPlan(2) checks lifetime and sets
     * selectedItem to itemList.get(2). Any other value changes nothing.
     */
    public final void selectPlan(int plan) {
        if (plan == 0) {
            PurchaseBinding binding = (PurchaseBinding) getBinding();
            binding.checkMonthly.setImageResource(R.drawable.ic_check_oval);
            binding.checkYearly.setImageResource(R.drawable.ic_un_check_oval);
            binding.checkLifetime.setImageResource(R.drawable.ic_un_check_oval);
            selectedItem = (ItemIapp) itemList.get(0);
        } else if (plan == 1) {
            PurchaseBinding binding2 = (PurchaseBinding) getBinding();
            binding2.checkMonthly.setImageResource(R.drawable.ic_un_check_oval);
            binding2.checkYearly.setImageResource(R.drawable.ic_check_oval);
            binding2.checkLifetime.setImageResource(R.drawable.ic_un_check_oval);
            selectedItem = (ItemIapp) itemList.get(1);
        } else if (plan == 2) {
            PurchaseBinding binding3 = (PurchaseBinding) getBinding();
            binding3.checkMonthly.setImageResource(R.drawable.ic_un_check_oval);
            binding3.checkYearly.setImageResource(R.drawable.ic_un_check_oval);
            binding3.checkLifetime.setImageResource(R.drawable.ic_check_oval);
            selectedItem = (ItemIapp) itemList.get(2);
        }
    }

}
