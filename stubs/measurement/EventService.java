/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package measurement;

/** Queues measurement work and talks to the remote service through serviceProxy. */
public class EventService {
    public final Object subject;
    public ServiceProxy serviceProxy;
    public int serviceUses;

    public EventService(Object subject) {
        this.subject = subject;
    }

    public void checkWorkerThread() {
    }

    public void checkInitialized() {
    }

    public SessionInfo buildSessionInfo(boolean created) {
        return new SessionInfo(created);
    }

    public void enqueue(Runnable runnable) {
        ((MeasurementRuntime) subject).taskQueue.post(runnable);
    }

    public void recordServiceUse() {
        serviceUses++;
    }
}
