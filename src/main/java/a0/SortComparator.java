package a0;

import com.jalmezo.callscreen.model.Theme;

import java.util.Comparator;

/**
 * Orders themes for the background grid (kind 3): by theme id, ascending.
 */
public final class SortComparator implements Comparator {
    public final int kind;

    public SortComparator(int kind) {
        this.kind = kind;
    }

    @Override
    public final int compare(Object a, Object b) {
        return Integer.compare(((Theme) a).getId(), ((Theme) b).getId());
    }
}
