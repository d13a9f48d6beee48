package callbacks;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Back-press handlers that need no screen: EXIT_BACK_PRESS takes the back press on the exit
 * screen and does nothing, so the screen stays until it closes the app itself.
 */
public final class StaticActions extends Lambda implements Function1 {
    public static final StaticActions EXIT_BACK_PRESS = new StaticActions(0);

    public final int kind;

    public StaticActions(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        return Unit.INSTANCE;
    }
}
