package app.call

import android.content.Intent
import android.telecom.Call
import android.os.SystemClock

/**
 * Follows the call that a CallRinger rings for: keeps CallRinger.callState, stops the ringtone
 * and vibration once the call leaves the ringing state, starts the call timer when the call
 * becomes active, and tells the call screen ("action_call") of each change.
 */
class CallCallback(@JvmField val ringer: CallRinger) : Call.Callback() {

    override fun onStateChanged(call: Call, state: Int) {
        CallRinger.callState = state
        if (state != Call.STATE_RINGING) {
            ringer.ringtonePlayer?.let {
                it.stop()
                it.release()
            }
            ringer.ringtonePlayer = null
            ringer.vibrator.cancel()
        }
        if (state == Call.STATE_ACTIVE) {
            ringer.vibrateRunnable.startTime = SystemClock.elapsedRealtime()
            CallRinger.handler?.removeCallbacks(ringer.vibrateRunnable)
            CallRinger.handler?.post(ringer.vibrateRunnable)
        }
        val intent = Intent("action_call")
        intent.setPackage(ringer.context.packageName)
        ringer.context.sendBroadcast(intent)
    }
}
