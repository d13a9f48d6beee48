/*
 * Stand-in for a renamed internal class of the Google Mobile Ads / Play services libraries, named
 * only by library code that the decompiler merged into app classes (AppUtils); nothing in the app
 * reaches it. Only the members those lines use.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public final class iz0 {
    public final BlockingQueue E = new LinkedBlockingQueue();
    public Object H;

    public iz0(Context context, nd_2 architecture, String label, String detail, gz0 logger) {
    }

    public void b(int code, Object value, Throwable e) {
    }
}
