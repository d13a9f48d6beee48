package navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Handlers of the onboarding screen that need no screen state. ON_BACK_PRESSED takes the back
 * press and does nothing, so onboarding is left only by Next or Skip; ON_THEMES_CHANGED observes
 * the theme list (loading it early) and does nothing with it.
 */
public final class SharedCallbacks extends Lambda implements Function1 {
    public static final SharedCallbacks ON_BACK_PRESSED = new SharedCallbacks(0);
    public static final SharedCallbacks ON_THEMES_CHANGED = new SharedCallbacks(1);

    public final int kind;

    public SharedCallbacks(int kind) {
        super(1);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object obj) {
        return Unit.INSTANCE;
    }
}
