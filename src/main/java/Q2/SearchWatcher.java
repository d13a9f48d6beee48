/*
 * Filters the fragment's callButtons into filteredButtons whenever an edit finishes, and pushes
 * the same matches to themeAdapter. The query is saved on the fragment as searchQuery before
 * filtering. Only afterTextChanged does any work; the other two callbacks are empty.
 */
package Q2;

import android.text.Editable;
import android.text.TextWatcher;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.ui.theme.ThemeExploreFragment;

import java.util.ArrayList;

/**
 * ThemeExploreFragment's search box: keeps the query and shows in the grid the pairs whose
 * number or animation names contain it (all of them for an empty query).
 */
public final class SearchWatcher implements TextWatcher {
    public final int variant;
    public final ThemeExploreFragment fragment;

    public SearchWatcher(int variant, ThemeExploreFragment fragment) {
        this.variant = variant;
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        // A null Editable counts as an empty query. Trimming means " 12 " searches for "12".
        String query = s == null ? "" : s.toString().trim();
        fragment.searchQuery = query;
        ArrayList<CallButton> found = new ArrayList<CallButton>();
        for (Object item : fragment.callButtons) {
            CallButton button = (CallButton) item;
            // The id is compared as decimal text, so "12" matches ids 12, 120 and 312. The check
            // is case-sensitive, and a null jsonAnswer is passed over.
            if (query.isEmpty() || String.valueOf(button.getId()).contains(query)
                    || (button.getJsonAnswer() != null && button.getJsonAnswer().contains(query))) {
                found.add(button);
            }
        }
        // Clearing and refilling keeps the same list object on the fragment, so any code holding
        // that reference sees the new matches.
        fragment.filteredButtons.clear();
        fragment.filteredButtons.addAll(found);
        // The filter result is still stored when the grid adapter does not exist yet.
        if (fragment.themeAdapter != null) {
            // The adapter gets found, which is a separate list from filteredButtons. A later clear
            // of filteredButtons cannot change the list the adapter is diffing.
            fragment.themeAdapter.submitList(found);
        }
    }
}
