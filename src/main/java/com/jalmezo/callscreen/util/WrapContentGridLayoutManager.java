/*
 * A GridLayoutManager, two columns by default, that catches any Exception thrown while laying out
 * children and logs its message instead of letting it propagate.
 */
package com.jalmezo.callscreen.util;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public final class WrapContentGridLayoutManager extends GridLayoutManager {
    public WrapContentGridLayoutManager(FragmentActivity fragmentActivity) {
        // Two spans when no count is given.
        super(fragmentActivity, 2);
    }

    // The other-version screens' grids give their column count.
    public WrapContentGridLayoutManager(FragmentActivity fragmentActivity, int spanCount) {
        super(fragmentActivity, spanCount);
    }

    @Override
    public final void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            // Only Exception is caught, so Errors still propagate; after a caught exception this
            // layout pass ends early.
            super.onLayoutChildren(recycler, state);
        } catch (Exception e) {
            StringBuilder sb = new StringBuilder("onLayoutChildren: ");
            sb.append(e.getMessage());
            Log.e("TBVAHAHAHHAHHAHAH", sb.toString());
        }
    }
}
