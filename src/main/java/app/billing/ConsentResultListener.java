package app.billing;

import billing.BillingResult;

/**
 * Receives the result of a consent step.
 */
public interface ConsentResultListener {
    void onResult(BillingResult billingResult);
}
