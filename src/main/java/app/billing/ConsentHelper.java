package app.billing;

import android.content.Context;
import android.util.Log;

import consent.ConsentInformation;
import consent.ConsentManager;
import consent.ConsentProvider;
import consent.FormLoader;

import java.util.List;
import java.util.concurrent.Executor;

import runnables.ConsentRunnable;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.f_2;
import billing.ParamsBuilder;
import consentrequest.RequestManager;
import debug.DebugSettings;
import intrinsics.Intrinsics;
import userconsent.ConsentRequestConfig;

public final class ConsentHelper {
    public final ConsentInformation consentInformation;

    public ConsentHelper(Context context) {
        // The null check throws if the provider returns null, so consentInformation is never null
        // after construction.
        ConsentInformation createInformation = (ConsentInformation) ((ConsentProvider) ConsentManager.get(context).informationProvider).get();
        Intrinsics.checkNotNullExpressionValue(createInformation, "getConsentInformation(context)");
        this.consentInformation = createInformation;
    }

    public static void requestConsent(
            FragmentActivity activity,
            ConsentResultListener listener
    ) {
        // The form loads with `callback` wrapping the activity, while ConsentListenerForwarder
        // passes the other outcome to the same listener.
        f_2 callback = new f_2(activity, 6, listener);
        ConsentListenerForwarder forwarder = new ConsentListenerForwarder(listener);

        ConsentManager manager = ConsentManager.get(activity);
        FormLoader formLoader = (FormLoader) ((ConsentProvider) manager.formProvider).get();

        formLoader.load(callback, forwarder);
    }

    public final void gatherConsent(
            FragmentActivity activity,
            f_2 listener
    ) {
        ParamsBuilder paramsBuilder = new ParamsBuilder(activity);
        // Mode 1 and the listed string go into the debug settings used for this request.
        paramsBuilder.mode = 1;
        List params = (List) paramsBuilder.data;
        params.add("616DB8AA6FF3EE31523FBB7B9FB9CB57");
        DebugSettings debugSettings = paramsBuilder.buildDebugSettings();

        ConsentRequestConfig consentRequestConfig = new ConsentRequestConfig();
        consentRequestConfig.debugSettings = debugSettings;
        // The request is built from a copy of the config that holds the debug settings.
        ConsentRequestConfig consentRequestConfig2 = new ConsentRequestConfig(consentRequestConfig);

        Log.d("TAGVBNHJJSS", String.valueOf(canRequestAds()));
        BillingTask successListener = new BillingTask(this, activity, listener, 0);
        ConsentListenerForwarder forwarder = new ConsentListenerForwarder(listener);

        // requestInProgress is set under the lock before the request is queued, so readers holding
        // the lock see it before the request runs.
        synchronized (this.consentInformation.lock) {
            this.consentInformation.requestInProgress = true;
        }

        RequestManager manager = this.consentInformation.requestManager;

        ((Executor) manager.executor).execute(
                new ConsentRunnable(
                        manager,
                        activity,
                        consentRequestConfig2,
                        successListener,
                        forwarder,
                        3,
                        0
        ));
    }

    public final boolean canRequestAds() {
        return this.consentInformation.canRequestAds();
    }
}
