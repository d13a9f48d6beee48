/*
 * Stand-in for a renamed internal class of the Google Mobile Ads / Play services libraries, named
 * only by library code that the decompiler merged into app classes (AppUtils); nothing in the app
 * reaches it. Only the members those lines use; the property name is the one the caller's comment names.
 */
package com.google.android.gms.internal.ads;

public final class sk0 {
    private sk0() {
    }

    /** The name of system property number 21 that the caller reads: the CPU ABI. */
    public static String d(int index) {
        return "os.arch";
    }
}
