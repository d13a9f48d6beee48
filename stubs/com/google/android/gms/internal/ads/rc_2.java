package com.google.android.gms.internal.ads;

/** Stand-in for a library internal that only app/receiver/DispatchReceiver's library kinds name; the app never registers those kinds. */
public class rc_2 {
    public void d() {
    }
}
