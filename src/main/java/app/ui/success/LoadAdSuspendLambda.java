/*
 * Coroutine body that starts loading a banner into the given AdView with the given AdRequest, then
 * attaches an AdEventHandler bound to the fragment and that view. When the AdView is null, nothing
 * happens.
 */
package app.ui.success;

import kotlinx.coroutines.CoroutineScope;

import app.allenor.AdEventHandler;

import com.jalmezo.callscreen.ui.success.SuccessFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import utils.FragmentViewModelUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.functions.Function2;

public final class LoadAdSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdView adView;
    public final AdRequest adLoader;
    public final SuccessFragment fragment;

    /**
     * The constructor takes the view first, and create passes the same three values back in this
     * order, so every copy keeps the same view, request and fragment.
     */
    public LoadAdSuspendLambda(AdView adView, AdRequest adLoader, SuccessFragment fragment, Continuation continuation) {
        super(2, continuation);
        this.adLoader = adLoader;
        this.fragment = fragment;
        this.adView = adView;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((LoadAdSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadAdSuspendLambda(adView, adLoader, fragment, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FragmentViewModelUtils.throwOnFailure(obj);

        if (adView != null) {
            adView.loadAd(adLoader);
        }

        if (adView != null) {
            AdView adView = this.adView;
            // The handler gets variant 6 and is attached after loadAd has been issued.
            adView.setAdListener(new AdEventHandler(fragment, adView, 6));
        }

        return Unit.INSTANCE;
    }
}
