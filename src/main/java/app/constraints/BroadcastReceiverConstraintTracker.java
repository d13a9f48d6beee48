/*
 * Base for trackers whose state comes from system broadcasts. startTracking registers the shared
 * receiver with the subclass's filter, and stopTracking unregisters it. Subclasses supply
 * getIntentFilter and handle each delivered intent in onReceive.
 */
package app.constraints;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import app.receiver.DispatchReceiver;

import androidx.work.Logger;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public abstract class BroadcastReceiverConstraintTracker<T> extends ConstraintTracker<T> {

    public static final String TAG2 = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr");
    // Receiver that forwards broadcasts back to this tracker.
    public final DispatchReceiver receiver;

    public BroadcastReceiverConstraintTracker(
            Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        receiver =
                new DispatchReceiver(
                        1,
                        this);
    }

    @Override
    public final void startTracking() {
        Logger.get().debug(TAG2, String.format("%s: registering receiver", getClass().getSimpleName()));

        IntentFilter filter = getIntentFilter();
        // Registration goes through appContext, the application context kept by ConstraintTracker,
        // so the receiver is not tied to a single activity.
        appContext.registerReceiver(receiver, filter);
    }

    @Override
    public final void stopTracking() {
        Logger.get().debug(TAG2, String.format("%s: unregistering receiver", getClass().getSimpleName()));
        // Android throws IllegalArgumentException when unregistering a receiver that is not
        // registered, so this must only follow a matching startTracking.
        appContext.unregisterReceiver(receiver);
    }

    public abstract IntentFilter getIntentFilter();

    public abstract void onReceive(Intent intent);
}
