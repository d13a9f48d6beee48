package i3;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/** ThemeExploreFragment's interstitial step for a failed load: nothing more to do. */
public final class AdFailedAction implements Function0<Unit> {
    public static final AdFailedAction INSTANCE = new AdFailedAction();

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
