/*
 * Passes a consent form's dismissal to a ConsentResultListener, handing over the FormError it
 * receives unchanged.
 */
package app.billing;

import kotlin.jvm.internal.Intrinsics;
import com.google.android.ump.ConsentForm;
import com.google.android.ump.FormError;

public final class ConsentListenerAdapter implements ConsentForm.OnConsentFormDismissedListener {
    public final ConsentResultListener listener;

    public ConsentListenerAdapter(ConsentResultListener consentGatheringListener) {
        this.listener = consentGatheringListener;
    }

    @Override
    public final void onConsentFormDismissed(FormError consentResult) {
        ConsentResultListener consentGatheringListener = this.listener;
        // Throws if the stored listener is null, so a missing listener fails here instead of at
        // the onResult call.
        Intrinsics.checkNotNullParameter(consentGatheringListener, "$onConsentGatheringCompleteListener");
        consentGatheringListener.onResult(consentResult);
    }
}
