package i3;

import com.jalmezo.callscreen.ui.theme.ThemeExploreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ThemeExploreFragment's "go on" step after an interstitial: closes the loading dialog, then runs
 * the screen's action. variant tells the two callers apart (0 with a listener, 1 the URL path).
 */
public final class InterstitialCallback implements Function0<Unit> {
    public final Function0 action;
    public final ThemeExploreFragment fragment;
    public final int variant;

    public InterstitialCallback(Function0 action, ThemeExploreFragment fragment, int variant) {
        this.action = action;
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        fragment.dismissDialog();
        action.invoke();
        return Unit.INSTANCE;
    }
}
