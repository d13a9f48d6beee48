// Stand-in for the Fetch2 download manager (com.tonyodev.fetch2, not served by any registry here), under the
// renamed names ThemeFragment uses. ThemeFragment only configures the shared instance; the app downloads with
// OkHttp, so the stand-in keeps the configuration and downloads nothing.
package support;

import android.content.Context;

public final class ContextUtils {
    private ContextUtils() {
    }

    /** The download manager's temporary folder below the app's files. */
    public static String getTempDirPath(Context context) {
        return context.getFilesDir().getAbsolutePath() + "/_fetchData/temp";
    }
}
