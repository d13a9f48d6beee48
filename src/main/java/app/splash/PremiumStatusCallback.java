/*
 * One-argument callback that receives a list of purchases and appends any of them to a list
 * supplied at construction. It then stores an isPremium flag that is true whenever that
 * accumulated list is non-empty. Both caseId branches run the same steps. invoke() casts its
 * argument to List and delegates to handlePurchases().
 */
package app.splash;

import com.jalmezo.callscreen.ui.splash.SplashFragment;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import java.util.Collection;
import java.util.List;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.internal.Intrinsics;

public final class PremiumStatusCallback extends Lambda implements Function1 {
    public final int caseId;
    public final List list;
    public final SplashFragment splashFragment;

    public PremiumStatusCallback(List list, SplashFragment splashFragment, int i10) {
        super(1);
        this.caseId = i10;
        this.list = list;
        this.splashFragment = splashFragment;
    }

    public final void handlePurchases(List it) {
        int i10 = this.caseId;
        SplashFragment splashFragment = this.splashFragment;
        List collected = this.list;
        switch (i10) {
            case 0: {
                Intrinsics.checkNotNullParameter(it, "it");
                Collection purchases = (Collection) it;
                // Because the list accumulates across calls, one purchase keeps the flag true. A
                // call with [p1] stores true, and a later call with an empty list still finds one
                // element and stores true again.
                if (!purchases.isEmpty()) {
                    collected.addAll(purchases);
                }
                boolean isPremium = !(collected == null || collected.isEmpty());
                splashFragment.prefUtil.editor.putBoolean("isPremium", isPremium).apply();
                return;
            }
            default: {
                Intrinsics.checkNotNullParameter(it, "it");
                Collection purchases = (Collection) it;
                if (!purchases.isEmpty()) {
                    collected.addAll(purchases);
                }
                boolean isPremium = !(collected == null || collected.isEmpty());
                splashFragment.prefUtil.editor.putBoolean("isPremium", isPremium).apply();
                return;
            }
        }
    }

    @Override
    public final Object invoke(Object it) {
        Unit unit = Unit.INSTANCE;
        switch (this.caseId) {
            case 0:
                handlePurchases((List) it);
                return unit;
            default:
                handlePurchases((List) it);
                return unit;
        }
    }
}
