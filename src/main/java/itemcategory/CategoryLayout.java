/*
 * A stateless Function3 that passes the base fragment's inflater, parent and attach flag unchanged
 * to FragmentItemCategoryBinding.inflate and returns the new binding.
 */
package itemcategory;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import databinding.FragmentItemCategoryBinding;
import kotlin.jvm.functions.Function3;

/** The inflate step ItemCategoryFragment hands its base fragment. */
public final class CategoryLayout implements Function3<LayoutInflater, ViewGroup, Boolean, FragmentItemCategoryBinding> {
    /**
     * One shared instance is enough because the step keeps no state.
     */
    public static final CategoryLayout INSTANCE = new CategoryLayout();

    @Override
    public FragmentItemCategoryBinding invoke(LayoutInflater inflater, ViewGroup parent, Boolean attachToParent) {
        return FragmentItemCategoryBinding.inflate(inflater, parent, attachToParent);
    }
}
