/*
 * Reacts to each categories list: a null list or a fragment without a view ends the call at once;
 * otherwise ThemeFragmentRunnable 1 runs, and then the pager adapter is either built and tied to
 * the tab strip or refilled in place.
 */
package lambdas;

import app.binding.FragmentThemeBinding;
import app.maintheme.ThemeFragmentRunnable;
import app.ui.themes.ThemePagerAdapter;

import com.google.android.material.tabs.TabLayoutMediator;
import com.jalmezo.callscreen.model.Category;
import com.jalmezo.callscreen.ui.theme.ThemeFragment;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import ui.customer.view.CustomerActionHandler;

/**
 * The theme tab's categories arrived: one tab and page per category (the first time the pager is
 * built, later the pages follow the new list), and the spinner goes.
 */
public final class CategoriesCallback extends Lambda implements Function1 {
    public final int kind;
    public final ThemeFragment fragment;

    public CategoriesCallback(int kind, ThemeFragment fragment) {
        super(1);
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke(Object obj) {
        List categories = (List) obj;
        if (categories == null || fragment.getView() == null) {
            return Unit.INSTANCE;
        }
        new ThemeFragmentRunnable(fragment, 1).run();
        ThemePagerAdapter adapter = fragment.adManager;
        // A new adapter is built both when none is kept and when the pager holds a different
        // adapter than adManager, so after this call the pager and adManager agree.
        if (adapter == null || ((FragmentThemeBinding) fragment.getBinding()).viewPager.getAdapter() != adapter) {
            // The list is copied so the adapter's own categories can later be cleared and refilled
            // without touching the caller's list.
            adapter = new ThemePagerAdapter(fragment, new java.util.ArrayList(categories), fragment.callButtons, new CustomerActionHandler(5, fragment));
            fragment.adManager = adapter;
            FragmentThemeBinding binding = (FragmentThemeBinding) fragment.getBinding();
            binding.viewPager.setAdapter(adapter);
            final ThemePagerAdapter pages = adapter;
            // Each tab title is read from the adapter's list at its position, so titles follow
            // later refills of that list.
            new TabLayoutMediator(binding.tabLayout, binding.viewPager, (tab, position) -> tab.setText(((Category) pages.categories.get(position)).getName())).attach();
        } else {
            // Clearing and refilling keeps the same adapter attached while its pages change.
            adapter.categories.clear();
            adapter.categories.addAll(categories);
            adapter.notifyDataSetChanged();
        }
        return Unit.INSTANCE;
    }
}
