/*
 * Delivers the data of a successful billing result to a callback from a coroutine body that
 * ResultDispatcher runs on the main dispatcher for any dispatch index other than 0 and 1. create
 * builds a copy holding the same result and callback for the new continuation, and invoke executes
 * that copy's invokeSuspend directly. Non-success results leave the callback uncalled.
 */
package app.ads;

import app.billing.Result;
import app.billing.SuccessResult;
import utils.FragmentViewModelUtils;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class ForwardSuccessCoroutineC extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result value;

    public final Function1 callback;

    public ForwardSuccessCoroutineC(Result result, Function1 function, Continuation continuation) {
        super(2, continuation);
        this.value = result;
        this.callback = function;
    }

    @Override 
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ForwardSuccessCoroutineC(this.value, this.callback, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        ForwardSuccessCoroutineC coroutine = (ForwardSuccessCoroutineC) create((CoroutineScope) obj, (Continuation<?>) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        // The resume value is passed to FragmentViewModelUtils.throwOnFailure before the stored
        // result is examined.
        FragmentViewModelUtils.throwOnFailure(obj);
        if (this.value instanceof SuccessResult) {
            SuccessResult successResult = (SuccessResult) this.value;
            this.callback.invoke(successResult.data);
        }
        return Unit.INSTANCE;
    }
}
