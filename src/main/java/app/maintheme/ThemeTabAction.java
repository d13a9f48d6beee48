/*
 * Both roles work on the owning ThemeTabFragment: invoke rebuilds its categoryItems and stops the
 * refresh spinner, and onRefresh asks its HomeViewModel to reload.
 */
package app.maintheme;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.RefreshListBinding;

import com.jalmezo.callscreen.model.Theme;

import java.util.ArrayList;
import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 receives the theme list and shows the themes of this tab's category; kind 1 is the
 * pull-to-refresh listener, which reloads themes and categories from the server.
 */
public final class ThemeTabAction extends Lambda implements Function1, SwipeRefreshLayout.OnRefreshListener {
    public final ThemeTabFragment fragment;
    public final int kind;
    public final RefreshListBinding binding;

    public ThemeTabAction(ThemeTabFragment fragment, int kind, RefreshListBinding binding) {
        super(1);
        this.fragment = fragment;
        this.kind = kind;
        this.binding = binding;
    }

    @Override
    public final Object invoke(Object obj) {
        ArrayList items = fragment.categoryItems;
        // categoryItems is rebuilt from scratch on each call, and a null list or a tab with no
        // category leaves it empty. For example, themes with category ids 3, 5 and 3 on a tab of
        // category 3 keep two themes.
        items.clear();
        if (obj != null && fragment.category != null) {
            for (Object item : (List) obj) {
                if (((Theme) item).getIdCategory() == fragment.category.getId()) {
                    items.add(item);
                }
            }
        }
        if (fragment.adapter != null) {
            // A copy is submitted because categoryItems is cleared and refilled on the next call.
            fragment.adapter.submitList(new ArrayList(items));
        }
        // This runs on every list update, so the spinner stops whether or not a pull started it.
        binding.refreshLayout.setRefreshing(false);
        return Unit.INSTANCE;
    }

    @Override
    public final void onRefresh() {
        fragment.getHomeViewModel().refresh();
    }
}
