package com.google.android.gms.internal.ads;

import android.content.Context;

/** Stand-in for a library internal that only app/receiver/DispatchReceiver's library kinds name; the app never registers those kinds. */
public class px {
    public Context a() {
        return null;
    }

    public boolean b() {
        return false;
    }
}
