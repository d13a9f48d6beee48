package categoryscreen;

import com.jalmezo.callscreen.ui.category.CategoryFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Clicks of the onboarding screen. 1 is Skip: on to the main theme screen through the
 * interstitial gate. 0 is the pager adapter's listener for a category click: the choice itself
 * is kept by CategoryAdapter (its check mark), so nothing more happens.
 */
public final class CategoryClickListener extends Lambda implements Function0 {
    public final CategoryFragment fragment;
    public final int kind;

    public CategoryClickListener(CategoryFragment fragment, int kind) {
        super(0);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 1) {
            CategoryFragment.updateAdsState(this.fragment);
        }
        return Unit.INSTANCE;
    }
}
