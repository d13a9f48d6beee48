/*
 * Gives a dialog fragment a wrapped context and fills its image-loader field from a generated
 * component the first time it attaches. getContext and both onAttach overloads call
 * injectIfNecessary, which builds the HiltContextWrapper around the base context once and records
 * whether FragmentGetContextFix is disabled for it. generatedComponent creates the
 * ComponentManager lazily with double-checked locking on componentLock. The attach path casts that
 * component to FragmentInjector and MainComponent to reach appModule, and the injected flag limits
 * the injection to a single pass however often attach runs.
 */
package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import app.di.AppComponent;
import app.di.MainComponent;
import generated.GeneratedComponentHolder;
import hilt.ComponentManager;
import hilt.HiltContextWrapper;
import utils.FragmentViewModelUtils;

import dagger.hilt.android.flags.FragmentGetContextFix;

/**
 * Hilt base fragment: wraps the fragment context and injects dependencies once on attach.
 */
public abstract class BaseHiltFragment extends DialogFragment implements GeneratedComponentHolder {
    /**
     * Created once by injectIfNecessary and never replaced, so later calls keep the first wrapper.
     */
    public HiltContextWrapper viewContext;
    public boolean usesActivityContext;
    /**
     * Volatile so that a thread reading it outside the lock sees a fully built manager published
     * by another thread.
     */
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Set to true before the glide field is filled, so a second onAttach call skips injection.
     */
    public boolean injected = false;

    /**
     * Returns an inflater whose context is the Hilt context wrapper.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated through the returned clone see the wrapper as their context rather than
        // the base context.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    public final void injectIfNecessary() {
        if (viewContext == null) {
            viewContext = new HiltContextWrapper(super.getContext(), this);
            usesActivityContext = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    /**
     * Lazily creates the component manager and returns its component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ComponentManager(this);
                }
            }
        }

        return componentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // Returns null only when the base context is null and usesActivityContext is false;
        // otherwise the wrapper built or kept by injectIfNecessary is returned.
        if (super.getContext() == null && !usesActivityContext) {
            return null;
        }
        injectIfNecessary();
        return viewContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The fragment's own default factory is passed to
        // FragmentViewModelUtils.getFragmentFactory, and its result is what view models of this
        // fragment are created with.
        return FragmentViewModelUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Throws IllegalStateException when a wrapper already exists and leads to a different
        // activity, so attaching to a new activity fails before the old context is reused.
        Preconditions.checkState(viewContext == null || ComponentManager.findActivity(viewContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        if (!injected) {
            injected = true;
            // The cast requires the generated component to implement both FragmentInjector and
            // MainComponent, and the assignment requires this fragment to be an AdsDialogFragment;
            // otherwise a ClassCastException is thrown.
            FragmentInjector fragComponent = ((FragmentInjector) generatedComponent());

            ((AdsDialogFragment) this).glide = AppComponent.provideGlide(((MainComponent) fragComponent).appModule);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Same injection as the Activity overload, but without the check against an earlier
        // activity.
        injectIfNecessary();
        if (!injected) {
            injected = true;
            FragmentInjector fragComponent = ((FragmentInjector) generatedComponent());

            ((AdsDialogFragment) this).glide = AppComponent.provideGlide(((MainComponent) fragComponent).appModule);
        }
    }
}
