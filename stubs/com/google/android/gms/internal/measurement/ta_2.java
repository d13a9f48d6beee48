/*
 * Stand-in for a renamed internal class of the Firebase/Play services libraries (a two-value holder
 * merged by the decompiler), named only by library code merged into app classes (CacheCallable's
 * SDK kinds); nothing in the app reaches it.
 */
package com.google.android.gms.internal.measurement;

public class ta_2 {
    public Object B;
    public Object C;
    public final int kind;

    public ta_2(Object B, int kind, Object C) {
        this.B = B;
        this.kind = kind;
        this.C = C;
    }
}
