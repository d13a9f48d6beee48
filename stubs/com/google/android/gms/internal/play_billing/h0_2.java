/*
 * Stand-in for a renamed Google Play Billing internal helper that merges several libraries' statics:
 * the list builders the billing code calls, Hilt's fragment getContext fix flag, closeFinally,
 * Dagger's provides null check.
 */
package com.google.android.gms.internal.play_billing;

import android.content.Context;

import java.io.Closeable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class h0_2 {
    private h0_2() {
    }

    /** A modifiable list of the given items. */
    public static ArrayList B(Object[] items) {
        return new ArrayList<>(Arrays.asList(items));
    }

    /** A list of one item. */
    public static List y(Object item) {
        return Collections.singletonList(item);
    }

    /** An unmodifiable list of the given items. */
    public static List z(Object[] items) {
        return Collections.unmodifiableList(Arrays.asList(items));
    }

    /** Whether Hilt's fragment getContext() fix is disabled for this context. */
    public static boolean x(Context context) {
        return dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(context);
    }

    /** Closes after a use block, keeping the block's own failure. */
    public static void l(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    /** A value a provider hands out must not be null (Dagger's checkNotNullFromProvides). */
    public static <T> T i(T value) {
        return dagger.internal.Preconditions.checkNotNullFromProvides(value);
    }
}
