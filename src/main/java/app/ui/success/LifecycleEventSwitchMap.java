/*
 * Builds the table that a switch over Lifecycle.Event reads: ON_RESUME, ON_PAUSE and ON_DESTROY
 * get 1, 2 and 3, and every other event stays 0.
 */
package app.ui.success;

import androidx.lifecycle.Lifecycle;

// Maps lifecycle event ordinals to the case numbers of a switch over them.
public abstract class LifecycleEventSwitchMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] ordinals = new int[Lifecycle.Event.values().length];
        // Each store sits in its own try, so a constant absent at run time only leaves its slot at
        // 0.
        try {
            ordinals[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[Lifecycle.Event.ON_DESTROY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = ordinals;
    }
}
