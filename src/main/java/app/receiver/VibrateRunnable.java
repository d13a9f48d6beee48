package app.receiver;

import android.content.Intent;
import android.os.Handler;
import android.os.SystemClock;
import android.telecom.Call;

import app.call.CallRinger;

import java.util.Locale;

/**
 * One step of the call timer (kind 15, target a CallRinger): while the current call is active it
 * broadcasts "action_time" with the elapsed time as "mm:ss" in the extra "time", then runs again
 * a second later on CallRinger.handler.
 */
public final class VibrateRunnable implements Runnable {
    public final int kind;
    public final Object target;
    // Set by CallCallback when the call becomes active.
    public long startTime;

    public VibrateRunnable(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        CallRinger ringer = (CallRinger) this.target;
        Call call = CallRinger.currentCall;
        Handler handler = CallRinger.handler;
        if (call == null || handler == null || CallRinger.callState != Call.STATE_ACTIVE) {
            return;
        }
        long seconds = (SystemClock.elapsedRealtime() - this.startTime) / 1000L;
        Intent intent = new Intent("action_time");
        intent.setPackage(ringer.context.getPackageName());
        intent.putExtra("time", String.format(Locale.US, "%02d:%02d", seconds / 60L, seconds % 60L));
        ringer.context.sendBroadcast(intent);
        handler.postDelayed(this, 1000L);
    }
}
