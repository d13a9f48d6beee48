package app.call

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Handler
import android.os.Vibrator
import android.provider.Settings
import android.telecom.Call
import app.receiver.VibrateRunnable

class CallRinger(@JvmField val context: Context) {

    @JvmField val audioManager: AudioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
    @JvmField val callCallback = CallCallback(this)
    @JvmField var ringtonePlayer: MediaPlayer? = null
    @JvmField val vibrator: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    @JvmField val vibrateRunnable = VibrateRunnable(15, this)

    /**
     * Shared by every CallRinger instance.
     */
    companion object {
        @JvmField var callState: Int = 0
        @JvmField var currentCall: Call? = null
        @JvmField var handler: Handler? = null
        @JvmField var lastRingerMode: Int = 0
        @JvmField var pendingNumber: String? = null
    }

    fun setCall(call: Call?) {
        // Detach the listener from the previous call
        if (currentCall != null) {
            currentCall?.unregisterCallback(callCallback)
            // Drops a pending call-timer step queued for the previous call.
            handler?.removeCallbacks(vibrateRunnable)
        }

        // Listen to the new call
        if (call != null) {
            call.registerCallback(callCallback)
            callState = call.state
        }

        currentCall = call

        // The new call is ringing
        if (currentCall != null && currentCall!!.state == Call.STATE_RINGING) {
            // Reset the ringtone
            if (ringtonePlayer != null) {
                // Released players cannot be restarted, so the reference is cleared before a new
                // one is created.
                ringtonePlayer!!.stop()
                ringtonePlayer!!.release()
                ringtonePlayer = null
            }

            // Vibrator shouldn't be running as well
            if (vibrator != null) {
                vibrator.cancel()
            }

            // Ring only when the ringer is not silent
            if (audioManager.ringerMode != AudioManager.RINGER_MODE_SILENT) {
                // MediaPlayer.create returns null on failure, so the player is used only when it
                // was created and vibration still runs.
                try {
                    // Play the ringtone
                    if (audioManager.ringerMode == AudioManager.RINGER_MODE_NORMAL) {
                        // Vibrate mode skips the ringtone but still vibrates below.
                        ringtonePlayer = MediaPlayer.create(
                            context,
                            Settings.System.DEFAULT_RINGTONE_URI
                        )
                        ringtonePlayer?.isLooping = true
                        ringtonePlayer?.start()
                    }

                    // Determine the pattern of vibration
                    val pattern = longArrayOf(0, 100, 200, 100, 200, 100)
                    if (vibrator != null) {
                        // Off 0, on 100, off 200, on 100, off 200, on 100 ms gives a 700 ms cycle;
                        // repeat index 0 loops it until cancel.
                        vibrator.vibrate(pattern, 0)
                    }
                } catch (e: Exception) {
                }
            }
        }
    }
}
