package app.ads;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.s_2;
import androidx.lifecycle.g1_2;

import app.checks.CertificateCleaner;
import app.di.AppComponent;
import app.di.MainComponent;
import app.hilt.internal.GeneratedComponentHolder;
import app.hilt.managers.ComponentManager;
import app.hilt.managers.HiltContextWrapper;
import app.util.FragmentViewModelUtils;

import com.google.android.gms.internal.play_billing.h0_2;

/**
 * Hilt base fragment: wraps the fragment context and injects dependencies once on attach.
 */
public abstract class BaseHiltFragment extends s_2 implements GeneratedComponentHolder {
    /**
     * Created once by injectIfNecessary and kept for the fragment's life; i() returns this
     * wrapper, not the raw host context.
     */
    public HiltContextWrapper viewContext;
    public boolean usesActivityContext;
    public volatile ComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    /**
     * Returns an inflater whose context is the Hilt context wrapper.
     */
    @Override
    public final LayoutInflater D(Bundle savedInstanceState) {
        LayoutInflater inflater = super.D(savedInstanceState);
        // The cloned inflater carries the Hilt wrapper, so views inflated through it see that
        // context rather than the plain one.
        return inflater.cloneInContext(new HiltContextWrapper(inflater, this));
    }

    /**
     * Only the first call builds the wrapper; later calls keep the context captured then, even if
     * super.i() has changed.
     */
    public final void injectIfNecessary() {
        if (viewContext == null) {
            viewContext = new HiltContextWrapper(super.i(), this);
            usesActivityContext = h0_2.x(super.i());
        }
    }

    /**
     * Lazily creates the component manager and returns its component.
     */
    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the second check inside the lock ensure
        // only one ComponentManager is ever built.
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
    public final Context i() {
        // Before attach, super.i() is null and this returns null, unless the flag was set by an
        // earlier wrap.
        if (super.i() == null && !usesActivityContext) {
            return null;
        }
        injectIfNecessary();
        return viewContext;
    }

    @Override
    public final g1_2 j() {
        return FragmentViewModelUtils.getFragmentFactory(this, super.j());
    }

    @Override
    public final void w(Activity activity) {
        d0_3 = true;
        // Reattaching to the same activity passes; attaching to a different activity throws,
        // because the wrapper is never rebuilt.
        CertificateCleaner.checkState(viewContext == null || ComponentManager.findActivity(viewContext) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectIfNecessary();
        // Both attach callbacks reach this point, and the flag keeps the field assignment to one
        // run.
        if (!injected) {
            injected = true;
            // The assignment below casts this to AdsDialogFragment, so any other subclass fails
            // here with ClassCastException.
            FragmentInjector fragComponent = ((FragmentInjector) generatedComponent());

            ((AdsDialogFragment) this).glide = AppComponent.provideGlide(((MainComponent) fragComponent).appModule);
        }
    }

    @Override
    public void x(Context context) {
        super.x(context);
        injectIfNecessary();
        if (!injected) {
            injected = true;
            FragmentInjector fragComponent = ((FragmentInjector) generatedComponent());

            ((AdsDialogFragment) this).glide = AppComponent.provideGlide(((MainComponent) fragComponent).appModule);
        }
    }
}
