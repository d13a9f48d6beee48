/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package checks;

/** Argument checks. */
public final class ArgumentChecks {
    private ArgumentChecks() {
    }

    public static Object checkNotNull(Object value) {
        if (value == null) {
            throw new NullPointerException("null reference");
        }
        return value;
    }

    public static String checkNotEmpty(String value) {
        if (value == null || value.isEmpty()) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return value;
    }
}
