package app.billing;

import android.app.Activity;
import android.os.RemoteException;

import adclient.IAdLoader;
import adclient.VideoOptionsWrapper;
import adlog.Logger;
import adoptions.VideoOptionsBuilder;
import ads.AdLoader;
import ads.AdLoaderBuilder;
import ads.AdRequest;
import ads.BuiltAdRequest;
import app.binding.OverlayBinding;
import callback.NativeAdCallback;
import checks.Intrinsics;
import com.google.android.gms.internal.ads.em;
import com.google.android.gms.internal.ads.mk;
import coroutines.Continuation;
import functions.Function2;
import internal.AdState;
import lang.Unit;
import suspend.SuspendLambda;
import util.FragmentViewModelUtils;

/**
 * Coroutine body that builds and starts a single native ad load for the ad unit in $adUnitHolder.
 */
public final class NativeAdLoader extends SuspendLambda implements Function2 {
    public final Activity $activity;
    public final AdState $adUnitHolder;
    public final OverlayBinding $consentRequest;

    public NativeAdLoader(Activity activity, AdState adState, OverlayBinding overlayBinding, Continuation continuation) {
        super(continuation);
        this.$activity = activity;
        this.$adUnitHolder = adState;
        this.$consentRequest = overlayBinding;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new NativeAdLoader(this.$activity, this.$adUnitHolder, this.$consentRequest, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Continuation continuation = (Continuation) obj2;
        Unit unit = Unit.INSTANCE;
        NativeAdLoader nativeAdLoader = (NativeAdLoader) create(obj, continuation);
        nativeAdLoader.loadNativeAd(unit);
        return unit;
    }

    @Override
    public final Object loadNativeAd(Object obj) {
        FragmentViewModelUtils.throwOnFailure(obj);
        Activity activity = this.$activity;
        AdLoaderParams adLoaderParams = new AdLoaderParams(activity, this.$consentRequest);
        String str = (String) this.$adUnitHolder.adUnitId;
        Intrinsics.checkNotNullParameter(activity, "activity");
        // Throws if the activity or ad unit id is null, so no loader is built without both.
        Intrinsics.checkNotNullParameter(str, "id");
        // The builder gets the application context. The activity itself is passed only through
        // adLoaderParams.
        AdLoaderBuilder adLoaderBuilder = new AdLoaderBuilder(activity.getApplicationContext(), str);
        IAdLoader adLoader = adLoaderBuilder.adLoader;
        NativeAdCallback nativeAdCallback = new NativeAdCallback(10, adLoaderParams);
        // A RemoteException here is logged and loading goes on without the native ad listener.
        try {
            adLoader.addNativeAdListener(new em(1, nativeAdCallback));
        } catch (RemoteException e) {
            Logger.error("Failed to add google native ad listener", e);
        }
        VideoOptionsBuilder videoOptionsBuilder = new VideoOptionsBuilder();
        videoOptionsBuilder.startMuted = true;
        // Native ad options carrying the start-muted video options
        try {
            adLoader.setNativeAdOptions(new mk(4, false, -1, false, 1, new VideoOptionsWrapper(new VideoOptionsBuilder(videoOptionsBuilder)), false, 0, 0, false, 0));
        } catch (RemoteException e) {
            Logger.error("Failed to specify native ad options", e);
        }
        // The ad listener is attached before build(), so the built loader includes it.
        adLoaderBuilder.withAdListener(new AdLoadListener(0, adLoaderParams));
        AdLoader build = adLoaderBuilder.build();
        AdRequest adRequest = new AdRequest();
        build.loadAd(new BuiltAdRequest(adRequest));
        return Unit.INSTANCE;
    }
}
