/*
 * Bundles many unrelated UI and billing actions into one no-argument function, selected by index,
 * with receiver and argument objects whose types depend on that index. invoke handles index 0
 * itself, returning creation extras from an optional supplier or the activity's defaults, and
 * sends every other index to runAction. runAction casts receiver and argument for its case: item
 * clicks on adapters, a lifecycle observer on a fragment, a reload animation with shuffled
 * buttons, step-by-step paging, language selection, a flash-alert toggle and the billing queries
 * behind the splash screen. Objects of the wrong type for an index end in a ClassCastException.
 */
package app.ads;

import android.view.View;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.recyclerview.widget.ListAdapter;
import androidx.viewpager2.widget.ViewPager2;

import app.billing.AppState;
import app.billing.BillingState;
import app.billing.PurchaseCompleteListener;
import app.binding.FragmentButtonDetailBinding;
import app.binding.FragmentCategoryBinding;
import app.binding.FragmentPreviewBinding;
import app.callbacks.ForwardingCallback;
import kotlin.collections.CollectionsKt;
import app.handlers.ResultHandler;
import app.language.LanguageAdapter;
import app.language.LanguageViewHolder;
import com.android.billingclient.api.QueryPurchasesParams;
import com.android.billingclient.api.QueryProductDetailsParams;
import app.splash.PremiumStatusCallback;
import app.splash.PriceLabelsLambda;
import com.android.billingclient.api.BillingClientImpl;
import app.theme.list.BackgroundAdapter;
import app.theme.list.ThemeAdapter;
import app.theme.ui.ThemeListAdapter;
import app.ui.FragmentCallback;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.model.Language;
import com.jalmezo.callscreen.model.Theme;
import com.jalmezo.callscreen.ui.background.AlleNorFragment;
import com.jalmezo.callscreen.ui.button.ButtonDetailFragment;
import com.jalmezo.callscreen.ui.category.CategoryFragment;
import com.jalmezo.callscreen.ui.preview.PreviewFragment;
import com.jalmezo.callscreen.ui.splash.SplashFragment;
import com.jalmezo.callscreentheme.colortheme.R;
import com.google.android.gms.internal.play_billing.h0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class UiActionLambda extends Lambda implements Function0 {
    public final int index;
    /**
     * Its type depends on index, for example an adapter for 2, 3 and 5, a view binding for 4 and
     * 6, or the list of products for 9.
     */
    public final Object receiver;
    /**
     * Its type likewise depends on index, for example the Theme clicked in case 2, the fragment in
     * case 4 or the SplashFragment in case 9.
     */
    public final Object argument;

    public UiActionLambda(Object obj, int i, Object obj2) {
        super(0);
        this.index = i;
        this.receiver = obj;
        this.argument = obj2;
    }

    public final void runAction() {
        switch (this.index) {
            case 1:
                AlleNorFragment backgroundFragment = (AlleNorFragment) this.receiver;
                // The theme goes to a FragmentCallback observer; an observer added to a lifecycle
                // is first brought up to the fragment's current state and then receives each later
                // event.
                backgroundFragment.getLifecycle().addObserver(new FragmentCallback(backgroundFragment, 4, (Theme) this.argument));
                return;
            // Cases 2, 3, 5 and the default all pass the bound item to the adapter's onItemClick;
            // only the adapter type and the item type differ.
            case 2:
                Object obj = this.receiver;
                BackgroundAdapter backgroundAdapter = (BackgroundAdapter) obj;
                backgroundAdapter.onItemClick.invoke(((Theme) this.argument));
                return;
            case 3:
                Object obj2 = this.receiver;
                ThemeAdapter themeAdapter = (ThemeAdapter) obj2;
                themeAdapter.onItemClick.invoke(((Theme) this.argument));
                return;
            case 4:
                final View imageView = ((FragmentButtonDetailBinding) this.receiver).ivReload;
                Intrinsics.checkNotNullExpressionValue(imageView, "ivReload");
                // Rotates a full 360 degrees around the view's centre, since type 1 is
                // RELATIVE_TO_SELF and a pivot of 0.5 means half the view's own width and height.
                RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f, 1, 0.5f, 1, 0.5f);
                rotateAnimation.setInterpolator(new LinearInterpolator());
                rotateAnimation.setDuration(1000L);
                // The fill settings keep the final angle once the one-second run ends, and a
                // repeat count of 0 plays it once.
                rotateAnimation.setFillEnabled(true);
                rotateAnimation.setRepeatCount(0);
                rotateAnimation.setFillAfter(true);
                imageView.startAnimation(rotateAnimation);
                Object obj3 = this.argument;
                ButtonDetailFragment buttonDetailFragment = (ButtonDetailFragment) obj3;
                ListAdapter buttonAdapter = buttonDetailFragment.buttonAdapter;
                // Without an adapter the animation still runs, but the list is not reshuffled.
                if (buttonAdapter != null) {
                    ArrayList arrayList = buttonDetailFragment.buttons;
                    Intrinsics.checkNotNullParameter(arrayList, "<this>");
                    // A mutable copy is shuffled and submitted, so the fragment's buttons list
                    // keeps its original order, and ListAdapter receives a new list instance,
                    // which it needs before it compares contents.
                    List mutableList = CollectionsKt.toMutableList((java.util.Collection) arrayList);
                    Collections.shuffle(mutableList);
                    buttonAdapter.submitList(mutableList);
                    return;
                }
                return;
            case 5:
                ((ThemeListAdapter) this.receiver).onItemClick.invoke(((CallButton) this.argument));
                return;
            case 6:
                FragmentCategoryBinding fragmentCategoryBinding = (FragmentCategoryBinding) this.receiver;
                int currentItem = fragmentCategoryBinding.viewPager.getCurrentItem();
                ViewPager2 viewPager = fragmentCategoryBinding.viewPager;
                // Moves page 0 to 1 and page 1 to 2; on any other page it records that the
                // category screen was seen, clears AppState.showCategory and updates the ads state
                // instead of paging.
                if (currentItem == 0) {
                    viewPager.setCurrentItem(1);
                    return;
                } else if (currentItem != 1) {
                    CategoryFragment categoryFragment = (CategoryFragment) this.argument;
                    // isShowCategory is written as true and committed before updateAdsState runs.
                    categoryFragment.getPrefUtil().editor.putBoolean("isShowCategory", true).commit();
                    AppState.showCategory = false;
                    CategoryFragment.updateAdsState(categoryFragment);
                    return;
                } else {
                    viewPager.setCurrentItem(2);
                    return;
                }
            case 7:
                try {
                    LanguageAdapter languageAdapter = (LanguageAdapter) this.receiver;
                    // An out-of-range position makes get throw, and the catch discards the whole
                    // selection, so selectedLanguageName stays unchanged and onLanguageSelected is
                    // not called.
                    String name = ((Language) languageAdapter.languages.get(((LanguageViewHolder) this.argument).getBindingAdapterPosition())).getName();
                    languageAdapter.selectedLanguageName = name;
                    languageAdapter.onLanguageSelected.invoke(((LanguageViewHolder) this.argument).getBindingAdapterPosition());
                    return;
                } catch (Exception e) {
                    return;
                }
            case 8: {
                AppState.logEvent("cp1_Edit_Flash_Click");
                PreviewFragment previewFragment = (PreviewFragment) this.receiver;
                // The icon shows the state after the toggle: an enabled alert gets the off icon,
                // then the flag flips and its new value is saved under flash_alert_enable.
                if (previewFragment.flashAlertEnabled) {
                    ((FragmentPreviewBinding) this.argument).ivAlert.setImageResource(R.drawable.ic_alert_new_off);
                } else {
                    ((FragmentPreviewBinding) this.argument).ivAlert.setImageResource(R.drawable.ic_alert_new_on);
                }
                previewFragment.flashAlertEnabled = !previewFragment.flashAlertEnabled;
                previewFragment.prefUtil.editor.putBoolean("flash_alert_enable", previewFragment.flashAlertEnabled).commit();
                return;
            }
            case 9: {
                // Queries product details, then the existing subscriptions and in-app purchases.
                BillingState billingState = BillingState.INSTANCE;
                PriceLabelsLambda priceLabels = PriceLabelsLambda.INSTANCE;
                QueryProductDetailsParams.Builder subsListBuilder = QueryProductDetailsParams.newBuilder();
                // Monthly and yearly subscriptions go into one query and the lifetime product into
                // a separate in-app query, so each query is built for a single product type.
                QueryProductDetailsParams.Product[] subsProducts = new QueryProductDetailsParams.Product[2];
                QueryProductDetailsParams.Product.Builder monthlyBuilder = QueryProductDetailsParams.Product.newBuilder();
                monthlyBuilder.productId = "jalmezo_removeads_monthly";
                monthlyBuilder.productType = "subs";
                subsProducts[0] = monthlyBuilder.build();
                QueryProductDetailsParams.Product.Builder yearlyBuilder = QueryProductDetailsParams.Product.newBuilder();
                yearlyBuilder.productId = "jalmezo_removeads_yearly";
                yearlyBuilder.productType = "subs";
                subsProducts[1] = yearlyBuilder.build();
                subsListBuilder.setProductList(h0_2.z(subsProducts));
                QueryProductDetailsParams subsQuery = subsListBuilder.build();
                QueryProductDetailsParams.Builder inAppListBuilder = QueryProductDetailsParams.newBuilder();
                QueryProductDetailsParams.Product[] inAppProducts = new QueryProductDetailsParams.Product[1];
                QueryProductDetailsParams.Product.Builder lifetimeBuilder = QueryProductDetailsParams.Product.newBuilder();
                lifetimeBuilder.productType = "inapp";
                lifetimeBuilder.productId = "jalmezo_removeads_lifetime";
                inAppProducts[0] = lifetimeBuilder.build();
                inAppListBuilder.setProductList(h0_2.B(inAppProducts));
                QueryProductDetailsParams inAppQuery = inAppListBuilder.build();
                // Each step reads BillingState.client again and skips its request when it is null,
                // so with no client none of the four queries is sent and none of their callbacks
                // runs.
                BillingClientImpl inAppClient = BillingState.client;
                if (inAppClient != null) {
                    // Both product-details requests are asynchronous, so their results may reach
                    // ResultHandler and ForwardingCallback in either order.
                    inAppClient.queryProductDetailsAsync(inAppQuery, new ResultHandler(7));
                }
                BillingClientImpl subsClient = BillingState.client;
                if (subsClient != null) {
                    subsClient.queryProductDetailsAsync(subsQuery, new ForwardingCallback(11, priceLabels));
                }
                List products = (List) this.receiver;
                SplashFragment splashFragment = (SplashFragment) this.argument;
                // Both purchase callbacks share the products list and the splash fragment; flag 0
                // goes with the subscription query and flag 1 with the in-app one.
                PremiumStatusCallback subsCallback = new PremiumStatusCallback(products, splashFragment, 0);
                QueryPurchasesParams.Builder subsPurchasesBuilder = QueryPurchasesParams.newBuilder();
                subsPurchasesBuilder.productType = "subs";
                BillingClientImpl subsPurchasesClient = BillingState.client;
                if (subsPurchasesClient != null) {
                    subsPurchasesClient.queryPurchasesAsync(subsPurchasesBuilder.build(), new PurchaseCompleteListener(1, subsCallback));
                }
                PremiumStatusCallback inAppCallback = new PremiumStatusCallback(products, splashFragment, 1);
                QueryPurchasesParams.Builder inAppPurchasesBuilder = QueryPurchasesParams.newBuilder();
                inAppPurchasesBuilder.productType = "inapp";
                BillingClientImpl inAppPurchasesClient = BillingState.client;
                if (inAppPurchasesClient != null) {
                    inAppPurchasesClient.queryPurchasesAsync(inAppPurchasesBuilder.build(), new PurchaseCompleteListener(0, inAppCallback));
                }
                return;
            }
            default:
                Object obj5 = this.receiver;
                ThemeListAdapter themeListAdapter = (ThemeListAdapter) obj5;
                themeListAdapter.onItemClick.invoke(((Theme) this.argument));
                return;
        }
    }

    @Override 
    public final Object invoke() {
        switch (this.index) {
            case 0:
                CreationExtras extras;
                // Index 0 is answered here rather than in runAction because it returns the
                // creation extras instead of Unit.
                Function0 function0 = (Function0) this.receiver;
                if (function0 == null || (extras = (CreationExtras) function0.invoke()) == null) {
                    // When no supplier was given or it returns null, the activity's default
                    // creation extras are used instead.
                    return ((ComponentActivity) this.argument).getDefaultViewModelCreationExtras();
                }
                return extras;
            default:
                // All other indexes run for their side effects and return Unit.
                runAction();
                return Unit.INSTANCE;
        }
    }
}
