package app.allenor;

import java.util.ArrayList;
import java.util.List;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.jalmezo.callscreen.model.Category;

/**
 * Handed to TabMediator with the same filtered category list that backs the pager.
 */
public final class TabConfig implements TabLayoutMediator.TabConfigurationStrategy {
    public final int position;
    public final List items;

    public TabConfig(int position, ArrayList items) {
        this.position = position;
        this.items = items;
    }

    /**
     * Each tab shows the name of the category on the page at the same position.
     */
    @Override
    public final void onConfigureTab(TabLayout.Tab tab, int position) {
        tab.setText(((Category) this.items.get(position)).getName());
    }
}
