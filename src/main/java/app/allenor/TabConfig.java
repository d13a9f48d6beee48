package app.allenor;

import java.util.ArrayList;
import java.util.List;

import tabs.TabConfigurator;

/**
 * Handed to TabMediator with the same filtered category list that backs the pager.
 */
public final class TabConfig implements TabConfigurator {
    public final int position;
    public final List items;

    public TabConfig(int position, ArrayList items) {
        this.position = position;
        this.items = items;
    }
}
