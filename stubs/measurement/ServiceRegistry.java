/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package measurement;

import java.util.ArrayList;
import java.util.List;

import clock.WallClock;

/** Logs events for the app's measurement. */
public class ServiceRegistry {
    public final Packets packets;
    public final WallClock clock = new WallClock();
    public final List<EventBundle> logged = new ArrayList<>();

    public ServiceRegistry(Packets packets) {
        this.packets = packets;
    }

    public Packets getPackets() {
        return packets;
    }

    public Object getClock() {
        return clock;
    }

    public void logEvent(EventBundle event, String origin) {
        logged.add(event);
    }
}
