package app.service

import com.jalmezo.callscreen.service.CallService

/**
 * Holds the bound CallService, so the call screen can reach the InCallService for mute and
 * speaker.
 */
object CallManager {
    class Holder {
        var service: CallService? = null
        val inCallService: CallService?
            get() = service
    }

    private val holder = Holder()

    fun holder(): Holder? = holder

    /**
     * The holder while a CallService is bound, else null.
     */
    fun currentCallService(): Holder? = if (holder.service != null) holder else null
}
