/*
 * Holds the suspended state of ThemeRepository.fetchRemote. invokeSuspend stores the resumed value
 * in result, sets the top bit of state, and calls fetchRemote again with this same continuation.
 */
package app.category.sync;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendContinuation extends ContinuationImpl {
    public Object result;
    public int state;
    public final ThemeRepository delegate;

    public SuspendContinuation(ThemeRepository delegate, Continuation continuation) {
        super(continuation);
        this.delegate = delegate;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.state |= 0x80000000;
        return delegate.fetchRemote(0, this);
    }
}
