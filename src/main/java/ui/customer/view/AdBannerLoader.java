/*
 * A coroutine body that loads a banner ad into a view and then attaches an event handler bound to
 * the fragment and that view. The suspend-lambda machinery calls create to copy the captured view,
 * request and fragment into a new instance with the given continuation. invokeSuspend then does
 * all the work in one step and never suspends, so it always returns Unit.
 */
package ui.customer.view;

import app.allenor.AdEventHandler;

import com.jalmezo.callscreen.ui.customer.CustomerFragment;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import utils.FragmentViewModelUtils;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;

import kotlin.jvm.functions.Function2;

public final class AdBannerLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final AdView adView;
    public final AdRequest adRequest;
    public final CustomerFragment fragment;

    public AdBannerLoader(AdView adView, AdRequest adRequest, CustomerFragment fragment, Continuation completion) {
        super(2, completion);
        this.adView = adView;
        this.adRequest = adRequest;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // Builds a new instance for this run instead of reusing this one, then runs it straight
        // through and returns Unit rather than its result.
        AdBannerLoader loader = (AdBannerLoader) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        loader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Continuation create(Object value, Continuation completion) {
        return new AdBannerLoader(adView, adRequest, fragment, completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        FragmentViewModelUtils.throwOnFailure(result);
        AdView adView = this.adView;
        // With a null view, both the load and the listener are skipped.
        if (adView != null) {
            adView.loadAd(adRequest);
        }
        if (adView != null) {
            adView.setAdListener(new AdEventHandler(fragment, adView, 3));
        }
        return Unit.INSTANCE;
    }
}
