/*
 * Creates ThemeTabFragment pages on demand, one per entry of categories in list order; every page
 * gets the same buttons list and a CustomerActionHandler of kind 6 that holds this adapter.
 */
package app.ui.themes;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.maintheme.ThemeTabFragment;

import com.jalmezo.callscreen.model.Category;

import java.util.List;

import kotlin.jvm.functions.Function2;

import ui.customer.view.CustomerActionHandler;

/**
 * One ThemeTabFragment page per category of the theme tab. A theme tapped on any page reaches
 * onItemClick with its button pair.
 */
public final class ThemePagerAdapter extends FragmentStateAdapter {
    public final List categories;
    public final List buttons;
    public Function2 onItemClick;

    public ThemePagerAdapter(Fragment fragment, List categories, List buttons, Function2 onItemClick) {
        super(fragment);
        this.categories = categories;
        this.buttons = buttons;
        this.onItemClick = onItemClick;
    }

    @Override
    public final int getItemCount() {
        // The page count follows the categories list, so an empty list shows no pages.
        return categories.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        ThemeTabFragment fragment = new ThemeTabFragment();
        fragment.category = (Category) categories.get(position);
        // The button list goes into the page's field named categories.
        fragment.categories = buttons;
        fragment.onItemClick = new CustomerActionHandler(6, this);
        return fragment;
    }
}
