/*
 * Coroutine body that passes three things to PreviewNavigator.showPreview: the host activity, a
 * PreviewCallback built from the activity, the CategoryFragment and its view, and the ad unit id.
 * invoke makes a fresh instance bound to the caller's continuation through create and runs its
 * body straight away. The body has no suspension point, so Unit is returned once showPreview has
 * been called.
 */
package categoryscreen;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import callback.PreviewCallback;

import com.jalmezo.callscreen.ui.category.CategoryFragment;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import preview.PreviewNavigator;

/**
 * Coroutine body that requests the onboarding native ad (slot scOnboarding_INLINE_Bottom) into
 * the fragment's flAds, in the form of language.LanguageSaveDialogAction.
 */
public final class NativeAdLoader extends SuspendLambda implements Function2<Object, Object, Object> {
    public final FragmentActivity activity;
    public final String adUnitId;
    public final CategoryFragment fragment;
    public final View view;

    public NativeAdLoader(FragmentActivity activity, String adUnitId, CategoryFragment fragment, View view, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.adUnitId = adUnitId;
        this.fragment = fragment;
        this.view = view;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Every field is copied unchanged, so each launch acts on the same activity, fragment and
        // view.
        return new NativeAdLoader(this.activity, this.adUnitId, this.fragment, this.view, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        NativeAdLoader nativeAdLoader = (NativeAdLoader) create(scope, (Continuation) completion);
        Unit unit = Unit.INSTANCE;
        nativeAdLoader.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // A failed resume result is rethrown here, so showPreview is not reached.
        ResultKt.throwOnFailure(result);
        PreviewNavigator.showPreview(this.activity, new PreviewCallback(this.activity, this.fragment, this.view), this.adUnitId);
        return Unit.INSTANCE;
    }
}
