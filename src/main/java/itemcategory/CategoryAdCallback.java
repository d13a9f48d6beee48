package itemcategory;

import com.jalmezo.callscreen.ui.category.ItemCategoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * ItemCategoryFragment's "go on" step after an interstitial: closes the loading dialog, then runs
 * the screen's action. variant tells the two callers apart.
 */
public final class CategoryAdCallback implements Function0<Unit> {
    public final Function0 action;
    public final ItemCategoryFragment fragment;
    public final int variant;

    public CategoryAdCallback(Function0 action, ItemCategoryFragment fragment, int variant) {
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
