/*
 * Supplies the host activity's default view model creation extras as a no-argument function, for
 * fragments that create view models lazily.
 */
package app.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.internal.Intrinsics;

import androidx.lifecycle.viewmodel.CreationExtras;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class CreationExtrasProvider extends Lambda implements Function0 {
    // Selects which lambda this instance stands for; every variant returns the activity's extras.
    public final int kind;
    public final Fragment owner;

    public CreationExtrasProvider(Fragment fragment, int kind) {
        super(0);
        this.kind = kind;
        this.owner = fragment;
    }

    /**
     * Both kinds give identical results, so the kind value does not change the outcome.
     */
    public final CreationExtras creationExtras() {
        int selector = this.kind;
        Fragment fragment = this.owner;
        switch (selector) {
            case 0:
                // requireActivity throws IllegalStateException when the fragment is not attached,
                // so this must run only after attach.
                CreationExtras defaultViewModelCreationExtras = fragment.requireActivity().getDefaultViewModelCreationExtras();
                // A null from the activity fails this check and reports the given expression text.
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras;
            default:
                CreationExtras defaultViewModelCreationExtras2 = fragment.requireActivity().getDefaultViewModelCreationExtras();
                Intrinsics.checkNotNullExpressionValue(defaultViewModelCreationExtras2, "requireActivity().defaultViewModelCreationExtras");
                return defaultViewModelCreationExtras2;
        }
    }

    @Override
    public final Object invoke() {
        // Returns the CreationExtras as Object to satisfy Function0.
        switch (this.kind) {
            case 0:
                return creationExtras();
            default:
                return creationExtras();
        }
    }
}
