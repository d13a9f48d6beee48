package app.ui2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Listener the onboarding adapter gives its category grid: a clicked category is passed on to the
 * adapter's own click listener (CategoryFragment's CategoryClickListener 0).
 */
public final class CategorySelectAction extends Lambda implements Function1 {
    public final OnboardingAdapter adapter;

    public CategorySelectAction(OnboardingAdapter adapter) {
        super(1);
        this.adapter = adapter;
    }

    @Override
    public final Object invoke(Object category) {
        this.adapter.clickListener.invoke();
        return Unit.INSTANCE;
    }
}
