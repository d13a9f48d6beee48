/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package validation;

import java.util.ArrayDeque;

/** Checks that a spec's queue holds no null entry; name says which queue. */
public class Validator {
    public void validate(Object spec, ArrayDeque queue, String name) {
        for (Object item : queue) {
            if (item == null) {
                throw new IllegalStateException("null entry in \"" + name + "\" of " + spec);
            }
        }
    }
}
