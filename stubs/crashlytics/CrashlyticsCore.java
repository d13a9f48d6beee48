package crashlytics;

import settings.SettingsProvider;
import tasks.TaskResult;

/* Stand-in (stubs/): internal of an outside SDK merged into app/cache/dao/CacheCallable by the decompiler; only the members that file names. Nothing in the app reaches them. */
public final class CrashlyticsCore {
    public static TaskResult initializeInBackground(CrashlyticsCore core, SettingsProvider settings) {
        return new TaskResult(null);
    }
}
