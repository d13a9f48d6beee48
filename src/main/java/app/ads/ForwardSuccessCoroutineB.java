/*
 * Passes the data of a successful billing result to a callback inside a coroutine body that
 * ResultDispatcher uses for dispatch index 1 on the main dispatcher. create copies the result and
 * callback into an instance tied to the supplied continuation, and invoke starts that copy's
 * invokeSuspend right away. Any other result is ignored.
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

public final class ForwardSuccessCoroutineB extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Result value;

    public final Function1 callback;

    public ForwardSuccessCoroutineB(Result result, Function1 function, Continuation continuation) {
        super(2, continuation);
        this.value = result;
        this.callback = function;
    }

    @Override 
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new ForwardSuccessCoroutineB(this.value, this.callback, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        ForwardSuccessCoroutineB coroutine = (ForwardSuccessCoroutineB) create((CoroutineScope) obj, (Continuation<?>) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override 
    public final Object invokeSuspend(Object obj) {
        FragmentViewModelUtils.throwOnFailure(obj);
        // A null result fails this test too, so the callback is only ever given SuccessResult
        // data.
        if (this.value instanceof SuccessResult) {
            SuccessResult successResult = (SuccessResult) this.value;
            this.callback.invoke(successResult.data);
        }
        return Unit.INSTANCE;
    }
}
