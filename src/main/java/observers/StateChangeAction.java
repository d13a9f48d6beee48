/*
 * Replaces the fragment's pair list with each new value and, when the grid adapter exists, submits
 * a copy to it; variant is not read.
 */
package observers;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.ui.category.ItemCategoryFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** A new pair list for ItemCategoryFragment's grid. */
public final class StateChangeAction implements Function1<Object, Unit> {
    public final int variant;
    public final ItemCategoryFragment fragment;

    public StateChangeAction(int variant, ItemCategoryFragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public Unit invoke(Object value) {
        fragment.buttons.clear();
        fragment.buttons.addAll((List<CallButton>) value);
        if (fragment.adapter != null) {
            // A fresh copy is submitted so later clear and addAll calls on buttons never change
            // the list the adapter holds.
            fragment.adapter.submitList(new ArrayList<CallButton>(fragment.buttons));
        }
        return Unit.INSTANCE;
    }
}
