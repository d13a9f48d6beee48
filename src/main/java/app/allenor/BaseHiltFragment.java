/*
 * Connects a family of view-binding fragments to a Hilt dependency component and fills their
 * fields from it. On attach, onAttach builds a context wrapper through initializeComponentContext
 * and then runs injectIfNecessary. Injection asks generatedComponent for the component, which
 * lazily creates one FragmentComponentManager per fragment through getComponentManager and
 * createComponentManager under componentLock. getContext and onGetLayoutInflater hand out wrapped
 * contexts so code reached through them can find this fragment, and
 * getDefaultViewModelProviderFactory wraps the default ViewModel factory. The state shared between
 * these steps is the wrapper, the manager and the injected flag, while the variant field fixes
 * which subclass fields injection writes.
 */
package app.allenor;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.billing.PrefsStore;
import app.di.AppComponent;
import app.di.MainComponent;
import app.bindings.HistoryComponent;
import app.purchase.PurchaseComponent;
import app.maintheme.ThemeTabComponent;
import app.maintheme.ThemeComponent;
import app.button.ButtonListComponent;
import app.ads3.InterstitialAdManager;
import app.fragments.BaseBindingFragment;
import app.maintheme.ThemeTabFragment;
import app.button.ButtonListFragment;
import contactlist.ContactComponent;
import ui.customer.view.CustomerComponent;
import utils.FragmentViewModelUtils;

import com.jalmezo.callscreen.ui.background.AlleNorFragment;
import com.jalmezo.callscreen.ui.contact.ContactFragment;
import com.jalmezo.callscreen.ui.customer.CustomerFragment;
import com.jalmezo.callscreen.ui.history.HistoryFragment;
import com.jalmezo.callscreen.ui.iap.PurchaseFragment;
import com.jalmezo.callscreen.ui.theme.ThemeFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import kotlin.jvm.functions.Function3;

/**
 * Shared Hilt base for nine fragments, selected by variant as the casts in injectIfNecessary fix:
 * 0 HomeFragment, 1 AlleNorFragment, 2 ButtonListFragment, 3 ContactFragment, 4
 * CustomerFragment, 5 HistoryFragment, 6 PurchaseFragment, 7 ThemeTabFragment, any other value
 * ThemeFragment. A subclass that passes the wrong variant throws ClassCastException on attach. All
 * methods except injectIfNecessary do the same work for every variant.
 */
public abstract class BaseHiltFragment<T extends androidx.viewbinding.ViewBinding> extends BaseBindingFragment<T> implements GeneratedComponentManager {
    /**
     * Wrapper around the host context that also carries this fragment. It stays null until the
     * first initializeComponentContext call, and getContext returns it in place of the raw host
     * context.
     */
    public ContextWrapper componentContext;
    /**
     * When true, getContext keeps returning the wrapper even after super.getContext() has become
     * null, for example once the fragment is detached.
     */
    public boolean componentContextSet;
    /**
     * Monitor for the double-checked creation of componentManager; it is final and built in the
     * constructor, so every thread locks the same object.
     */
    public final Object componentLock;
    /**
     * Volatile so that a thread taking the fast, unlocked path in the getters sees a fully
     * constructed manager rather than a partly published one.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Guards injection so it runs at most once per instance. It is set before the field writes, so
     * a second onAttach on the same instance skips injection entirely.
     */
    public boolean injected;
    // Selects which concrete fragment this instance is and thus what gets injected.
    public final int variant;

    /**
     * inflate goes to BaseBindingFragment for building the view binding. The variant is fixed here
     * for the fragment's whole life; each subclass passes its own constant, as HomeFragment passes
     * 0.
     */
    public BaseHiltFragment(Function3 inflate, int variant) {
        super(inflate);
        this.variant = variant;
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Lazily creates the shared manager with double-checked locking. The unlocked null test keeps
     * later calls cheap, and variant 1 reaches this method from getComponentManager.
     */
    private final FragmentComponentManager getComponentSlot0() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                // Tested again under the lock because another thread may have created the manager
                // between the first test and acquiring the monitor. Without this second test, two
                // managers could be built and one of them lost.
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same lazy creation as getComponentSlot0, on the same field; variant 2 reaches this one.
     */
    private final FragmentComponentManager getComponentSlot1() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same lazy creation on the shared field, reached by variant 3.
     */
    private final FragmentComponentManager getComponentSlot2() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same lazy creation on the shared field, reached by variant 4.
     */
    private final FragmentComponentManager getComponentSlot3() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same lazy creation on the shared field, reached by variant 5.
     */
    private final FragmentComponentManager getComponentSlot4() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same lazy creation on the shared field, reached by variant 6.
     */
    private final FragmentComponentManager getComponentSlot5() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same lazy creation on the shared field, reached by variant 7.
     */
    private final FragmentComponentManager getComponentSlot6() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Same lazy creation on the shared field, reached by any variant outside 0 to 7.
     */
    private final FragmentComponentManager getComponentSlot7() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    /**
     * Builds the context wrapper only once. Later calls keep the first wrapper even if the host
     * context has changed since. componentContextSet records the result of
     * isFragmentGetContextFixDisabled on the same host context, and getContext reads it.
     */
    public final void initializeComponentContext() {
        // Every branch runs the same steps, so the variant changes nothing in this method.
        switch (this.variant) {
            case 0:
                if (componentContext == null) {
                    // super.getContext() is used rather than this.getContext() because the
                    // override below calls back into this method. Going through the override would
                    // recurse, and it would also wrap the wrapper instead of the raw host context.
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    componentContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 1:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    componentContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 2:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    componentContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 3:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    componentContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 4:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    componentContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 5:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    componentContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 6:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    componentContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            case 7:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    componentContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
            default:
                if (componentContext == null) {
                    componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
                    componentContextSet = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
                    return;
                }
                return;
        }
    }

    /**
     * Fills the concrete subclass's fields from the component. Each branch casts this to its
     * fragment class and casts generatedComponent() first to a per-screen component type and then
     * to MainComponent to reach appComponent. For example, variant 5 gives HistoryFragment a Glide
     * request manager in glide and a PrefsStore in prefUtil.
     */
    public final void injectIfNecessary() {
        switch (this.variant) {
            case 0:
                // A repeated onAttach on the same instance returns here, so fields keep the values
                // from the first injection.
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ((HomeFragment) this).glide = AppComponent.provideGlideRequestManager(((MainComponent) ((HomeComponent) generatedComponent())).appComponent);
                return;
            case 1:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                AlleNorFragment this_apply = (AlleNorFragment) this;
                // appComponent is read once and reused for each provider call in this branch.
                AppComponent appComponent = ((MainComponent) ((AlleNorComponent) generatedComponent())).appComponent;
                this_apply.glide = AppComponent.provideGlideRequestManager(appComponent);
                PrefsStore prefsStore = (PrefsStore) appComponent.preferencesProvider.get();
                return;
            case 2:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ((ButtonListFragment) this).glide = AppComponent.provideGlideRequestManager(((MainComponent) ((ButtonListComponent) generatedComponent())).appComponent);
                return;
            case 3:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ContactFragment this_apply2 = (ContactFragment) this;
                AppComponent.providePreferencesHelper(((MainComponent) ((ContactComponent) generatedComponent())).appComponent);
                // The ad manager is constructed directly instead of being obtained from the
                // component, so each ContactFragment instance gets its own.
                this_apply2.interstitialAds = new InterstitialAdManager();
                return;
            case 4:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                CustomerFragment this_apply3 = (CustomerFragment) this;
                AppComponent customerAppComponent = ((MainComponent) ((CustomerComponent) generatedComponent())).appComponent;
                // preferencesProvider returns Object and is cast to PrefsStore, so a provider
                // bound to another type fails here with ClassCastException.
                this_apply3.prefUtil = (PrefsStore) customerAppComponent.preferencesProvider.get();
                AppComponent.provideGlideRequestManager(customerAppComponent);
                this_apply3.admobInterstitialAds = new InterstitialAdManager();
                AppComponent.providePreferencesHelper(customerAppComponent);
                return;
            case 5:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                HistoryFragment this_apply4 = (HistoryFragment) this;
                AppComponent appComponent2 = ((MainComponent) ((HistoryComponent) generatedComponent())).appComponent;
                this_apply4.glide = AppComponent.provideGlideRequestManager(appComponent2);
                this_apply4.prefUtil = (PrefsStore) appComponent2.preferencesProvider.get();
                AppComponent.providePreferencesHelper(appComponent2);
                return;
            case 6:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ((PurchaseFragment) this).getClass();
                ((PurchaseComponent) generatedComponent()).getClass();
                return;
            case 7:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                ThemeTabFragment this_apply5 = (ThemeTabFragment) this;
                AppComponent appComponent3 = ((MainComponent) ((ThemeTabComponent) generatedComponent())).appComponent;
                this_apply5.glide = AppComponent.provideGlideRequestManager(appComponent3);
                // ThemeTabFragment stores the preferences in a field named prefs, while the
                // history, customer and theme fragments use prefUtil.
                this_apply5.prefs = (PrefsStore) appComponent3.preferencesProvider.get();
                return;
            default:
                if (this.injected) {
                    return;
                }
                this.injected = true;
                // Any variant outside 0 to 7, including a negative one, lands in this branch, so
                // the instance must be a ThemeFragment.
                ThemeFragment this_apply6 = (ThemeFragment) this;
                AppComponent appComponent4 = ((MainComponent) ((ThemeComponent) generatedComponent())).appComponent;
                this_apply6.prefUtil = (PrefsStore) appComponent4.preferencesProvider.get();
                AppComponent.provideGlideRequestManager(appComponent4);
                AppComponent.providePreferencesHelper(appComponent4);
                return;
        }
    }

    /**
     * Every variant does the same thing. The inflater from the superclass is cloned with a context
     * that wraps that inflater's own context together with this fragment, so views inflated
     * through it can reach the fragment from their context.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        switch (this.variant) {
            case 0:
                LayoutInflater from = super.onGetLayoutInflater(savedInstanceState);
                return from.cloneInContext(FragmentComponentManager.createContextWrapper(from, this));
            case 1:
                LayoutInflater from2 = super.onGetLayoutInflater(savedInstanceState);
                return from2.cloneInContext(FragmentComponentManager.createContextWrapper(from2, this));
            case 2:
                LayoutInflater from3 = super.onGetLayoutInflater(savedInstanceState);
                return from3.cloneInContext(FragmentComponentManager.createContextWrapper(from3, this));
            case 3:
                LayoutInflater from4 = super.onGetLayoutInflater(savedInstanceState);
                return from4.cloneInContext(FragmentComponentManager.createContextWrapper(from4, this));
            case 4:
                LayoutInflater from5 = super.onGetLayoutInflater(savedInstanceState);
                return from5.cloneInContext(FragmentComponentManager.createContextWrapper(from5, this));
            case 5:
                LayoutInflater from6 = super.onGetLayoutInflater(savedInstanceState);
                return from6.cloneInContext(FragmentComponentManager.createContextWrapper(from6, this));
            case 6:
                LayoutInflater from7 = super.onGetLayoutInflater(savedInstanceState);
                return from7.cloneInContext(FragmentComponentManager.createContextWrapper(from7, this));
            case 7:
                LayoutInflater from8 = super.onGetLayoutInflater(savedInstanceState);
                return from8.cloneInContext(FragmentComponentManager.createContextWrapper(from8, this));
            default:
                LayoutInflater from9 = super.onGetLayoutInflater(savedInstanceState);
                return from9.cloneInContext(FragmentComponentManager.createContextWrapper(from9, this));
        }
    }

    /**
     * The order is super, then the wrapper, then injection. The wrapper is built from
     * super.getContext() rather than from the argument, and injection needs the component that the
     * attached fragment can now provide.
     */
    @Override
    public final void onAttach(Context context) {
        switch (this.variant) {
            case 0:
                super.onAttach(context);
                initializeComponentContext();
                injectIfNecessary();
                return;
            case 1:
                super.onAttach(context);
                initializeComponentContext();
                injectIfNecessary();
                return;
            case 2:
                super.onAttach(context);
                initializeComponentContext();
                injectIfNecessary();
                return;
            case 3:
                super.onAttach(context);
                initializeComponentContext();
                injectIfNecessary();
                return;
            case 4:
                super.onAttach(context);
                initializeComponentContext();
                injectIfNecessary();
                return;
            case 5:
                super.onAttach(context);
                initializeComponentContext();
                injectIfNecessary();
                return;
            case 6:
                super.onAttach(context);
                initializeComponentContext();
                injectIfNecessary();
                return;
            case 7:
                super.onAttach(context);
                initializeComponentContext();
                injectIfNecessary();
                return;
            default:
                super.onAttach(context);
                initializeComponentContext();
                injectIfNecessary();
                return;
        }
    }

    /**
     * Unlike the Context overload, this one checks that a wrapper built earlier belongs to the
     * same activity before rebuilding anything.
     */
    @Override
    public final void onAttach(Activity activity) {
        switch (this.variant) {
            case 0:
                boolean z = true;
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper = this.componentContext;
                // On the first attach componentContext is null, so the flag stays true. If a
                // retained fragment is attached again to a new activity, findActivity returns the
                // old activity from the kept wrapper and the flag turns false.
                if (hiltContextWrapper != null && FragmentComponentManager.findActivity(hiltContextWrapper) != activity) {
                    z = false;
                }
                // A false flag makes checkState throw IllegalStateException with this message, so
                // attach stops before the stale wrapper or injected fields are reused.
                Preconditions.checkState(z, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                // Calling this again on a matching reattach does nothing, because the wrapper
                // already exists; the same holds for injection once injected is true.
                initializeComponentContext();
                injectIfNecessary();
                return;
            case 1:
                boolean z2 = true;
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper2 = this.componentContext;
                if (hiltContextWrapper2 != null && FragmentComponentManager.findActivity(hiltContextWrapper2) != activity) {
                    z2 = false;
                }
                Preconditions.checkState(z2, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                injectIfNecessary();
                return;
            case 2:
                boolean z3 = true;
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper3 = this.componentContext;
                if (hiltContextWrapper3 != null && FragmentComponentManager.findActivity(hiltContextWrapper3) != activity) {
                    z3 = false;
                }
                Preconditions.checkState(z3, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                injectIfNecessary();
                return;
            case 3:
                boolean z4 = true;
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper4 = this.componentContext;
                if (hiltContextWrapper4 != null && FragmentComponentManager.findActivity(hiltContextWrapper4) != activity) {
                    z4 = false;
                }
                Preconditions.checkState(z4, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                injectIfNecessary();
                return;
            case 4:
                boolean z5 = true;
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper5 = this.componentContext;
                if (hiltContextWrapper5 != null && FragmentComponentManager.findActivity(hiltContextWrapper5) != activity) {
                    z5 = false;
                }
                Preconditions.checkState(z5, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                injectIfNecessary();
                return;
            case 5:
                boolean z6 = true;
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper6 = this.componentContext;
                if (hiltContextWrapper6 != null && FragmentComponentManager.findActivity(hiltContextWrapper6) != activity) {
                    z6 = false;
                }
                Preconditions.checkState(z6, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                injectIfNecessary();
                return;
            case 6:
                boolean z7 = true;
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper7 = this.componentContext;
                if (hiltContextWrapper7 != null && FragmentComponentManager.findActivity(hiltContextWrapper7) != activity) {
                    z7 = false;
                }
                Preconditions.checkState(z7, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                injectIfNecessary();
                return;
            case 7:
                boolean z8 = true;
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper8 = this.componentContext;
                if (hiltContextWrapper8 != null && FragmentComponentManager.findActivity(hiltContextWrapper8) != activity) {
                    z8 = false;
                }
                Preconditions.checkState(z8, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                injectIfNecessary();
                return;
            default:
                boolean z9 = true;
                super.onAttach(activity);
                ContextWrapper hiltContextWrapper9 = this.componentContext;
                if (hiltContextWrapper9 != null && FragmentComponentManager.findActivity(hiltContextWrapper9) != activity) {
                    z9 = false;
                }
                Preconditions.checkState(z9, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
                initializeComponentContext();
                injectIfNecessary();
                return;
        }
    }

    /**
     * Returns null only when the host context is null and the flag is false. Attached: the host
     * context is non-null, so the wrapper is built if needed and returned. Detached with the flag
     * true: the wrapper is still returned, and it is built on the spot if none existed yet.
     */
    @Override
    public final Context getContext() {
        switch (this.variant) {
            case 0:
                // Reading super.getContext() avoids recursing into this override.
                if (super.getContext() == null && !this.componentContextSet) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
            case 1:
                if (super.getContext() == null && !this.componentContextSet) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
            case 2:
                if (super.getContext() == null && !this.componentContextSet) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
            case 3:
                if (super.getContext() == null && !this.componentContextSet) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
            case 4:
                if (super.getContext() == null && !this.componentContextSet) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
            case 5:
                if (super.getContext() == null && !this.componentContextSet) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
            case 6:
                if (super.getContext() == null && !this.componentContextSet) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
            case 7:
                if (super.getContext() == null && !this.componentContextSet) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
            default:
                if (super.getContext() == null && !this.componentContextSet) {
                    return null;
                }
                initializeComponentContext();
                return this.componentContext;
        }
    }

    /**
     * Variant 0 inlines the locked creation and the others delegate to getComponentSlot0 to
     * getComponentSlot7. All paths read and write the same componentManager field, so every
     * variant gets one manager per instance.
     */
    public final FragmentComponentManager getComponentManager() {
        switch (this.variant) {
            case 0:
                if (this.componentManager == null) {
                    synchronized (this.componentLock) {
                        if (this.componentManager == null) {
                            this.componentManager = createComponentManager();
                        }
                    }
                }
                return this.componentManager;
            case 1:
                return getComponentSlot0();
            case 2:
                return getComponentSlot1();
            case 3:
                return getComponentSlot2();
            case 4:
                return getComponentSlot3();
            case 5:
                return getComponentSlot4();
            case 6:
                return getComponentSlot5();
            case 7:
                return getComponentSlot6();
            default:
                return getComponentSlot7();
        }
    }

    /**
     * ViewModels that this fragment requests without an explicit factory go through the factory
     * returned here, which is built from this fragment and the superclass default.
     */
    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        switch (this.variant) {
            case 0:
                return FragmentViewModelUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 1:
                return FragmentViewModelUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 2:
                return FragmentViewModelUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 3:
                return FragmentViewModelUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 4:
                return FragmentViewModelUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 5:
                return FragmentViewModelUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 6:
                return FragmentViewModelUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            case 7:
                return FragmentViewModelUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
            default:
                return FragmentViewModelUtils.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
        }
    }

    /**
     * The first call creates the manager through getComponentManager. injectIfNecessary depends on
     * this method to reach the component.
     */
    @Override
    public final Object generatedComponent() {
        switch (this.variant) {
            case 0:
                return getComponentManager().generatedComponent();
            case 1:
                return getComponentManager().generatedComponent();
            case 2:
                return getComponentManager().generatedComponent();
            case 3:
                return getComponentManager().generatedComponent();
            case 4:
                return getComponentManager().generatedComponent();
            case 5:
                return getComponentManager().generatedComponent();
            case 6:
                return getComponentManager().generatedComponent();
            case 7:
                return getComponentManager().generatedComponent();
            default:
                return getComponentManager().generatedComponent();
        }
    }

    /**
     * Builds a fresh manager on each call. Only the locked getters above call it, and they store
     * the result, so a fragment holds a single manager.
     */
    public final FragmentComponentManager createComponentManager() {
        switch (this.variant) {
            case 0:
                return new FragmentComponentManager(this);
            case 1:
                return new FragmentComponentManager(this);
            case 2:
                return new FragmentComponentManager(this);
            case 3:
                return new FragmentComponentManager(this);
            case 4:
                return new FragmentComponentManager(this);
            case 5:
                return new FragmentComponentManager(this);
            case 6:
                return new FragmentComponentManager(this);
            case 7:
                return new FragmentComponentManager(this);
            default:
                return new FragmentComponentManager(this);
        }
    }
}
