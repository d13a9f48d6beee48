/*
 * Shows one category tab of themes as a grid list. initViews builds a ThemeAdapter over the
 * categories list with the prefs store, the Glide request manager and a CustomerActionHandler. It
 * attaches that adapter and a WrapContentGridLayoutManager to the binding's RecyclerView and fades
 * the list in. It then observes historiesLiveData and routes pull-to-refresh, both through
 * ThemeTabAction with the binding. prefs and glide must be assigned before initViews runs.
 */
package app.maintheme;

import android.os.Bundle;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.ScreenCallback;
import androidx.recyclerview.widget.RecyclerView;

import app.allenor.BaseHiltFragment;
import app.allenor.ContextLambda;
import app.billing.PrefsStore;
import app.binding.RefreshListBinding;
import observers.ObserverCallback;
import app.theme.list.ThemeAdapter;

import kotlin.jvm.internal.Intrinsics;

import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.model.Category;
import com.jalmezo.callscreen.util.WrapContentGridLayoutManager;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function2;

import ui.customer.view.CustomerActionHandler;

public final class ThemeTabFragment extends BaseHiltFragment {
    public static final int DEFAULT_INDEX = 0;
    public ThemeAdapter adapter;
    public RequestManager glide;
    public PrefsStore prefs;
    public List categories = new ArrayList<>();
    public Category category;
    public final ArrayList categoryItems = new ArrayList<>();
    public Function2 onItemClick = ContextLambda.NO_OP_THEME_BUTTON_FIRST;

    public ThemeTabFragment() {
        // Gives the base class the tab inflater singleton, so getBinding() returns the
        // RefreshListBinding that initViews casts to.
        super(ThemeTabBindingInflater.INSTANCE, 7);
    }

    @Override
    public final void onStart() {
        super.onStart();
    }

    @Override
    public final void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
    }

    @Override
    public final void initViews(View view) {
        ThemeAdapter themeAdapter;
        WrapContentGridLayoutManager wrapContentGridLayoutManager;
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = getActivity();
        // With no activity, both the adapter and the layout manager stay null; a RecyclerView
        // without a layout manager lays out no items.
        if (activity != null) {
            List list = this.categories;
            PrefsStore prefsStore = this.prefs;
            if (prefsStore == null) {
                // An unassigned store throws UninitializedPropertyAccessException naming prefUtil;
                // the throw null after it is never reached.
                Intrinsics.throwUninitializedPropertyAccessException("prefUtil");
                throw null;
            }
            RequestManager glideRequests = this.glide;
            if (glideRequests == null) {
                Intrinsics.throwUninitializedPropertyAccessException("glide");
                throw null;
            }
            themeAdapter = new ThemeAdapter(list, activity, prefsStore, glideRequests, new CustomerActionHandler(4, this));
        } else {
            themeAdapter = null;
        }
        this.adapter = themeAdapter;
        FragmentActivity activity2 = getActivity();
        if (activity2 != null) {
            wrapContentGridLayoutManager = new WrapContentGridLayoutManager(activity2);
        } else {
            wrapContentGridLayoutManager = null;
        }
        RefreshListBinding refreshListBinding = (RefreshListBinding) getBinding();
        RecyclerView recyclerView = refreshListBinding.recyclerView;
        recyclerView.setLayoutManager(wrapContentGridLayoutManager);
        recyclerView.setAdapter(this.adapter);
        View listView = refreshListBinding.recyclerView;
        // The list starts transparent and fades to opaque over 1000 ms with an
        // accelerate-decelerate curve.
        listView.setAlpha(0.0f);
        listView.animate().translationY(0.0f).setDuration(1000L).alpha(1.0f).setInterpolator(new AccelerateDecelerateInterpolator()).start();
        // Bound to the view lifecycle owner, so history updates stop reaching ThemeTabAction once
        // the view is destroyed.
        getHomeViewModel().historiesLiveData.observe(getViewLifecycleOwner(), new ObserverCallback(3, new ThemeTabAction(this, 0, refreshListBinding)));
        RefreshListBinding refreshListBinding2 = (RefreshListBinding) getBinding();
        // A pull-to-refresh gesture runs ThemeTabAction with code 1 and the current binding.
        refreshListBinding2.refreshLayout.setOnRefreshListener(new ThemeTabAction(this, 1, refreshListBinding2));
    }

    @Override
    public final void initListeners(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
    }
}
