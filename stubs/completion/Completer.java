/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * DispatchRunnable / BackgroundTask / ConstraintNetworkCallback hold such cases beside the app's
 * own): only the members those cases use, so the app's switchboards compile; nothing in the app
 * reaches these cases.
 */
package completion;

/** Completes the future it was handed out with. */
public class Completer {
    public final Object future;

    public Completer(Object future) {
        this.future = future;
    }
}
