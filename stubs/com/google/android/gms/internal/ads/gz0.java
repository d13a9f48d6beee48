/*
 * Stand-in for a renamed internal class of the Google Mobile Ads / Play services libraries, named
 * only by library code that the decompiler merged into app classes (AppUtils); nothing in the app
 * reaches it. Only the members those lines use.
 */
package com.google.android.gms.internal.ads;

public class gz0 {
    public static y9_2 e;

    public void b(int code, String message) {
    }

    public void c(int code, long duration, Throwable e) {
    }
}
