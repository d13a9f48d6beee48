/*
 * Stand-in for a renamed internal class of the Google Mobile Ads / Play services libraries, named
 * only by library code that the decompiler merged into app classes (AppUtils); nothing in the app
 * reaches it. Only the members those lines use.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public final class bw {
    public static final Executor f = Runnable::run;

    private bw() {
    }
}
