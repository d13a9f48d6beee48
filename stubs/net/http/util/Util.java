/* Stand-in for a library-internal HTTP client helper (OkHttp's Util under a renamed package) that only
   app/ui/ActionTask.kt's library kinds name: unmodifiable list builders. */
package net.http.util;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public final class Util {
    private Util() {
    }

    @SafeVarargs
    public static <T> List<T> immutableListOf(T... items) {
        return Collections.unmodifiableList(Arrays.asList(items.clone()));
    }

    public static <T> List<T> toImmutableList(List<T> list) {
        return Collections.unmodifiableList(new ArrayList<>(list));
    }
}
