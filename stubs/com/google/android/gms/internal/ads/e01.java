/*
 * Stand-in for a renamed internal class of the Google Mobile Ads / Play services libraries, named
 * only by library code that the decompiler merged into app classes (AppUtils); nothing in the app
 * reaches it. Only the members those lines use.
 */
package com.google.android.gms.internal.ads;

public final class e01 {
    public final Object B;
    public final int C;
    public final int D;

    public e01(Object B, int C, int D) {
        this.B = B;
        this.C = C;
        this.D = D;
    }
}
