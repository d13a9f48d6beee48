package crashlytics;

import java.io.FilenameFilter;

import persistence.FileStore;
import shared.DataCollectionArbiter;
import tasks.TaskSource;

/* Stand-in (stubs/): internal of an outside SDK merged into app/cache/dao/CacheCallable by the decompiler; only the members that file names. Nothing in the app reaches them. */
public final class CrashlyticsController {
    public static FilenameFilter reportFilter;
    public DataCollectionArbiter dataCollectionArbiter;
    public Worker backgroundWorker;
    public Markers markerFiles;
    public Coordinator reportingCoordinator;
    public TaskSource unsentReportsHandled;

    public static void openSession(CrashlyticsController controller, String sessionId) {
    }

    public static final class Worker {
        public Object executor;
    }

    public static final class Markers {
        public Object directory;
    }

    public static final class Coordinator {
        public Persistence reportPersistence;
    }

    public static final class Persistence {
        public FileStore fileStore;
    }
}
