package app.billing;

import checks.Intrinsics;
import consent.ConsentResultListener;
import consentstatus.ConsentResult;

/**
 * Passes the consent result unchanged to the wrapped listener, acting as a ConsentResultListener.
 */
public final class ConsentListenerAdapter implements ConsentResultListener {
    public final ConsentGatheringListener listener;

    public ConsentListenerAdapter(ConsentGatheringListener consentGatheringListener) {
        this.listener = consentGatheringListener;
    }

    @Override
    public final void onConsentGatheringComplete(ConsentResult consentResult) {
        ConsentGatheringListener consentGatheringListener = this.listener;
        // Throws at call time if the wrapped listener is null, before any result is delivered.
        Intrinsics.checkNotNullParameter(consentGatheringListener, "$onConsentGatheringCompleteListener");
        consentGatheringListener.onResult(consentResult);
    }
}
