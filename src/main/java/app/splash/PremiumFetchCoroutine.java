package app.splash;

import androidx.fragment.app.FragmentActivity;

import app.ads.UiActionLambda;
import app.billing.InAppPurchase;
import app.billing.PrefsStore;
import app.billing.QueryPurchasesCoroutine;

import com.jalmezo.callscreen.ui.splash.SplashFragment;

import core.Unit;

import coroutines.Continuation;

import functions.Function2;

import java.util.ArrayList;

import results.ResultUtils;

import runtime.Intrinsics;

import scope.CoroutineScope;

import suspend.SuspendLambda;

/**
 * Coroutine body that starts a purchase query for the splash fragment's activity.
 */
public final class PremiumFetchCoroutine extends SuspendLambda implements Function2 {
    public final SplashFragment this$0;

    public PremiumFetchCoroutine(SplashFragment splashFragment, Continuation continuation) {
        super(continuation);
        this.this$0 = splashFragment;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        app.splash.PremiumFetchCoroutine coroutine = (app.splash.PremiumFetchCoroutine) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new app.splash.PremiumFetchCoroutine(this.this$0, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows when the resume value carries a failure.
        ResultUtils.throwOnFailure(obj);
        ArrayList arrayList = new ArrayList<>();
        SplashFragment splashFragment = this.this$0;
        FragmentActivity activity = splashFragment.getActivity();
        // A fragment with no activity queries nothing, so the stored premium flag stays as it was.
        if (activity != null) {
            InAppPurchase inAppPurchase = InAppPurchase.INSTANCE;
            // The new empty list and the fragment are handed to the callback, which receives the
            // query result.
            UiActionLambda uiActionLambda = new UiActionLambda(arrayList, 9, splashFragment);
            PrefsStore prefsStore = splashFragment.prefUtil;
            Intrinsics.checkNotNullParameter(prefsStore, "prefUtil");
            com.bumptech.glide.d_2.x(InAppPurchase.scope, null, new QueryPurchasesCoroutine(inAppPurchase, prefsStore, activity, uiActionLambda, null), 3);
        }
        return Unit.INSTANCE;
    }
}
