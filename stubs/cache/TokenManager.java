/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package cache;

import java.util.concurrent.Executor;

public final class TokenManager {
    public final Executor executor;

    public TokenManager(Executor executor) {
        this.executor = executor;
    }
}
