package app.fragments;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Hands a view-model lazy the activity's view-model store (kinds 1 and 3) or the activity's
 * default factory (kinds 2 and 4), so the fragments share the activity's view models.
 */
public final class ActivityViewModelProducer extends Lambda implements Function0 {
    public final int kind;
    public final Fragment owner;

    public ActivityViewModelProducer(int kind, Fragment fragment) {
        super(0);
        this.kind = kind;
        this.owner = fragment;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 1:
            case 3:
                return this.owner.requireActivity().getViewModelStore();
            default:
                return this.owner.requireActivity().getDefaultViewModelProviderFactory();
        }
    }
}
