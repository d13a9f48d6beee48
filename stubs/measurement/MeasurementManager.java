package measurement;

/* Stand-in (stubs/): internal of an outside SDK merged into app/cache/dao/CacheCallable by the decompiler; only the members that file names. Nothing in the app reaches them. */
public final class MeasurementManager {
    public MeasurementStore database;

    public static void checkInitialized(MeasurementStore store) {
        if (store == null) {
            throw new IllegalStateException("Component not created");
        }
    }

    public void ensureReady() {
    }

    public ConsentSettings getConsent(String appId) {
        return new ConsentSettings();
    }

    public Log getLogger() {
        return new Log();
    }

    public AppInfo getAppInfo(AppMetadata metadata) {
        return new AppInfo();
    }

    public static final class Log {
        public final Channel warning = new Channel();
    }

    public static final class Channel {
        public void log(String message) {
        }
    }

    public static final class AppInfo {
        public String getAppInstanceId() {
            return null;
        }
    }
}
