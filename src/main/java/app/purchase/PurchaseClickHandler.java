/*
 * Click action for the purchase screen, stored as a Kotlin no-argument function whose action code
 * picks the behavior. Code 0 logs a back event and navigates up. Codes 1 to 3 select plans 0 to 2
 * on the fragment. Any other code logs a subscribe event and, given a selected item, an attached
 * activity and a billing client, asks the client for subscription purchases. It passes the answer
 * to a BillingTask built from the activity and the item's id and type. invoke only forwards to
 * onClick and returns Unit.
 */
package app.purchase;

import androidx.fragment.app.FragmentActivity;

import app.billing.BillingState;
import app.billing.BillingTask;

import com.jalmezo.callscreen.model.ItemIapp;
import com.jalmezo.callscreen.ui.iap.PurchaseFragment;

import app.billing.AppState;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.QueryPurchasesParams;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.Lambda;



import views.ViewFinder;

public final class PurchaseClickHandler extends Lambda implements Function0 {
    public final int action;
    public final PurchaseFragment $this_click;

    public PurchaseClickHandler(PurchaseFragment purchaseFragment, int i) {
        // Arity 0 matches Function0, which takes no arguments.
        super(0);
        this.action = i;
        this.$this_click = purchaseFragment;
    }

    public final void onClick() {
        int i = this.action;
        PurchaseFragment purchaseFragment = this.$this_click;
        switch (i) {
            case 0:
                AppState.logEvent("IAP_Back_Clicked");
                ViewFinder.findNavController(purchaseFragment).navigateUp();
                return;
            case 1:
                // Plan indexes are one less than the action code, so action 2 selects plan 1.
                purchaseFragment.selectPlan(0);
                return;
            case 2:
                purchaseFragment.selectPlan(1);
                return;
            case 3:
                purchaseFragment.selectPlan(2);
                return;
            default:
                // The event is logged before any check, so it is recorded even when nothing is
                // bought.
                AppState.logEvent("IAP_Subscribe_Clicked");
                ItemIapp selectedItem = purchaseFragment.selectedItem;
                // A missing plan choice, a fragment with no activity, or an unset billing client
                // each end the click silently.
                if (selectedItem != null) {
                    FragmentActivity activity = purchaseFragment.getActivity();
                    if (activity != null) {
                        String id = selectedItem.getId();
                        String type = selectedItem.getType();
                        // These checks fail with an exception if the item returned a null id or
                        // type.
                        Intrinsics.checkNotNullParameter(id, "id");
                        Intrinsics.checkNotNullParameter(type, "type");
                        BillingClient billingConnection = BillingState.client;
                        if (billingConnection != null) {
                            QueryPurchasesParams.Builder builder = QueryPurchasesParams.newBuilder();
                            // The query is always for subscriptions, whatever the item's type.
                            // That type only travels on to the BillingTask, which receives the
                            // asynchronous result.
                            builder.productType = "subs";
                            billingConnection.queryPurchasesAsync(builder.build(), new BillingTask(activity, id, type));
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every branch does the same thing; the real dispatch is the action switch inside onClick.
        switch (this.action) {
            case 0:
                onClick();
                return unit;
            case 1:
                onClick();
                return unit;
            case 2:
                onClick();
                return unit;
            case 3:
                onClick();
                return unit;
            default:
                onClick();
                return unit;
        }
    }
}
