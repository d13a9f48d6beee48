/*
 * Stand-in for a renamed internal class of the Google Mobile Ads / Play services libraries, named
 * only by library code that the decompiler merged into app classes (AppUtils); nothing in the app
 * reaches it. Only the members those lines use.
 */
package com.google.android.gms.internal.ads;

public final class a71 {
    private a71() {
    }

    /** Hands the future on as it is. */
    public static <T> T q(T future) {
        return future;
    }
}
