package app.allenor;

import android.os.Build;
import android.view.View;

import androidx.recyclerview.widget.ListAdapter;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.model.Theme;

import java.util.ArrayList;
import java.util.List;

import a0.SortComparator;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import app.binding.ProgressListBinding;
import kotlin.jvm.internal.Lambda;

/**
 * Kind 0 handles a single selected Theme. Any other kind handles a loaded list of themes for the
 * adapter.
 */
public final class ThemeListHandler extends Lambda implements Function1 {
    public final int kind;
    public final HomeFragment binding;

    @Override
    public final Object invoke(Object object) {
        Unit unit = Unit.INSTANCE;
        HomeFragment fragment = binding;
        switch (kind) {
            case 0: {
                Theme theme = (Theme) object;
                // Android 8.0+ uses the JSON animation files, older versions resource ids;
                // the last two arguments are the default-argument mask and marker
                CallButton button = Build.VERSION.SDK_INT >= 26
                        ? new CallButton(1, 0, 0, "answer_1.json", "cancel_1.json", true, false, 6, null)
                        : new CallButton(1, fragment.getResourceId("answer_1"), fragment.getResourceId("cancel_1"), null, null, false, false, 24,
                        null);
                // Every theme applied from this screen gets the same default first button set.
                fragment.callback.invoke(theme.getUrl(), button);
                return unit;
            }
            default: {
                List list = (List) object;
                View view = ((ProgressListBinding) fragment.getBinding()).progress;
                // The spinner is hidden even when no adapter is set, and for an empty list as well.
                view.setVisibility(View.GONE);
                ListAdapter adapter = fragment.adapter;
                if (adapter != null) {
                    ArrayList filtered = new ArrayList<>();
                    // Every item is cast to Theme, so a list holding anything else throws
                    // ClassCastException.
                    for (Object item : list) {
                        // Themes of category 1 are left out of this list
                        if (((Theme) item).getIdCategory() != 1) {
                            filtered.add(item);
                        }
                    }
                    adapter.submitList(CollectionsKt.sortedWith(filtered, new SortComparator(3)));
                }
                return unit;
            }
        }
    }

    public ThemeListHandler(HomeFragment fragment, int kind) {
        super(1);
        this.kind = kind;
        this.binding = fragment;
    }

}
