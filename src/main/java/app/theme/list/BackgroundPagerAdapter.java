/*
 * Supplies ViewPager2 with one CategoryPageFragment per category, hosted by the given fragment.
 * Each page receives its category and a ScreenCallback built around this adapter for theme clicks.
 */
package app.theme.list;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.ScreenCallback;

import app.allenor.AlleNorCallback;
import app.allenor.CategoryPageFragment;

import kotlin.jvm.functions.Function1;

import com.jalmezo.callscreen.model.Category;
import com.jalmezo.callscreen.ui.background.AlleNorFragment;

import java.util.ArrayList;
import java.util.List;

import androidx.viewpager2.adapter.FragmentStateAdapter;

public final class BackgroundPagerAdapter extends FragmentStateAdapter {
    public final List<Category> categories;
    public final Function1 onCategoryClick;

    public BackgroundPagerAdapter(ArrayList<Category> categoryList, AlleNorFragment alleNorFragment, AlleNorCallback alleNorCallback) {
        super(alleNorFragment);
        this.categories = categoryList;
        this.onCategoryClick = alleNorCallback;
    }

    @Override
    public final int getItemCount() {
        // The page count follows the list's current size.
        return this.categories.size();
    }

    @Override
    public final Fragment createFragment(int position) {
        // Logs every page creation at error level.
        Log.e("TBVAHHAHHAHAHA", "createFragment: " + position);
        Category category = this.categories.get(position);
        // The callback is built with this adapter, whose onCategoryClick holds the callback passed
        // to the constructor.
        ScreenCallback onThemeClick = new ScreenCallback(4, this);
        CategoryPageFragment fragment = new CategoryPageFragment();
        fragment.category = category;
        fragment.onThemeClick = onThemeClick;
        return fragment;
    }
}
