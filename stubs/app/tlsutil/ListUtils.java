/*
 * Stand-in for an ads/okhttp SDK internal that AppUtils' library helpers name (the decompiler merged
 * those helpers into AppUtils beside the app's dialogs): only the members AppUtils uses, so the
 * class compiles; nothing in the app calls those helpers.
 */
package app.tlsutil;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/** An unmodifiable list of the given elements. */
public final class ListUtils {
    private ListUtils() {
    }

    public static List immutableListOf(Object[] elements) {
        return Collections.unmodifiableList(Arrays.asList(elements.clone()));
    }
}
