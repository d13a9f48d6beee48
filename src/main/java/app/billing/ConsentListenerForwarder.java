/*
 * Passes a failed consent-information update to a ConsentResultListener, handing over the
 * FormError unchanged through the same onResult method that ConsentListenerAdapter uses for
 * dismissals.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.FormError;

public final class ConsentListenerForwarder implements ConsentInformation.OnConsentInfoUpdateFailureListener {
    public final ConsentResultListener listener;

    public ConsentListenerForwarder(ConsentResultListener consentGatheringListener) {
        this.listener = consentGatheringListener;
    }

    @Override
    public final void onConsentInfoUpdateFailure(FormError consentResult) {
        ConsentResultListener consentGatheringListener = this.listener;
        // A null stored listener throws here, before onResult is reached.
        Intrinsics.checkNotNullParameter(consentGatheringListener, "$onConsentGatheringCompleteListener");
        consentGatheringListener.onResult(consentResult);
    }
}
