/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package consent;

import android.util.Log;

public final class LogHelper {
    private LogHelper() {
    }

    public static String tag(String name) {
        return "TRuntime." + name;
    }

    public static void log(int value, String name, String message) {
        Log.w(tag(name), message.replace("%n", String.valueOf(value)));
    }
}
