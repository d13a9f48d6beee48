/*
 * Stand-in for a renamed internal class of the Google Mobile Ads / Play services libraries, named
 * by library code that the decompiler merged into app classes (AppUtils) and by AppFragmentFactory's
 * messages. Only the members those lines use.
 * d returns no text: the app's strings stay hidden behind their index.
 */
package com.google.android.gms.internal.ads;

public final class sk0 {
    private sk0() {
    }

    /** No text: the property name stays hidden behind its index. */
    public static String d(int index) {
        return null;
    }

    /** The three parts joined as one string (the fragment factory's error messages). */
    public static String l(Object first, Object second, Object third) {
        return String.valueOf(first) + second + third;
    }
}
