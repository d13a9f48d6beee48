package app.receiver;

import com.google.android.gms.internal.ads.px;

/** Stand-in for a library internal that only app/receiver/DispatchReceiver's library kinds name; the app never registers those kinds. */
public final class FirebaseMessaging {
    public static void b(px syncTask, long delaySeconds) {
    }
}
