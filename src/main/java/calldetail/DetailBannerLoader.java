/*
 * Coroutine body that attaches an AdEventHandler of kind 4 to the banner AdView and starts loading
 * it with the given AdRequest. invoke builds a fresh copy through create, bound to the caller's
 * continuation, and runs invokeSuspend on it at once. The body has no suspension point, so the
 * load starts synchronously and Unit comes back.
 */
package calldetail;

import app.allenor.AdEventHandler;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.jalmezo.callscreen.ui.detail.DetailCallFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/**
 * Loads the after-call banner; AdEventHandler kind 4 puts it into flAds once it has loaded.
 */
public final class DetailBannerLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdView adView;
    public final AdRequest adRequest;
    public final DetailCallFragment fragment;

    public DetailBannerLoader(AdView adView, AdRequest adRequest, DetailCallFragment fragment, Continuation completion) {
        super(2, completion);
        this.adView = adView;
        this.adRequest = adRequest;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        DetailBannerLoader loader = (DetailBannerLoader) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        // The copy carries over the same view, request and fragment, so each launch works on the
        // same AdView.
        return new DetailBannerLoader(adView, adRequest, fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any ad work starts.
        ResultKt.throwOnFailure(result);
        // A null adView (no context) loads nothing.
        if (adView != null) {
            adView.setAdListener(new AdEventHandler(fragment, adView, 4));
            adView.loadAd(adRequest);
        }
        return Unit.INSTANCE;
    }
}
