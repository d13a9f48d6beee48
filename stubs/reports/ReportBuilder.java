/* Stand-in for a library internal (event-transport store / installation-token code merged into BillingTask); only BillingTask's library kinds name it, and the app never runs those kinds. */
package reports;

import metrics.StorageLimit;

public final class ReportBuilder {
    public StorageLimit storageLimit;

    public ReportBuilder(int kind, int flags) {
    }
}
