package R3;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/** The interstitial load callback of the other-version list screens: they wait for nothing. */
public final class AdLoadCallback implements Function2<Object, Boolean, Unit> {
    public final int variant;

    public AdLoadCallback(int variant) {
        this.variant = variant;
    }

    @Override
    public Unit invoke(Object ad, Boolean loaded) {
        return Unit.INSTANCE;
    }
}
