/*
 * A two-argument Kotlin function object whose body is chosen by the arity field, so that one class
 * serves many fixed instances. Instances 0 to 4 are no-op click callbacks that only check both
 * arguments for null and return Unit. Instances 5 to 12 are fold steps over coroutine-context
 * elements: joining element strings, merging contexts so the continuation interceptor ends up
 * outermost, adding an element, counting elements, or passing a value through. invoke unpacks and
 * casts its two arguments and then dispatches, either to handleButtonEvent, handleThemeButton or
 * combine, or to an inline body.
 */
package app.allenor;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.model.Theme;

import kotlin.Unit;
import kotlin.coroutines.CombinedContext;
import kotlin.coroutines.ContinuationInterceptor;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;


public final class ContextLambda extends Lambda implements Function2 {
    public static final ContextLambda NO_OP_NAMED_BUTTON_FIRST = new ContextLambda(0);
    public static final ContextLambda NO_OP_NAMED_BUTTON_SECOND = new ContextLambda(1);
    public static final ContextLambda NO_OP_NAMED_BUTTON_THIRD = new ContextLambda(2);
    public static final ContextLambda NO_OP_THEME_BUTTON_FIRST = new ContextLambda(3);
    public static final ContextLambda NO_OP_THEME_BUTTON_SECOND = new ContextLambda(4);
    public static final ContextLambda JOIN_ELEMENT_NAMES = new ContextLambda(5);
    public static final ContextLambda MERGE_CONTEXT = new ContextLambda(6);
    public static final ContextLambda ADD_ELEMENT = new ContextLambda(7);
    public static final ContextLambda KEEP_FLAG = new ContextLambda(8);
    public static final ContextLambda COUNT_ELEMENTS = new ContextLambda(9);
    public static final ContextLambda KEEP_VALUE = new ContextLambda(10);
    public static final ContextLambda FIND_NOTHING = new ContextLambda(11);
    public static final ContextLambda KEEP_STATE = new ContextLambda(12);
    // The names the screens give the no-op defaults of their click callbacks.
    public static final ContextLambda DEFAULT = NO_OP_NAMED_BUTTON_SECOND;
    public static final ContextLambda LAMBDA_2 = NO_OP_NAMED_BUTTON_THIRD;
    public static final ContextLambda LAMBDA_4 = NO_OP_THEME_BUTTON_SECOND;
    // Selects which lambda body this instance runs.
    public final int arity;

    public ContextLambda(int arity) {
        // The Lambda base records 2 as the parameter count, matching the two arguments that invoke
        // takes.
        super(2);
        this.arity = arity;
    }

    /**
     * Every branch does the same thing: it throws if either argument is null and otherwise does
     * nothing. Instances 0, 1 and 2 reach this method from invoke.
     */
    public final void handleButtonEvent(String event, CallButton button) {
        switch (arity) {
            case 0:
                Intrinsics.checkNotNullParameter(event, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(button, "<anonymous parameter 1>");
                return;
            case 1:
                Intrinsics.checkNotNullParameter(event, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(button, "<anonymous parameter 1>");
                return;
            default:
                Intrinsics.checkNotNullParameter(event, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(button, "<anonymous parameter 1>");
        }
    }

    /**
     * Only MERGE_CONTEXT (6) takes the special path; ADD_ELEMENT (7) falls to the default branch
     * and returns acc.plus(element). On the special path, any earlier element with the same key is
     * dropped, and an interceptor, if present, is moved so it is the outermost element.
     */
    public final CoroutineContext combine(CoroutineContext.Element element, CoroutineContext acc) {
        switch (arity) {
            case 6:
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                CoroutineContext left = acc.minusKey(element.getKey());
                EmptyCoroutineContext emptyCoroutineContext = EmptyCoroutineContext.INSTANCE;
                // Example: if acc held only an element with the same key, left is empty and the
                // new element alone is the result.
                if (left == emptyCoroutineContext) {
                    return element;
                }
                ContinuationInterceptor.Key interceptorKey = ContinuationInterceptor.Key;
                ContinuationInterceptor interceptor = (ContinuationInterceptor) left.get(interceptorKey);
                if (interceptor == null) {
                    return new CombinedContext(left, element);
                }
                CoroutineContext right = left.minusKey(interceptorKey);
                if (right == emptyCoroutineContext) {
                    return new CombinedContext(element, interceptor);
                }
                return new CombinedContext(new CombinedContext(right, element), interceptor);
            default:
                return acc.plus(element);
        }
    }

    /**
     * Both branches only check that neither argument is null. Instances 3 and 4 reach this method
     * from invoke.
     */
    public final void handleThemeButton(Theme theme, CallButton button) {
        switch (arity) {
            case 3:
                Intrinsics.checkNotNullParameter(theme, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(button, "<anonymous parameter 1>");
                return;
            default:
                Intrinsics.checkNotNullParameter(theme, "<anonymous parameter 0>");
                Intrinsics.checkNotNullParameter(button, "<anonymous parameter 1>");
        }
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        Unit unit = Unit.INSTANCE;
        switch (arity) {
            case 0:
                handleButtonEvent((String) arg0, (CallButton) arg1);
                return unit;
            case 1:
                handleButtonEvent((String) arg0, (CallButton) arg1);
                return unit;
            case 2:
                handleButtonEvent((String) arg0, (CallButton) arg1);
                return unit;
            case 3:
                handleThemeButton((Theme) arg0, (CallButton) arg1);
                return unit;
            case 4:
                handleThemeButton((Theme) arg0, (CallButton) arg1);
                return unit;
            case 5:
                String acc = (String) arg0;
                CoroutineContext.Element element = (CoroutineContext.Element) arg1;
                Intrinsics.checkNotNullParameter(acc, "acc");
                Intrinsics.checkNotNullParameter(element, "element");
                // Builds a comma-separated list. For example, "" with element A gives "A", and
                // then "A" with element B gives "A, B".
                return acc.length() == 0 ? element.toString() : acc + ", " + element;
            case 6:
                return combine((CoroutineContext.Element) arg1, (CoroutineContext) arg0);
            case 7:
                return combine((CoroutineContext.Element) arg1, (CoroutineContext) arg0);
            case 8:
                boolean previousState = ((Boolean) arg0).booleanValue();
                CoroutineContext.Element element2 = (CoroutineContext.Element) arg1;
                return previousState;
            case 9:
                int acc2 = ((Number) arg0).intValue();
                CoroutineContext.Element element3 = (CoroutineContext.Element) arg1;
                // Adds one per element, so a fold starting at 0 over three elements yields 3.
                return acc2 + 1;
            case 10:
                CoroutineContext.Element element4 = (CoroutineContext.Element) arg1;
                return arg0;
            case 11:
                CoroutineContext.Element element5 = (CoroutineContext.Element) arg1;
                return null;
            default:
                Object acc3 = arg0;
                CoroutineContext.Element element6 = (CoroutineContext.Element) arg1;
                return acc3;
        }
    }
}
