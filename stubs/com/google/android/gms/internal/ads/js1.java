package com.google.android.gms.internal.ads;

import android.content.Context;
import android.content.Intent;

/** Stand-in for a library internal that only app/receiver/DispatchReceiver's library kinds name; the app never registers those kinds. */
public final class js1 {
    public static Object c(Context context, Intent intent, rp1 a, ns1 b) {
        return null;
    }
}
