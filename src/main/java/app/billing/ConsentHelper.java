/*
 * Wraps the consent information from the User Messaging Platform. gatherConsent first requests a
 * consent info update; only when that succeeds does it load the consent form and show it if one is
 * required. The form outcome reaches the caller's listener through ConsentInfoListener, which
 * first logs whether ads can be requested. An update failure reaches the same listener through
 * ConsentListenerForwarder. canRequestAds reads the stored consent state and can be called at any
 * time.
 */
package app.billing;

import android.content.Context;
import android.util.Log;

import com.google.android.ump.ConsentInformation;
import com.google.android.ump.UserMessagingPlatform;
import com.google.android.ump.ConsentDebugSettings;
import com.google.android.ump.ConsentRequestParameters;

import java.util.List;
import java.util.concurrent.Executor;

import androidx.fragment.app.FragmentActivity;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentHelper {
    public final ConsentInformation consentInformation;

    public ConsentHelper(Context context) {
        ConsentInformation createInformation = UserMessagingPlatform.getConsentInformation(context);
        Intrinsics.checkNotNullExpressionValue(createInformation, "getConsentInformation(context)");
        this.consentInformation = createInformation;
    }

    public static void requestConsent(
            FragmentActivity activity,
            ConsentResultListener listener
    ) {
        // The form is loaded and shown when required; its dismissal or a load failure passes
        // the outcome to the same listener.
        ConsentListenerAdapter callback = new ConsentListenerAdapter(listener);

        UserMessagingPlatform.loadAndShowConsentFormIfRequired(activity, callback);
    }

    public final void gatherConsent(
            FragmentActivity activity,
            ConsentResultListener listener
    ) {
        ConsentDebugSettings.Builder paramsBuilder = new ConsentDebugSettings.Builder(activity);
        // The debug settings built here are attached to every consent request this method makes.
        paramsBuilder.setDebugGeography(1);
        paramsBuilder.addTestDeviceHashedId("61CB751737FD844303D066ADDD21E57A");
        ConsentDebugSettings debugSettings = paramsBuilder.build();

        ConsentRequestParameters.Builder consentRequestConfig = new ConsentRequestParameters.Builder();
        consentRequestConfig.setConsentDebugSettings(debugSettings);
        ConsentRequestParameters consentRequestConfig2 = consentRequestConfig.build();

        // Logged before the update, so it shows the state held before this request.
        Log.d("TAGVBNHJJSS", String.valueOf(canRequestAds()));
        // The form step runs only after the info update succeeds, with ConsentInfoListener placed
        // between the form and the caller's listener.
        ConsentInformation.OnConsentInfoUpdateSuccessListener successListener = () -> requestConsent(activity, new ConsentInfoListener(this, listener));
        ConsentListenerForwarder forwarder = new ConsentListenerForwarder(listener);

        this.consentInformation.requestConsentInfoUpdate(
                        activity,
                        consentRequestConfig2,
                        successListener,
                        forwarder
        );
    }

    public final boolean canRequestAds() {
        return this.consentInformation.canRequestAds();
    }

    // The same, as the property Kotlin callers read (googleMobileAdsConsentManager.canRequestAds).
    public final boolean getCanRequestAds() {
        return canRequestAds();
    }
}
