/*
 * Stand-in for an ads/okhttp SDK internal that AppUtils' library helpers name (the decompiler merged
 * those helpers into AppUtils beside the app's dialogs): only the members AppUtils uses, so the
 * class compiles; nothing in the app calls those helpers.
 */
package app.futures;

import java.util.concurrent.Executor;

/** Runs a callback for a future on an executor. */
public final class FutureUtils {
    private FutureUtils() {
    }

    public static void addCallback(Object future, Object callback, Executor executor) {
        if (callback instanceof Runnable) {
            executor.execute((Runnable) callback);
        }
    }
}
