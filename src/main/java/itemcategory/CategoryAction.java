package itemcategory;

import android.os.Build;

import androidx.navigation.fragment.NavHostFragment;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.ui.category.ItemCategoryFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import databinding.FragmentItemCategoryBinding;
import extensions.ViewUtils;

import java.util.ArrayList;
import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ItemCategoryFragment's taps and ad steps, by variant: 4 back; 5 opens the filter; 6, 7 and 8
 * order the grid at random, as built (popular) or newest first, then close the filter; 9 closes
 * the filter; 2 (a pair's premium mark) opens the purchase screen unless premium; 0 asks for the
 * media permissions once the interstitial is done; 14 to 18 close the loading dialog.
 */
public final class CategoryAction implements Function0<Unit> {
    public final ItemCategoryFragment fragment;
    public final int variant;

    public CategoryAction(ItemCategoryFragment fragment, int variant) {
        this.fragment = fragment;
        this.variant = variant;
    }

    @Override
    public Unit invoke() {
        FragmentItemCategoryBinding binding;
        switch (variant) {
            case 0:
                fragment.hasPendingResult = true;
                fragment.permissionLauncher.launch(Build.VERSION.SDK_INT >= 33 ? fragment.mediaPermissions : fragment.storagePermissions);
                break;
            case 2:
                if (!fragment.getPrefUtil().isPremium()) {
                    NavHostFragment.findNavController(fragment).navigate(R.id.purchaseFragment);
                }
                break;
            case 4:
                fragment.requireActivity().getOnBackPressedDispatcher().onBackPressed();
                break;
            case 5:
                binding = (FragmentItemCategoryBinding) fragment.getBinding();
                ViewUtils.show(binding.viewFilter);
                ViewUtils.show(binding.viewClickFilter);
                ViewUtils.show(binding.tvRandom);
                ViewUtils.show(binding.tvPopular);
                ViewUtils.show(binding.tvNewest);
                break;
            case 6:
            case 7:
            case 8:
                ArrayList<CallButton> ordered = new ArrayList<CallButton>(fragment.buttons);
                if (variant == 6) {
                    Collections.shuffle(ordered);
                } else if (variant == 8) {
                    Collections.reverse(ordered);
                }
                if (fragment.adapter != null) {
                    fragment.adapter.submitList(ordered);
                }
                fragment.hideFilterViews();
                break;
            case 9:
                fragment.hideFilterViews();
                break;
            default:
                fragment.dismissDialog();
                break;
        }
        return Unit.INSTANCE;
    }
}
