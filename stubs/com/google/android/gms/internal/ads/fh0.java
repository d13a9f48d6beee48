/*
 * Stand-in for a renamed internal class of the Google Mobile Ads / Play services libraries, named
 * only by library code that the decompiler merged into app classes (AdEventHandler); nothing in the app
 * reaches it. Only the members those lines use.
 */
package com.google.android.gms.internal.ads;

import com.google.android.gms.ads.LoadAdError;

public class fh0 {
    public static Object Z3(LoadAdError error) {
        return error;
    }

    public void a4(Object error, String adUnitId) {
    }
}
