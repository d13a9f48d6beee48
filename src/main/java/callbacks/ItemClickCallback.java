package callbacks;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.ui.category.ItemCategoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A tapped pair on ItemCategoryFragment becomes the chosen one, and the screen's download step starts. */
public final class ItemClickCallback implements Function1<CallButton, Unit> {
    public final int variant;
    public final ItemCategoryFragment fragment;

    public ItemClickCallback(int variant, ItemCategoryFragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(CallButton callButton) {
        fragment.selectedItems.clear();
        fragment.selectedItems.add(callButton);
        fragment.onDownloadClick();
        return Unit.INSTANCE;
    }
}
