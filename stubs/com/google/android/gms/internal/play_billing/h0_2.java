/*
 * Stand-in for a renamed Google Play Billing internal helper: the list builders the billing code
 * calls.
 */
package com.google.android.gms.internal.play_billing;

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
}
