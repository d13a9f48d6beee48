/*
 * Coroutine body that, while the splash fragment is attached to an activity, launches a billing
 * connection job in the billing state's scope. It passes that job the fragment's preference store,
 * the activity and a UI callback built over a fresh list. invoke() builds a new instance through
 * create() and runs its body at once, so each invocation performs its own launch.
 */
package app.splash;

import androidx.fragment.app.FragmentActivity;

import app.ads.UiActionLambda;
import app.billing.BillingState;
import app.billing.PrefsStore;
import app.billing.StartBillingConnection;

import com.jalmezo.callscreen.ui.splash.SplashFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PremiumFetchCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SplashFragment this$0;

    public PremiumFetchCoroutine(SplashFragment splashFragment, Continuation continuation) {
        super(2, continuation);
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
        // Rethrows if the resumed value carries a failure, before any work is done.
        ResultKt.throwOnFailure(obj);
        // A new list is made on every run and handed only to the callback built below.
        ArrayList arrayList = new ArrayList<>();
        SplashFragment splashFragment = this.this$0;
        FragmentActivity activity = splashFragment.getActivity();
        // getActivity() is null once the fragment is detached; in that case nothing is launched
        // and the body simply returns Unit.
        if (activity != null) {
            BillingState inAppPurchase = BillingState.INSTANCE;
            UiActionLambda uiActionLambda = new UiActionLambda(arrayList, 9, splashFragment);
            PrefsStore prefsStore = splashFragment.prefUtil;
            Intrinsics.checkNotNullParameter(prefsStore, "prefUtil");
            // launch() returns immediately; the billing work runs as a child of the billing scope
            // rather than of this coroutine, so it is not cancelled when this body finishes.
            kotlinx.coroutines.BuildersKt.launch(BillingState.flow, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, new StartBillingConnection(inAppPurchase, prefsStore, activity, uiActionLambda, null));
        }
        return Unit.INSTANCE;
    }
}
