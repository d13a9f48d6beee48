package app.ui2;

import androidx.recyclerview.widget.DiffUtil;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.model.Category;
import com.jalmezo.callscreen.model.Contact;
import com.jalmezo.callscreen.model.History;
import com.jalmezo.callscreen.model.Onboarding;
import com.jalmezo.callscreen.model.Theme;

public final class ItemDiffCallback extends DiffUtil.ItemCallback {
    // Selects which kind of list items are compared
    public final int type;

    /**
     * Callers pass 0 for categories, 1 for onboarding items, 2 contacts, 4 history, 5 buttons, 6 themes.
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
        if (this.type == 2) return ((Contact) oldItem).getId().equals(((Contact) newItem).getId());
        if (this.type == 4) return ((History) oldItem).getId() == ((History) newItem).getId();
        if (this.type == 5) return ((CallButton) oldItem).getId() == ((CallButton) newItem).getId();
        if (this.type == 6) return ((Theme) oldItem).getId() == ((Theme) newItem).getId();
        return ((Onboarding) oldItem).getId() == ((Onboarding) newItem).getId();
    }

    @Override
    public final boolean areContentsTheSame(Object oldItem, Object newItem) {
        return oldItem.equals(newItem);
    }
}
