/*
 * Inflates fragment_tab_theme into a RefreshListBinding for the theme tab, acting as a
 * three-argument binding factory. The root must be a SwipeRefreshLayout holding an rvTheme
 * RecyclerView; if that list is missing, a NullPointerException names it.
 */
package app.maintheme;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.binding.RefreshListBinding;

import kotlin.jvm.internal.Intrinsics;

import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.FunctionReferenceImpl;

import views.ViewFinder;

public final class ThemeTabBindingInflater extends FunctionReferenceImpl implements Function3 {
    public static final ThemeTabBindingInflater INSTANCE = new ThemeTabBindingInflater();

    public ThemeTabBindingInflater() {
        super(3, RefreshListBinding.class, "inflate", "inflate(Landroid/view/LayoutInflater;Landroid/view/ViewGroup;Z)Lcom/jalmezo/callscreen/databinding/FragmentTabThemeBinding;", 0);
    }

    @Override
    public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
        LayoutInflater layoutInflater = (LayoutInflater) inflaterArg;
        ViewGroup viewGroup = (ViewGroup) parentArg;
        boolean attachToParent = (Boolean) attachArg;
        Intrinsics.checkNotNullParameter(layoutInflater, "p0");
        // attachToRoot is false so the result is the layout root itself, which the cast below
        // needs; the attach flag is applied by adding the view by hand.
        View inflate = layoutInflater.inflate(R.layout.fragment_tab_theme, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        SwipeRefreshLayout swipeRefreshLayout = (SwipeRefreshLayout) inflate;
        RecyclerView recyclerView = (RecyclerView) ViewFinder.findChildViewById(inflate, R.id.rvTheme);
        if (recyclerView != null) {
            // The root is passed twice: as the binding root and as the refresh layout that
            // ThemeTabFragment gives its refresh listener.
            return new RefreshListBinding(swipeRefreshLayout, swipeRefreshLayout, recyclerView);
        }
        // With the attach flag set, the view is already in the parent when this is thrown.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(R.id.rvTheme)));
    }
}
