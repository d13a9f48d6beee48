/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * DispatchRunnable / BackgroundTask / ConstraintNetworkCallback hold such cases beside the app's
 * own): only the members those cases use, so the app's switchboards compile; nothing in the app
 * reaches these cases.
 */
package components;

import java.util.HashSet;
import java.util.Set;

/** A set whose values are resolved from providers; before that the providers are queued. */
public class LazyValueSet {
    public volatile Set values;
    public final Set providers = new HashSet();
}
