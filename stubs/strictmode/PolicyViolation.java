/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * DispatchRunnable / BackgroundTask / ConstraintNetworkCallback hold such cases beside the app's
 * own): only the members those cases use, so the app's switchboards compile; nothing in the app
 * reaches these cases.
 */
package strictmode;

/** A fragment strict-mode violation (androidx.fragment's Violation role). */
public class PolicyViolation extends RuntimeException {
}
