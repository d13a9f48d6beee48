package i3;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.ui.theme.ThemeExploreFragment;

import databinding.ThemeExploreBinding;
import extensions.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ThemeExploreFragment's taps and ad steps, by variant: 2 back; 3 opens the filter; 4, 5 and 6
 * order the grid at random, as built (popular) or newest first, then close the filter; 7 closes
 * the filter; 8 hides the info header; 9 follows its link; 0 and 15 to 19 close the loading
 * dialog once the interstitial is done.
 */
public final class ClickListenerAction implements Function0<Unit> {
    public final ThemeExploreFragment fragment;
    public final int variant;

    public ClickListenerAction(ThemeExploreFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        ThemeExploreBinding binding;
        ArrayList<CallButton> ordered;
        switch (variant) {
            case 2:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 3:
                binding = (ThemeExploreBinding) fragment.getBinding();
                ViewUtils.show(binding.viewFilter);
                ViewUtils.show(binding.viewClickFilter);
                ViewUtils.show(binding.tvRandom);
                ViewUtils.show(binding.tvPopular);
                ViewUtils.show(binding.tvNewest);
                break;
            case 4:
            case 5:
            case 6:
                ordered = new ArrayList<CallButton>(fragment.callButtons);
                if (variant == 4) {
                    Collections.shuffle(ordered);
                } else if (variant == 6) {
                    Collections.reverse(ordered);
                }
                if (fragment.themeAdapter != null) {
                    fragment.themeAdapter.submitList(ordered);
                }
                fragment.hideFilterViews();
                break;
            case 7:
                fragment.hideFilterViews();
                break;
            case 8:
                binding = (ThemeExploreBinding) fragment.getBinding();
                ViewUtils.gone(binding.infoLayout.root);
                break;
            case 9:
                fragment.handleUrlClick();
                break;
            default:
                fragment.dismissDialog();
                break;
        }
        return Unit.INSTANCE;
    }
}
