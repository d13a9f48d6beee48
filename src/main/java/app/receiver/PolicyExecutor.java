package app.receiver;

import java.util.concurrent.Executor;

import handlers.HandlerHolder;

/**
 * Executor whose strategy is chosen by {@code mode}: mode 0 starts a new thread,
 * mode 1 posts to the handler from {@link HandlerHolder#get()}, any other mode runs
 * the task on the calling thread.
 */
public final class PolicyExecutor implements Executor {
    /**
     * Mode 2 and every unknown mode both run the command inline.
     */
    public final int mode;

    public PolicyExecutor(int i) {
        this.mode = i;
    }

    /**
     * Runs the task according to the mode.
     * @param command The runnable task
     */
    @Override
    public final void execute(Runnable command) {
        switch (this.mode) {
            case 0:
                // Every command gets its own new thread, with no pooling or limit.
                new Thread(command).start();
                return;
            case 1:
                HandlerHolder.get().post(command);
                return;
            case 2:
                command.run();
                return;
            default:
                command.run();
                return;
        }
    }
}
