/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * DispatchRunnable / BackgroundTask / ConstraintNetworkCallback hold such cases beside the app's
 * own): only the members those cases use, so the app's switchboards compile; nothing in the app
 * reaches these cases.
 */
package transport;

import priority.SendPriority;

/** Where events of a transport go, with the priority to send them at. */
public final class Destination {
    public final String name;
    public final SendPriority priority;

    public Destination(String name, SendPriority priority) {
        this.name = name;
        this.priority = priority;
    }

    public Destination withPriority(SendPriority priority) {
        return new Destination(name, priority);
    }
}
