/*
 * Holds the last known value of a constraint and the listeners watching it. Subclasses start and
 * stop tracking and read the state. setState stores a changed value and passes it to a listener
 * snapshot. Removing the last listener stops tracking.
 */
package app.constraints;

import android.content.Context;



import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;

import androidx.work.Logger;

import androidx.work.impl.constraints.ConstraintListener;

import androidx.work.impl.utils.taskexecutor.TaskExecutor;

public abstract class ConstraintTracker<T> {

    public static final String TAG = Logger.tagWithPrefix("ConstraintTracker");

    public final Context appContext;
    public final TaskExecutor taskExecutor;
    /**
     * Guards listeners and currentState; every change to either happens under it.
     */
    public final Object lock = new Object();
    /**
     * Insertion-ordered set, so a listener already present is not added again.
     */
    public final LinkedHashSet<ConstraintListener<T>> listeners = new LinkedHashSet<>();

    /**
     * Null until the first setState.
     */
    public T currentState;

    public ConstraintTracker(Context context, TaskExecutor taskExecutor) {
        appContext = context.getApplicationContext();
        this.taskExecutor = taskExecutor;
    }

    public abstract void startTracking();

    public abstract void stopTracking();

    public abstract T getState();

    public final void removeListener(ConstraintListener<T> listener) {
        synchronized (lock) {
            // Tracking stops only if a listener was really removed and none remain.
            if (listeners.remove(listener) && listeners.isEmpty()) {
                stopTracking();
            }
        }
    }

    public final void setState(T newState) {
        synchronized (lock) {
            // Skips when the reference is the same or the values are equal. For example, null to
            // null does nothing, while null to a value notifies.
            if (currentState != newState
                    && (currentState == null || !currentState.equals(newState))) {
                currentState = newState;
                final List<ConstraintListener<T>> currentListenersList =
                        new ArrayList<>(listeners);
                // Listeners are notified from a snapshot on the task executor.
                taskExecutor.getMainThreadExecutor().execute(
                        () -> { for (ConstraintListener<T> listener : currentListenersList) listener.onConstraintChanged(newState); });
            }
        }
    }

}
