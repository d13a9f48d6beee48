/*
 * Maps Lifecycle.Event ordinals to switch case numbers, with ON_RESUME as 1 and ON_CREATE as 2.
 */
package app.bindings;

import androidx.lifecycle.Lifecycle;

public abstract class LifecycleEventMap {
    // Case index per lifecycle event, used by switch statements over Lifecycle.Event.
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] mapping = new int[Lifecycle.Event.values().length];
        // Each entry is set in its own try, so a missing enum constant skips only that entry;
        // unlisted events stay 0.
        try {
            mapping[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Lifecycle.Event.ON_CREATE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = mapping;
    }
}
