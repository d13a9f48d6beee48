/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package persistence;

public final class SQLiteConfig {
    public static final SQLiteConfig DEFAULTS = new SQLiteConfig(10485760L, 81920);
    public final long maxStorageBytes;
    public final int maxBlobBytesPerRow;

    public SQLiteConfig(long maxStorageBytes, int maxBlobBytesPerRow) {
        this.maxStorageBytes = maxStorageBytes;
        this.maxBlobBytesPerRow = maxBlobBytesPerRow;
    }
}
