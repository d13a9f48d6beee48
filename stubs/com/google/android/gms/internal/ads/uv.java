/*
 * Stand-in for a renamed internal class of the Google Mobile Ads / Play services libraries, named
 * only by library code that the decompiler merged into app classes (ConstraintNetworkCallback); nothing in the app
 * reaches it. Only the members those lines use.
 */
package com.google.android.gms.internal.ads;

import java.util.concurrent.atomic.AtomicBoolean;

public class uv {
    public final AtomicBoolean o = new AtomicBoolean();
}
