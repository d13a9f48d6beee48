/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package androidx.recyclerview.widget;

import java.io.IOException;
import java.util.Map;

/** Carries a finished network response of a measurement upload to the task queue. */
public class d_2 implements Runnable {
    public final Object task;
    public final int responseCode;
    public final IOException exception;
    public final byte[] body;
    public final Map headers;
    public boolean delivered;

    public d_2(Object task, int responseCode, IOException exception, byte[] body, Map headers) {
        this.task = task;
        this.responseCode = responseCode;
        this.exception = exception;
        this.body = body;
        this.headers = headers;
    }

    @Override
    public void run() {
        delivered = true;
    }
}
