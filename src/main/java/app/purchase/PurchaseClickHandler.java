package app.purchase;

import androidx.fragment.app.FragmentActivity;

import app.billing.BillingState;
import app.billing.BillingTask;
import billing.EventLogger;

import com.jalmezo.callscreen.model.ItemIapp;
import com.jalmezo.callscreen.ui.iap.PurchaseFragment;

import app.billing.AppState;

import core.Unit;

import functions.Function0;

import lambdas.LambdaBase;

import payments.BillingConnection;

import queries.PurchaseQueryBuilder;

import views.ViewFinder;

public final class PurchaseClickHandler extends LambdaBase implements Function0 {
    public final int action;
    public final PurchaseFragment $this_click;

    public PurchaseClickHandler(PurchaseFragment purchaseFragment, int i) {
        super(0);
        this.action = i;
        this.$this_click = purchaseFragment;
    }

    public final void onClick() {
        int i = this.action;
        PurchaseFragment purchaseFragment = this.$this_click;
        switch (i) {
            case 0:
                EventLogger.logEvent("IAP_Back_Clicked");
                ViewFinder.findNavController(purchaseFragment).navigateUp();
                return;
            case 1:
                purchaseFragment.selectPlan(0);
                return;
            case 2:
                purchaseFragment.selectPlan(1);
                return;
            case 3:
                purchaseFragment.selectPlan(2);
                return;
            default:
                EventLogger.logEvent("IAP_Subscribe_Clicked");
                ItemIapp selectedItem = purchaseFragment.selectedItem;
                if (selectedItem != null) {
                    FragmentActivity activity = purchaseFragment.getActivity();
                    if (activity != null) {
                        String id = selectedItem.getId();
                        String type = selectedItem.getType();
                        AppState.checkNotNullParameter(id, "id");
                        AppState.checkNotNullParameter(type, "type");
                        BillingConnection billingConnection = BillingState.billingConnection;
                        if (billingConnection != null) {
                            PurchaseQueryBuilder builder = new PurchaseQueryBuilder(0);
                            builder.productType = "subs";
                            billingConnection.queryPurchases(builder.build(), new BillingTask(activity, id, type));
                        }
                    }
                }
                return;
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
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
