package tasks;

import java.util.concurrent.Executor;

/* Stand-in (stubs/): internal of an outside SDK merged into app/cache/dao/CacheCallable by the decompiler; only the members that file names. Nothing in the app reaches them. */
public final class PendingTask {
    public TaskResult thenOnSuccess(Executor executor, Object continuation) {
        return new TaskResult(null);
    }
}
