/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package tasks;

import java.util.concurrent.Executor;

public interface ResultTask extends Task {
    ResultTask onSuccessTask(Executor executor, cache.TokenLookup lookup);

    Object continueWithTask(Executor executor, config.TokenResultContinuation continuation);
}
