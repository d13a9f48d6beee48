package pager;

import androidx.viewpager2.widget.ViewPager2;

import com.jalmezo.callscreen.ui.category.CategoryFragment;

/**
 * Page callback registered on the onboarding pager. No page needs work of its own: Next
 * (UiActionLambda 6) reads the current page when it is clicked.
 */
public final class PageChangeListener extends ViewPager2.OnPageChangeCallback {
    public final CategoryFragment fragment;
    public final ViewPager2 viewPager;

    public PageChangeListener(CategoryFragment fragment, ViewPager2 viewPager) {
        this.fragment = fragment;
        this.viewPager = viewPager;
    }
}
