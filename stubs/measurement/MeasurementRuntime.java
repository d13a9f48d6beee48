/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package measurement;

import android.content.Context;

/** The measurement runtime's parts. */
public class MeasurementRuntime {
    public final Context context;
    public final TaskQueue taskQueue = new TaskQueue();
    public final Diagnostics diagnostics = new Diagnostics();
    public final Packets packets = new Packets(this);
    public final EventService eventService = new EventService(this);

    public MeasurementRuntime(Context context) {
        this.context = context;
    }

    public EventService getEventService() {
        return eventService;
    }

    public static void ensureReady(Object component) {
        if (component == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public static void ensureInitialized(Object component) {
        ensureReady(component);
    }
}
