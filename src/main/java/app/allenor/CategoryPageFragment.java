package app.allenor;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.theme.list.BackgroundAdapter;

import com.bumptech.glide.Glide;
import com.jalmezo.callscreen.model.Category;
import com.jalmezo.callscreen.model.Theme;
import com.jalmezo.callscreen.ui.background.AlleNorFragment;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

import observers.ObserverCallback;

/**
 * One page of the background picker: the themes of one category in a two-column grid. A tapped
 * theme goes to onThemeClick (BackgroundPagerAdapter hands it on to AlleNorCallback 1).
 */
public final class CategoryPageFragment extends Fragment {
    public Category category;
    public Function1 onThemeClick;
    public BackgroundAdapter adapter;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        RecyclerView recyclerView = new RecyclerView(requireContext());
        recyclerView.setLayoutManager(new GridLayoutManager(getActivity(), 2));
        adapter = new BackgroundAdapter(requireActivity(), Glide.with(this), onThemeClick);
        recyclerView.setAdapter(adapter);
        return recyclerView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        // The picker's view model holds every theme; this page keeps those of its category.
        AlleNorFragment parent = (AlleNorFragment) getParentFragment();
        parent.getHomeViewModel().themes.observe(getViewLifecycleOwner(), new ObserverCallback(3, this::showThemes));
    }

    private kotlin.Unit showThemes(Object value) {
        ArrayList<Theme> themes = new ArrayList<>();
        if (value != null && category != null) {
            for (Object item : (List) value) {
                if (((Theme) item).getIdCategory() == category.getId()) {
                    themes.add((Theme) item);
                }
            }
        }
        adapter.submitList(themes);
        return kotlin.Unit.INSTANCE;
    }
}
