/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package measurement;

import android.os.Bundle;

/** Builds events and hands bundled bytes to a receiver. */
public class Packets {
    public final Object subject;
    public Object lastReceiver;
    public byte[] lastDelivered;

    public Packets(Object subject) {
        this.subject = subject;
    }

    public EventBundle createEvent(String name, Bundle params, String origin, long timestamp, boolean checked) {
        return new EventBundle(name, params, origin, timestamp);
    }

    public void deliver(Object receiver, byte[] data) {
        lastReceiver = receiver;
        lastDelivered = data;
    }
}
