/*
 * Coroutine body that prepares a native ad on the success screen. It inflates the 250 native ad
 * layout and passes it, with the host activity and the ad unit id, to
 * PreviewNavigator.showNativeAd through a NativeAdHandler of variant 2.
 */
package app.ui.success;

import kotlinx.coroutines.CoroutineScope;

import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.jalmezo.callscreen.ui.success.SuccessFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import preview.PreviewNavigator;

import kotlin.Unit;

import nativeads.NativeAdHandler;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import utils.FragmentViewModelUtils;

import kotlin.jvm.functions.Function2;

public final class ShowNativeAdSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    public final SuccessFragment fragment;
    public final String adUnitId;

    /**
     * adUnitId is passed unchanged to showNativeAd, and create copies it into each new instance.
     */
    public ShowNativeAdSuspendLambda(SuccessFragment fragment, String str, Continuation continuation) {
        super(2, continuation);
        this.fragment = fragment;
        this.adUnitId = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((ShowNativeAdSuspendLambda) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new ShowNativeAdSuspendLambda(fragment, adUnitId, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        FragmentViewModelUtils.throwOnFailure(obj);
        final SuccessFragment fragment = this.fragment;
        // The layout is inflated with a null parent, so the view starts detached and takes no
        // layout params from a container.
        View inflate =
                LayoutInflater.from(fragment.getContext())
                        .inflate(R.layout.layout_ads_native_250, null);

        FragmentActivity activity = fragment.getActivity();
        // A fragment that is no longer attached has no activity; in that case no ad is requested
        // and the inflated view is dropped.
        if (activity != null) {
            PreviewNavigator.showNativeAd(activity, new NativeAdHandler(fragment, activity, inflate,2), adUnitId);
        }
        return Unit.INSTANCE;
    }
}
