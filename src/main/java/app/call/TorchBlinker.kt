/*
 * Blinks the camera torch while service.callActive stays true, about 333 ms on and 57 ms off per
 * cycle, and turns it off once the loop ends, fails or is cancelled.
 */
package app.call

import com.jalmezo.callscreen.service.CallService
import kotlinx.coroutines.delay

suspend fun blinkTorch(service: CallService, cameraId: String) {
    try {
        while (service.callActive) {
            service.cameraManager?.setTorchMode(cameraId, true)
            delay(333)
            service.cameraManager?.setTorchMode(cameraId, false)
            delay(57)
        }
        service.cameraManager?.setTorchMode(cameraId, false)
    } catch (e: Exception) {
    } finally {
        try {
            service.cameraManager?.setTorchMode(cameraId, false)
        } catch (e: Exception) {
        }
    }
}
