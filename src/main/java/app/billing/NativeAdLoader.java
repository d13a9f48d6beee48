/*
 * Coroutine body that builds and starts one native ad request for a given activity and ad unit. It
 * packs the activity and overlay binding into an AdLoaderParams, which both the native-ad callback
 * and the ad listener receive, so ad results and load events reach the same overlay. invoke
 * creates a fresh instance bound to the given continuation and runs invokeSuspend on it. That body
 * has no suspension point and returns Unit once loadAd is called, and the ad outcome arrives later
 * through the listeners.
 */
package app.billing;

import android.app.Activity;
import android.os.RemoteException;

import android.util.Log;
import com.google.android.gms.ads.nativead.NativeAdOptions;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdLoader.Builder;
import com.google.android.gms.ads.AdRequest;


import app.binding.OverlayBinding;

import kotlin.jvm.internal.Intrinsics;


import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import internal.AdState;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import utils.FragmentViewModelUtils;

public final class NativeAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity $activity;
    public final AdState $adUnitHolder;
    public final OverlayBinding $consentRequest;

    public NativeAdLoader(Activity activity, AdState adState, OverlayBinding overlayBinding, Continuation continuation) {
        super(2, continuation);
        this.$activity = activity;
        this.$adUnitHolder = adState;
        this.$consentRequest = overlayBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each launch gets a new instance that keeps the captured values but binds the new
        // continuation; obj is not used.
        return new NativeAdLoader(this.$activity, this.$adUnitHolder, this.$consentRequest, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        NativeAdLoader nativeAdLoader = (NativeAdLoader) create(obj, continuation);
        nativeAdLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FragmentViewModelUtils.throwOnFailure(obj);
        Activity activity = this.$activity;
        AdLoaderParams adLoaderParams = new AdLoaderParams(activity, this.$consentRequest);
        // adUnitId is cast to String, so a value of another type throws ClassCastException here,
        // and a null value fails the null check that follows.
        String str = (String) this.$adUnitHolder.adUnitId;
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(str, "id");
        // The builder is given the application context, while the activity itself still reaches
        // the callbacks through adLoaderParams.
        Builder adLoaderBuilder = new Builder(activity.getApplicationContext(), str);
        Builder adLoader = adLoaderBuilder;
        NativeAdCallback nativeAdCallback = new NativeAdCallback(10, adLoaderParams);
        // If registration fails, the error is logged and swallowed, and the request still goes out
        // without this callback.
        try {
            adLoader.forNativeAd(nativeAdCallback);
        } catch (RuntimeException e) {
            Log.e("Ads", "Failed to add google native ad listener", e);
        }
        // Video content in the native ad starts muted.
        VideoOptions.Builder videoOptionsBuilder = new VideoOptions.Builder();
        videoOptionsBuilder.setStartMuted(true);
        // Native ad options carrying the start-muted video options
        try {
            adLoader.withNativeAdOptions(new NativeAdOptions.Builder().setVideoOptions(videoOptionsBuilder.build()).build());
        } catch (RuntimeException e) {
            Log.e("Ads", "Failed to specify native ad options", e);
        }
        // This call has no try block, unlike the two registrations above, so an exception here
        // propagates out of invokeSuspend.
        adLoaderBuilder.withAdListener(new AdLoadListener(0, adLoaderParams));
        AdLoader build = adLoaderBuilder.build();
        AdRequest.Builder adRequest = new AdRequest.Builder();
        // loadAd returns at once, and success or failure is reported later to the callbacks
        // attached above.
        build.loadAd(adRequest.build());
        return Unit.INSTANCE;
    }
}
