/*
 * Collects billing results from a flow and handles each on the main dispatcher, where a success's
 * data is passed to the stored action. emit casts each value to Result and calls collect, which
 * enters the main dispatcher through withContext with a forwarding coroutine chosen by
 * dispatchIndex: ForwardSuccessCoroutineA for 0, B for 1 and C for any other index. The collector
 * suspends until that block has finished.
 */
package app.ads;

import app.billing.Result;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function1;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.flow.FlowCollector;

public final class ResultDispatcher implements FlowCollector {
    public final int dispatchIndex;
    public final Function1 action;

    public ResultDispatcher(int i, Function1 function) {
        dispatchIndex = i;
        this.action = function;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        // The cast and the call are identical in every branch; dispatchIndex only selects the
        // coroutine class inside collect.
        switch (dispatchIndex) {
            case 0:
                Result result2 = (Result) result;
                return collect(result2, continuation);

            case 1:
                Result result3 = (Result) result;
                return collect(result3, continuation);

            default:
                Result result4 = (Result) result;
                return collect(result4, continuation);
        }
    }

    /**
     * Passes a successful result to the action on the main dispatcher.
     */
    public final Object collect(Result result, Continuation continuation) {
        Unit unit = Unit.INSTANCE;
        // If withContext suspends it returns COROUTINE_SUSPENDED, which must be returned unchanged
        // so the caller resumes later; any other value means the block has finished and Unit is
        // returned.
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (dispatchIndex) {
            case 0:
                // withContext calls create on the block to bind it to its own continuation, so the
                // null passed to the constructor is never resumed.
                Object value = BuildersKt.withContext(Dispatchers.getMain(), new ForwardSuccessCoroutineA(result, action, null), continuation);
                if (value == coroutineSingletons) {
                    return value;
                }
                return unit;
            case 1:
                Object value2 = BuildersKt.withContext(Dispatchers.getMain(), new ForwardSuccessCoroutineB(result, action, null), continuation);
                if (value2 == coroutineSingletons) {
                    return value2;
                }
                return unit;
            default:
                Object value3 = BuildersKt.withContext(Dispatchers.getMain(), new ForwardSuccessCoroutineC(result, action, null), continuation);
                if (value3 == coroutineSingletons) {
                    return value3;
                }
                return unit;
        }
    }
}
