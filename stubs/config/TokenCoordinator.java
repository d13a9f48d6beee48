/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package config;

import java.util.concurrent.Executor;

import cache.TokenManager;

public final class TokenCoordinator {
    public final TokenManager tokenManager;
    public final Executor executor;

    public TokenCoordinator(TokenManager tokenManager, Executor executor) {
        this.tokenManager = tokenManager;
        this.executor = executor;
    }
}
