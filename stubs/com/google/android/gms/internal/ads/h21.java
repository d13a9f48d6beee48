package com.google.android.gms.internal.ads;

import android.os.Build;

/** Stand-in for a library internal that only app/receiver/DispatchReceiver's library kinds name; the app never registers those kinds. */
public final class h21 {
    public static final int a = Build.VERSION.SDK_INT;
}
