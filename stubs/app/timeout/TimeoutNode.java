/*
 * Stand-in for an ads/okhttp SDK internal that AppUtils' library helpers name (the decompiler merged
 * those helpers into AppUtils beside the app's dialogs): only the members AppUtils uses, so the
 * class compiles; nothing in the app calls those helpers.
 */
package app.timeout;

/** A node of the timeout watchdog's queue, ordered by timeoutAt. */
public class TimeoutNode {
    public static TimeoutNode head;
    public static final long idleTimeoutMillis = 60000L;
    public static final long idleTimeoutNanos = idleTimeoutMillis * 1000000L;
    public TimeoutNode next;
    public long timeoutAt;
}
