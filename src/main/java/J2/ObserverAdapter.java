package J2;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

/** A LiveData observer that hands each value to the screen's action. */
public final class ObserverAdapter implements Observer<Object> {
    public final int variant;
    public final Function1 action;

    public ObserverAdapter(int variant, Function1 action) {
        this.variant = variant;
        this.action = action;
    }

    @Override
    public void onChanged(Object value) {
        action.invoke(value);
    }
}
