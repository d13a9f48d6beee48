/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * DispatchRunnable / BackgroundTask / ConstraintNetworkCallback hold such cases beside the app's
 * own): only the members those cases use, so the app's switchboards compile; nothing in the app
 * reaches these cases.
 */
package components;

import inject.ProviderHandler;
import inject.ValueProvider;

/** A provider that is given its delegate once; until then delegate is UNSET. */
public class OnceProvider {
    public static final ValueProvider UNSET = () -> null;
    public volatile ValueProvider delegate = UNSET;
    public ProviderHandler handler;
}
