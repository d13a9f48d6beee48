package app.ui2;

import androidx.recyclerview.widget.DiffUtil;

import com.jalmezo.callscreen.model.Category;
import com.jalmezo.callscreen.model.Onboarding;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    // Selects which kind of list items are compared
    public final int type;

    /**
     * Callers pass 0 for categories and 1 for onboarding items.
     */
    public ItemDiffCallback(int type) {
        super();
        this.type = type;
    }

    /**
     * Categories (type 0) and onboarding pages (type 1) are the same item when their ids match.
     */
    @Override
    public final boolean areItemsTheSame(Object oldItem, Object newItem) {
        if (this.type == 0) {
            return ((Category) oldItem).getId() == ((Category) newItem).getId();
        }
        return ((Onboarding) oldItem).getId() == ((Onboarding) newItem).getId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
