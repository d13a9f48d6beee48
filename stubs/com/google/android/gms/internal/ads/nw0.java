package com.google.android.gms.internal.ads;

import android.telephony.TelephonyCallback;

/** Stand-in for a library internal that only app/receiver/DispatchReceiver's library kinds name; the app never registers those kinds. */
public final class nw0 extends TelephonyCallback {
    public nw0(px0 tracker) {
    }
}
