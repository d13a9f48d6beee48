/*
 * Handles a JSON reply about app settings: on success it stores the new settings JSON, notifies
 * listeners when it changed and records how long the fetch took, and in every case it reports the
 * outcome to the tracker and the callback. The settings store is shared, so changes happen under
 * its lock, and the method ends with an already completed future.
 */
package app.ads5;

import adutil.AppSettingsStore;

import android.content.SharedPreferences;
import android.os.SystemClock;

import com.google.android.gms.internal.ads.cx0;
import com.google.android.gms.internal.ads.gx0;
import com.google.android.gms.internal.ads.qf0;
import com.google.android.gms.internal.ads.rv;
import com.google.android.gms.internal.ads.s61;

import futures.ResultFuture;

import futureutil.FutureFactory;

import java.util.ArrayList;

import org.json.JSONException;
import org.json.JSONObject;

public final class AppSettingsParser implements s61 {
    public final Long startTimeMs;
    public final qf0 timing;
    public final gx0 resultCallback;
    public final cx0 consentTracker;

    public AppSettingsParser(Long start, qf0 timing, gx0 callback, cx0 tracker) {
        this.startTimeMs = start;
        this.timing = timing;
        this.resultCallback = callback;
        this.consentTracker = tracker;
    }

    @Override
    public final ResultFuture j(Object input) throws JSONException {
        Long start = this.startTimeMs;
        qf0 t = this.timing;
        gx0 cb = this.resultCallback;
        cx0 tracker = this.consentTracker;

        JSONObject json = (JSONObject) input;
        // A missing isSuccessful key counts as failure, which skips all storage but still reports
        // to the tracker.
        boolean success = json.optBoolean("isSuccessful", false);
        if (success) {
            // getString throws JSONException when the key is absent, so a success reply without
            // appSettingsJson ends the call before the tracker is told.
            String payload = json.getString("appSettingsJson");

            AdServices services = AdServices.instance;
            AppSettingsStore settings = services.settingsHolder.getStore();
            // The store is loaded before its current settings are read below.
            settings.ensureLoaded();

            synchronized (settings.lock) {
                services.clock.getClass();
                long now = System.currentTimeMillis();

                // Only a non-null payload that differs from the current settings' e value replaces
                // them, is persisted and notifies listeners; an identical payload just sets f to
                // the current time.
                if (payload != null && !payload.equals(settings.currentSettings.e)) {
                    settings.currentSettings = new rv(payload, now);

                    SharedPreferences.Editor edit = settings.editor;
                    // Without an editor the new settings live only in memory.
                    if (edit != null) {
                        edit.putString("app_settings_json", payload);
                        settings.editor.putLong("app_settings_last_update_ms", now);
                        settings.editor.apply();
                    }

                    settings.onSettingsChanged();
                    // Listeners run while the store's lock is still held.
                    for (Runnable r : (ArrayList<Runnable>) settings.listeners) {
                        r.run();
                    }
                } else {
                    settings.currentSettings.f = now;
                }
            }

            // The delta is taken against elapsedRealtime, so start must come from that same clock;
            // start 1000 and end 1450 record 450 ms under the key cld_s.
            if (start != null) {
                AdServices.instance.clock.getClass();
                long end = SystemClock.elapsedRealtime();
                long delta = end - start;
                androidx.recyclerview.widget.h_2.j(t, "cld_s", delta);
            }
        }

        // Success and failure both reach the tracker, and the callback receives the tracker's n()
        // value.
        tracker.f(success);
        cb.b(tracker.n());

        return FutureFactory.completed(null);
    }
}
