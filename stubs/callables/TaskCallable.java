/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package callables;

import java.util.concurrent.Callable;

import cache.TokenInfo;
import cache.TokenManager;

public final class TaskCallable implements Callable {
    public final TokenManager manager;
    public final int kind;
    public final TokenInfo info;

    public TaskCallable(TokenManager manager, int kind, TokenInfo info) {
        this.manager = manager;
        this.kind = kind;
        this.info = info;
    }

    @Override
    public Object call() {
        return info;
    }
}
