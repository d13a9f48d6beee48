/*
 * Application entry point that also serves as the Hilt component holder. onCreate first runs
 * inject, which builds the application component through componentHolder, gets a PrefsStore and an
 * AppOpenAdManager from the component's providers, and then calls Application.onCreate. After
 * that, onCreate stores a start time and a FirebaseAnalytics instance in static AppState fields.
 * On API 24 and lower it also installs a TLS socket factory as the HttpsURLConnection default.
 */
package com.jalmezo.callscreen;

import android.app.Application;
import android.os.Build;
import android.util.Log;

import app.billing.AppOpenAdManager;
import app.billing.AppState;
import app.billing.PrefsStore;

import app.di.AppComponent;
import app.di.ApplicationInjector;


import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.hilt.internal.GeneratedComponentManager;

import java.security.KeyManagementException;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.SSLContext;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import suppliers.ComponentSupplierLambda;

public final class MyApplication extends Application implements GeneratedComponentManager<Object> {
    public boolean initialized=false;
    public final ApplicationComponentManager componentHolder =
            new ApplicationComponentManager(
                    new ComponentSupplierLambda(12,this));


    public final void inject() {

        // The flag limits the component lookup to one pass even if inject is called again, but the
        // Application.onCreate call below runs on every call.
        if(!initialized)
        {
            initialized=true;
            ApplicationInjector injector =(ApplicationInjector)generatedComponent();

            AppComponent appComponent= (AppComponent) injector;
            PrefsStore prefUtil=(PrefsStore) appComponent.preferencesProvider.get();
            AppOpenAdManager appOpenAdManager= (AppOpenAdManager) appComponent.applicationProvider.get();

        }
        super.onCreate();
    }


    @Override
    public final Object generatedComponent() {
        return this.componentHolder.generatedComponent();
    }

    @Override
    public final void onCreate() {

        this.inject();
       // The assignment sits inside the log call, so the logged number is exactly the value other
       // code reads from AppState.startTime.
       Log.e("TBVAHAHAHHAHA", "onCreate: "+(AppState.startTime = System.currentTimeMillis() - 20000));// twenty seconds before now
       AppState.analytics=FirebaseAnalytics.getInstance(this);


        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N_MR1) {
            SSLContext sslContext = null;
            try {
                sslContext = SSLContext.getInstance("TLS");
                // Null key and trust managers make the context use the platform defaults; if
                // either exception is thrown, the previous default factory stays in place.
                sslContext.init(null, null, new SecureRandom());
                HttpsURLConnection.setDefaultSSLSocketFactory(sslContext.getSocketFactory());
            } catch (NoSuchAlgorithmException   | KeyManagementException e) {
                e.printStackTrace();
            }
        }
    }
}
