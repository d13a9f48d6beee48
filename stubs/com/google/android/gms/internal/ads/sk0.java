/*
 * Stand-in for a renamed internal class of the Google Mobile Ads / Play services libraries, named
 * by library code that the decompiler merged into app classes (AppUtils) and by AppFragmentFactory's
 * messages. Only the members those lines use; the property name is the one the caller's comment names.
 */
package com.google.android.gms.internal.ads;

public final class sk0 {
    private sk0() {
    }

    /** The name of system property number 21 that the caller reads: the CPU ABI. */
    public static String d(int index) {
        return "os.arch";
    }

    /** The three parts joined as one string (the fragment factory's error messages). */
    public static String l(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
