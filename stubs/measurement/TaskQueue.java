/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package measurement;

import android.os.Handler;
import android.os.Looper;

/** The measurement worker queue; runs its tasks on the main looper here. */
public class TaskQueue {
    public final Handler handler = new Handler(Looper.getMainLooper());

    public void checkOnWorkerThread() {
    }

    public void post(Runnable runnable) {
        handler.post(runnable);
    }
}
