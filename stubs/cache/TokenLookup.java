/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package cache;

public final class TokenLookup {
    public final TokenManager manager;
    public final TokenInfo info;

    public TokenLookup(TokenManager manager, TokenInfo info) {
        this.manager = manager;
        this.info = info;
    }
}
