/*
 * Callback for the end of a consent step, given the form error, if any.
 */
package app.billing;

import com.google.android.ump.FormError;

public interface ConsentResultListener {
    void onResult(FormError billingResult);
}
