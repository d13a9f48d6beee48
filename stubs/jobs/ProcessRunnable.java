/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package jobs;

import java.util.concurrent.atomic.AtomicReference;

import measurement.EventService;
import measurement.SessionInfo;

/** A measurement job queued on the event service. */
public class ProcessRunnable implements Runnable {
    public final EventService service;
    public final Object result;
    public final String first;
    public final String second;
    public final SessionInfo session;
    public final int kind;
    public boolean ran;

    public ProcessRunnable(EventService service, AtomicReference result, String first, String second, SessionInfo session) {
        this(service, first, second, session, result, 0);
    }

    public ProcessRunnable(EventService service, String first, String second, SessionInfo session, Object result, int kind) {
        this.service = service;
        this.result = result;
        this.first = first;
        this.second = second;
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        ran = true;
    }
}
