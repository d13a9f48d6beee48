package app.ui2;

import com.google.android.gms.internal.ads.wh1;

public final class ItemDiffCallback extends wh1 {
    // Selects which kind of list items are compared
    public final int type;

    /**
     * Callers pass 0 for categories and 1 for onboarding items.
     */
    public ItemDiffCallback(int type) {
        super();
        this.type = type;
    }
}
