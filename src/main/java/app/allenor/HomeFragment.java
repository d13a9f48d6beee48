/*
 * Shows background themes in a two-column grid and reacts to the theme list from the view model.
 * initViews builds the adapter with the Glide request manager that BaseHiltFragment injects on
 * attach, and initListeners observes the view model's themes. Both hand ThemeListHandler instances
 * bound to this fragment as callbacks.
 */
package app.allenor;

import android.content.Context;
import android.content.res.Resources;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import observers.ObserverCallback;
import app.theme.list.BackgroundAdapter;
import app.binding.ProgressListBinding;

import com.bumptech.glide.RequestManager;
import com.jalmezo.callscreen.ui.HomeViewModel;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

public final class HomeFragment extends BaseHiltFragment {
    public static final int $stable;
    public static final int DEFAULT_INDEX = 0;
    public BackgroundAdapter adapter;
    /**
     * Starts as a no-op that only rejects null arguments, so calling it before anything replaces
     * it is harmless.
     */
    public Function2 callback;
    public RequestManager glide;

    static {
        $stable = 0;
    }

    /**
     * Variant 0 tells BaseHiltFragment to inject glide into this class.
     */
    public HomeFragment() {
        super(BackgroundBindingInflater.INSTANCE, 0);
        this.callback = ContextLambda.NO_OP_NAMED_BUTTON_FIRST;
    }

    /**
     * Looks up a drawable by name in the activity's package. The Android resource lookup returns 0
     * for an unknown name, and a detached fragment gives no activity, which leaves num null so the
     * check below throws.
     */
    public final int getDrawableResId(String name) {
        Integer num;
        Resources resources;
        Context context = getActivity();
        String str = null;
        if (context != null) {
            resources = context.getResources();
        } else {
            resources = null;
        }
        if (resources != null) {
            Context packageContext = getActivity();
            if (packageContext != null) {
                str = packageContext.getPackageName();
            }
            num = Integer.valueOf(resources.getIdentifier(name, "drawable", str));
        } else {
            num = null;
        }
        Intrinsics.checkNotNull(num);
        return num.intValue();
    }

    /**
     * Same lookup as getDrawableResId.
     */
    public final int getResourceId(String name) {
        return getDrawableResId(name);
    }

    @Override
    public final void initListeners(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        final HomeViewModel homeViewModel = getHomeViewModel();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        // Handler kind 1 is used for theme-list updates, while kind 0 in initViews serves adapter
        // clicks.
        final ThemeListHandler themeListHandler = new ThemeListHandler(this, 1);
        ObserverCallback historyObserver = new ObserverCallback(1, themeListHandler);
        // Passing the view's lifecycle owner rather than the fragment ties the observation to the
        // view's lifetime.
        homeViewModel.themes.observe(viewLifecycleOwner, historyObserver);
    }

    @Override
    public final void initViews(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        FragmentActivity activity = getActivity();
        BackgroundAdapter backgroundAdapter;
        if (activity != null) {
            RequestManager requestManager = this.glide;
            // glide is written by injectIfNecessary during onAttach, so this throws if views are
            // set up before the fragment has been attached.
            if (requestManager == null) {
                Intrinsics.throwUninitializedPropertyAccessException("glide");
                throw null;
            }
            final ThemeListHandler onThemeSelected = new ThemeListHandler(this, 0);
            backgroundAdapter = new BackgroundAdapter(activity, requestManager, onThemeSelected);
        } else {
            backgroundAdapter = null;
        }
        this.adapter = backgroundAdapter;
        RecyclerView this_apply = ((ProgressListBinding) getBinding()).recyclerView;
        // Without an activity both the adapter and the layout manager stay null; otherwise the
        // list is laid out in two columns.
        this_apply.setLayoutManager(getActivity() != null ? new GridLayoutManager(getActivity(), 2) : null);
        this_apply.setAdapter(this.adapter);
    }
}
