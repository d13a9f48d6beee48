package i3;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.ui.theme.ThemeExploreFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tapped pair in ThemeExploreFragment (variant 0 the grid, 1 the recent row) becomes the selected one. */
public final class ItemClickAction implements Function1<CallButton, Unit> {
    public final ThemeExploreFragment fragment;
    public final int variant;

    public ItemClickAction(ThemeExploreFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Unit invoke(CallButton callButton) {
        fragment.selectedCallButton = callButton;
        return Unit.INSTANCE;
    }
}
