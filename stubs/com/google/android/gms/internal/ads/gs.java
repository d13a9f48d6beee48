/*
 * Stand-in for a renamed internal class of the Google Mobile Ads / Play services libraries, named
 * only by library code that the decompiler merged into app classes (AppUtils, BackgroundTask); nothing in the app
 * reaches it. Only the members those lines use.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

public final class gs {
    private static final gs INSTANCE = new gs();

    private gs() {
    }

    public static gs a(Context context) {
        return INSTANCE;
    }

    /** Reports a caught exception: logged only. */
    public void f(String label, Throwable e) {
        Log.w("Ads", label, e);
    }

    public void g(Throwable e, String message, float sampleRate) {
        Log.w("Ads", message, e);
    }
}
