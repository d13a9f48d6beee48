/*
 * Stand-in for a renamed internal class of the Google Mobile Ads / Play services libraries, named
 * only by library code that the decompiler merged into app classes (AppUtils, ij/wj/xj); nothing in the app
 * reaches it. Only the members those lines use.
 */
package com.google.android.gms.internal.ads;

public class bj {
    private final Object value;

    public bj(Object value) {
        this.value = value;
    }

    /** The flag's value. */
    public Object m() {
        return value;
    }
}
