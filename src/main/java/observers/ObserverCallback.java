package observers;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/**
 * Observer that hands each value to a function (the form a Kotlin lambda observer takes).
 */
public final class ObserverCallback implements Observer {
    public final int kind;
    public final Function1 function;

    public ObserverCallback(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.invoke(value);
    }
}
