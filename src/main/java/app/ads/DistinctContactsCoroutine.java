/*
 * Removes contacts that repeat a phone number and hands the filtered list to a callback, as a
 * coroutine body. create copies the callback and source list into a fresh instance bound to the
 * given continuation, invoke runs that instance's invokeSuspend directly, and invokeSuspend
 * filters in a single pass.
 */
package app.ads;

import utils.FragmentViewModelUtils;

import com.jalmezo.callscreen.model.Contact;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

public final class DistinctContactsCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function1 callback;

    public final List contacts;

    public DistinctContactsCoroutine(Function1 function, List list, Continuation continuation) {
        super(2, continuation);
        this.callback = function;
        this.contacts = list;
    }

    @Override 
    public final Continuation create(Object obj, Continuation<?> continuation) {
        return new DistinctContactsCoroutine(this.callback, this.contacts, continuation);
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        DistinctContactsCoroutine coroutine = (DistinctContactsCoroutine) create((CoroutineScope) obj, (Continuation<?>) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    /**
     * Keeps the first contact for each phone number.
     */
    @Override 
    public final Object invokeSuspend(Object obj) {
        FragmentViewModelUtils.throwOnFailure(obj);
        Iterable iterable = (Iterable) this.contacts;
        HashSet hashSet = new HashSet();
        ArrayList arrayList = new ArrayList();
        for (Object obj2 : iterable) {
            // HashSet.add returns false for a phone already seen, so only the first contact per
            // phone is kept and input order is preserved; for phones A, B, A the output holds the
            // first A and then B.
            if (hashSet.add(((Contact) obj2).getPhone())) {
                arrayList.add(obj2);
            }
        }
        // The callback runs even for an empty input, and then receives an empty list.
        this.callback.invoke(arrayList);
        return Unit.INSTANCE;
    }
}
