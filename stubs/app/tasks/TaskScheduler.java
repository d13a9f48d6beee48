package app.tasks;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/** Stand-in for a library internal that only app/receiver/DispatchReceiver's library kinds name; the app never registers those kinds. */
public class TaskScheduler {
    public static final Executor EXECUTOR = Executors.newSingleThreadExecutor();
}
