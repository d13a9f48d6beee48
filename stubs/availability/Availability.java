/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package availability;

import android.content.Context;

/** Whether the services a feature needs are present: here they never are (code 1). */
public class Availability {
    public static final Availability instance = new Availability();

    public int checkAvailability(Context context, int minVersion) {
        return 1;
    }
}
