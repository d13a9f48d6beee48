/*
 * Forwards the data of a successful billing result to a callback as a coroutine body, which
 * ResultDispatcher runs on the main dispatcher for dispatch index 0. create rebinds the stored
 * result and callback to a new continuation, and invoke runs the new instance's invokeSuspend at
 * once. Results that are not SuccessResult are dropped without calling the callback.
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

public final class ForwardSuccessCoroutineA extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result value;

    public final Function1 callback;

    public ForwardSuccessCoroutineA(Result result, Function1 function, Continuation continuation) {
        super(2, continuation);
        this.value = result;
        this.callback = function;
    }

    @Override 
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ForwardSuccessCoroutineA(this.value, this.callback, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        ForwardSuccessCoroutineA coroutine = (ForwardSuccessCoroutineA) create((CoroutineScope) obj, (Continuation<?>) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        FragmentViewModelUtils.throwOnFailure(obj);
        // instanceof is false for null as well as for other Result kinds, so neither case reaches
        // the callback.
        if (this.value instanceof SuccessResult) {
            SuccessResult successResult = (SuccessResult) this.value;
            this.callback.invoke(successResult.data);
        }
        return Unit.INSTANCE;
    }
}
