/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package futures;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;

import tasks.ResultTask;

public final class TaskHelper {
    private TaskHelper() {
    }

    public static Object forResult(Object result) {
        return result;
    }

    public static ResultTask submit(Callable callable, Executor executor) {
        throw new UnsupportedOperationException("not part of this app");
    }
}
