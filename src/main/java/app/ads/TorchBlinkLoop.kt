/*
 * Flashes the camera torch while the activity's flashActive flag stays set, 333 ms on and 57 ms
 * off per cycle. It calls stopFlashlight on every exit, including exceptions or cancellation
 * thrown from delay.
 */
package app.ads

import com.jalmezo.callscreen.ui.PreviewActivity
import kotlinx.coroutines.delay

suspend fun blinkTorch(activity: PreviewActivity, cameraId: String) {
    try {
        activity.cameraManager?.setTorchMode(cameraId, true)
        delay(333)

        while (true) {
            activity.cameraManager?.setTorchMode(cameraId, false)
            delay(57)

            // The flag is checked only after an off phase, so clearing it ends the loop with the
            // torch off.
            if (activity.flashActive) {
                activity.cameraManager?.setTorchMode(cameraId, true)
                delay(333)
                continue
            }

            break
        }
        activity.cameraManager?.setTorchMode(cameraId, false)
    } catch (e: Exception) {
        // Errors end the blinking quietly; the torch is still released below.
    } finally {
        activity.stopFlashlight()
    }
}
