/*
 * Stand-in for a renamed internal class of the Google Mobile Ads / Play services libraries, named
 * only by library code that the decompiler merged into app classes (BackgroundTask); nothing in the app
 * reaches it. Only the members those lines use.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class zn {
    public zn(Context context, String adUnitId) {
    }

    public void d(Object content, Object callback) {
    }
}
