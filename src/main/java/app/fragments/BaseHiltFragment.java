/*
 * Base for a navigation host fragment that lazily creates its generated component, wraps its
 * context and layout inflater in a HiltContextWrapper, and injects once on attach. Either onAttach
 * overload calls ensureComponentManager and then injectIfNeeded. Injection installs an
 * AppFragmentFactory built from the application component, so child fragments receive their
 * helpers. Once attached, getContext returns the wrapper rather than the raw context.
 */
package app.fragments;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.ads3.InterstitialAdManager;
import app.ads3.LanguageHelper;
import app.billing.PrefsStore;
import app.di.AppComponent;
import app.di.MainComponent;
import androidx.navigation.fragment.NavHostFragment;

import com.jalmezo.callscreen.base.MainNavHostFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import generated.GeneratedComponentHolder;

import utils.FragmentViewModelUtils;

import hilt.ComponentManager;
import hilt.HiltContextWrapper;

import dagger.hilt.internal.Preconditions;

public abstract class BaseHiltFragment extends NavHostFragment implements GeneratedComponentHolder {
    public HiltContextWrapper componentManager;
    /**
     * volatile so the double-checked creation in generatedComponent publishes a fully built
     * ComponentManager to other threads.
     */
    public volatile ComponentManager generatedComponentManager = null;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public boolean needsContextFix = false;

    @Override
    public final Object generatedComponent() {
        if (this.generatedComponentManager == null) {
            // The second null check inside the lock keeps two racing threads from creating
            // separate managers.
            synchronized (this.componentLock) {
                if (this.generatedComponentManager == null) {
                    this.generatedComponentManager = new ComponentManager(this);
                }
            }
        }
        return this.generatedComponentManager.generatedComponent();
    }

    @Override
    public final Context getContext() {
        // With no base context this returns null, unless needsContextFix was set on an earlier
        // attach, in which case the existing wrapper is returned.
        if (super.getContext() == null && !this.needsContextFix) {
            return null;
        }
        ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return FragmentViewModelUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Inflated views get a context wrapped for this fragment instead of the bare one.
        return onGetLayoutInflater.cloneInContext(new HiltContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureComponentManager();
        injectIfNeeded();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            this.componentManager = new HiltContextWrapper(super.getContext(), this);
            this.needsContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        HiltContextWrapper hiltContextWrapper = this.componentManager;
        // A second attach is accepted only with the same activity as the first, since the wrapper
        // stays tied to it.
        Preconditions.checkState(hiltContextWrapper == null || ComponentManager.findActivity(hiltContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureComponentManager();
        injectIfNeeded();
    }

    public final void injectIfNeeded() {
        // The flag makes injection run once, even though both onAttach overloads call this.
        if (!this.injected) {
            this.injected = true;
            BaseFragment_GeneratedInjector baseFragment_GeneratedInjector = (BaseFragment_GeneratedInjector) generatedComponent();
            // The cast needs the concrete subclass to be MainNavHostFragment, and the injector
            // must be a MainComponent.
            MainNavHostFragment baseFragment = (MainNavHostFragment) this;
            MainComponent mainComponent = (MainComponent) baseFragment_GeneratedInjector;
            AppComponent appComponent = mainComponent.appComponent;
            // Each injection builds a new factory with its own LanguageHelper and
            // InterstitialAdManager, while the Glide manager, preferences and consent helper come
            // from the application component.
            baseFragment.fragmentFactory = new AppFragmentFactory(AppComponent.provideGlideRequestManager(appComponent), (PrefsStore) appComponent.preferencesProvider.get(), new LanguageHelper(), new InterstitialAdManager(), AppComponent.providePreferencesHelper(appComponent));
        }
    }
}
