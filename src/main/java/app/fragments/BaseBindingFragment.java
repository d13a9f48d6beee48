/*
 * Base class for fragments that inflate a ViewBinding through a supplied three-argument inflate
 * function and share two view models. onCreateView finds the NavController, inflates and stores
 * the binding, and returns its root. onViewCreated then hands the view to subclasses through
 * initViews followed by initListeners.
 */
package app.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentViewModelLazyKt;
import kotlin.Lazy;

import kotlin.jvm.internal.Intrinsics;

import com.jalmezo.callscreen.ui.HomeViewModel;
import com.jalmezo.callscreen.util.ImageViewModel;

import kotlin.jvm.functions.Function3;

import androidx.navigation.NavController;

import kotlin.jvm.internal.Reflection;

import androidx.viewbinding.ViewBinding;


import views.ViewFinder;

public abstract class BaseBindingFragment<T extends ViewBinding> extends Fragment {
    /**
     * Null until onCreateView runs; read it through getBinding.
     */
    public ViewBinding _binding;
    public NavController navController;
    public final Function3 inflate;
    /**
     * Created lazily on the first getValue, with creation extras taken from the host activity, so
     * the fragment must be attached when this is first read.
     */
    private final Lazy homeViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(HomeViewModel.class), new ActivityViewModelProducer(1, this), new CreationExtrasProvider(this, 0), new ActivityViewModelProducer(2, this));
    public final Lazy imageViewModel = FragmentViewModelLazyKt.createViewModelLazy(this, Reflection.getOrCreateKotlinClass(ImageViewModel.class), new ActivityViewModelProducer(3, this), new CreationExtrasProvider(this, 1), new ActivityViewModelProducer(4, this));

    public BaseBindingFragment(Function3 function3) {
        Intrinsics.checkNotNullParameter(function3, "inflate");
        this.inflate = function3;
    }

    /**
     * Throws UninitializedPropertyAccessException instead of returning null when called before
     * onCreateView.
     */
    public final T getBinding() {
        ViewBinding binding = this._binding;
        if (binding != null) {
            return (T) binding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("_binding");
        throw null;
    }

    public final HomeViewModel getHomeViewModel() {
        return (HomeViewModel) this.homeViewModel.getValue();
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        initViews(view);
        initListeners(view);
    }

    public abstract void initListeners(View view);

    public abstract void initViews(View view);

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(layoutInflater, "inflater");
        this.navController = ViewFinder.findNavController(this);
        // The attach flag is always false, and the returned root is handed back to the fragment
        // machinery to place.
        this._binding = (ViewBinding) this.inflate.invoke(layoutInflater, viewGroup, Boolean.FALSE);
        return getBinding().getRoot();
    }
}
