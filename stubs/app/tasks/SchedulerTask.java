package app.tasks;

/** Stand-in for a library internal that only app/receiver/DispatchReceiver's library kinds name; the app never registers those kinds. */
public final class SchedulerTask implements Runnable {
    public SchedulerTask(TaskScheduler scheduler, int kind) {
    }

    @Override
    public void run() {
    }
}
