package app.receiver;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

/**
 * Serializes the execution of {@link Runnable} instances in a FIFO order, ensuring that tasks
 * submitted to this {@link Executor} are processed one at a time.
 * <p>
 * Each task is handed to the wrapped executor only after the previous one has finished;
 * the next task is scheduled even if the previous one throws.
 */
public final class SerialExecutor implements Executor {
    /**
     * The task currently handed to the delegate, guarded by lock. Null means idle, so the next
     * execute starts the queue.
     */
    public Runnable active;
    public final int mode;
    public final Object lock;
    public final ArrayDeque<Runnable> tasks;
    public final Executor delegate;

    /**
     * Creates a new {@link SerialExecutor} that will forward tasks to the given {@code executor}.
     *
     * @param executor The executor to which tasks will be delegated for execution.
     * @param i        selects how submitted tasks are wrapped
     */
    public SerialExecutor(Executor executor, int i) {
        // Both branches build the same fields. The mode only picks the wrapper kind, 0 or 8, and
        // both run the task and then scheduleNext.
        this.mode = i;
        if (i != 1) {
            this.lock = new Object();
            this.tasks = new ArrayDeque<>();
            this.delegate = executor;
            return;
        }
        this.delegate = executor;
        this.tasks = new ArrayDeque<>();
        this.lock = new Object();
    }


    @Override
    public final void execute(Runnable r) {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    this.tasks.add(new DispatchRunnable(this, 0, r));
                    // Only an idle executor starts a task itself. Otherwise the running task's
                    // finally picks up the queue.
                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                break;
            default:
                synchronized (this.lock) {
                    this.tasks.offer(new DispatchRunnable(this, r));

                    if (this.active == null) {
                        scheduleNext();
                    }
                }
                break;
        }
    }

    /**
     * delegate.execute is called while the lock is held. With an inline delegate, the whole queue
     * drains recursively on this thread, which the reentrant monitor permits.
     */
    public final void scheduleNext() {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    Runnable poll = this.tasks.poll();
                    this.active = poll;
                    if (poll != null) {
                        this.delegate.execute(this.active);
                    }
                }
                break;
            default:
                synchronized (this.lock) {
                    Runnable next = this.tasks.poll();
                    this.active = next;
                    if (next != null) {
                        this.delegate.execute(this.active);
                    }
                }
                break;
        }
    }

}
