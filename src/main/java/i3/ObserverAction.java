package i3;

import androidx.navigation.fragment.NavHostFragment;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.ui.theme.ThemeExploreFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * ThemeExploreFragment's back and list steps: variant 0 is back (pop this screen, or leave the
 * app when nothing is under it); 1 takes a new pair list into the grid; 2 a new recent list into
 * the recent row.
 */
public final class ObserverAction implements Function1<Object, Unit> {
    public final ThemeExploreFragment fragment;
    public final int variant;

    public ObserverAction(ThemeExploreFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Unit invoke(Object value) {
        switch (variant) {
            case 0:
                if (!NavHostFragment.findNavController(fragment).popBackStack()) {
                    fragment.requireActivity().finish();
                }
                break;
            case 1:
                fragment.callButtons.clear();
                fragment.callButtons.addAll((List<CallButton>) value);
                if (fragment.themeAdapter != null) {
                    fragment.themeAdapter.submitList(new ArrayList<CallButton>(fragment.callButtons));
                }
                break;
            default:
                fragment.recentButtons.clear();
                fragment.recentButtons.addAll((List<CallButton>) value);
                if (fragment.callButtonAdapter != null) {
                    fragment.callButtonAdapter.submitList(new ArrayList<CallButton>(fragment.recentButtons));
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
