/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * BackgroundTask holds such cases beside the app's own interstitial gate): only the members
 * those cases use, so the switchboard compiles; nothing in the app reaches these cases.
 */
package com.google.android.gms.measurement.internal;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import measurement.MeasurementRuntime;

/** The measurement service of the analytics SDK; A is its runtime. Binds nothing. */
public class AppMeasurementDynamiteService extends Service {
    public MeasurementRuntime A;

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
