/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package cache;

public final class TokenInfo {
    public final String key;

    public TokenInfo(String key) {
        this.key = key;
    }
}
