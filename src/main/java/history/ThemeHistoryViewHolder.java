/*
 * Holds the views of one saved-theme row, bound once when the holder is created so rebinding a
 * recycled row needs no lookups. The adapter reference lets row code reach back to ContactAdapter.
 */
package history;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.binding.ItemThemeHistoryBinding;

import contactlist.ContactAdapter;

/**
 * Holder of one saved-theme row of ContactAdapter's history mode.
 */
public final class ThemeHistoryViewHolder extends RecyclerView.ViewHolder {
    public final ContactAdapter adapter;
    public final ItemThemeHistoryBinding binding;

    public ThemeHistoryViewHolder(ContactAdapter adapter, View itemView) {
        super(itemView);
        this.adapter = adapter;
        this.binding = ItemThemeHistoryBinding.bind(itemView);
    }
}
