/*
 * Stand-in for a renamed internal class of the Google Mobile Ads SDK (its table of flags), named
 * only by library code merged into app classes (AppUtils, CacheCallable); nothing in the app reaches
 * it. The flags are distinct keys and hold no values.
 */
package com.google.android.gms.internal.ads;

public final class li {
    public static final gi B0 = new gi();
    public static final gi V = new gi();
    public static final gi W = new gi();
    public static final gi X = new gi();
    public static final gi Y = new gi();
    public static final gi f0 = new gi();

    private li() {
    }
}
