/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * DispatchRunnable / BackgroundTask / ConstraintNetworkCallback hold such cases beside the app's
 * own): only the members those cases use, so the app's switchboards compile; nothing in the app
 * reaches these cases.
 */
package profile;

import android.os.Handler;
import android.os.Looper;

import androidx.core.os.HandlerCompat;

/** An asynchronous Handler on the given looper (API 28+ path of the profile installer). */
public final class AsyncHandlers {
    private AsyncHandlers() {
    }

    public static Handler create(Looper looper) {
        return HandlerCompat.createAsync(looper);
    }
}
