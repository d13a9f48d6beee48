package app.media

import android.app.Activity
import android.app.KeyguardManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.graphics.Color
import androidx.core.app.NotificationCompat

/**
 * Notification channels, receiver registration and keyguard helpers used by the call and charger
 * services and the push service (channels: API 26 and up; receivers: API 33 and up).
 */
object NotificationHelper {
    const val CALL_CHANNEL_ID = "call channel"
    const val SCREEN_CHANNEL_ID = "my_app_Screen"
    const val MAIN_CHANNEL_ID = "JalmeZo"

    /** Called before a channel is built; there is nothing to prepare. */
    @JvmStatic
    fun doNothing() {
    }

    /** The ongoing call notification's channel: silent. */
    @JvmStatic
    fun createIcallerChannel(): NotificationChannel {
        val channel = NotificationChannel(CALL_CHANNEL_ID, "Calls", NotificationManager.IMPORTANCE_LOW)
        channel.setSound(null, null)
        return channel
    }

    @JvmStatic
    fun setLightColorBlue(channel: NotificationChannel) {
        channel.enableLights(true)
        channel.lightColor = Color.BLUE
    }

    @JvmStatic
    fun setPublicLockscreenVisibility(channel: NotificationChannel) {
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
    }

    /** A builder on the call channel. */
    @JvmStatic
    fun createNotificationBuilder(context: Context): NotificationCompat.Builder {
        return NotificationCompat.Builder(context, CALL_CHANNEL_ID)
    }

    /** The charger service's channel. */
    @JvmStatic
    fun createScreenServiceChannel(): NotificationChannel {
        return NotificationChannel(SCREEN_CHANNEL_ID, "Charging screen", NotificationManager.IMPORTANCE_LOW)
    }

    /** The push messages' channel. */
    @JvmStatic
    fun createMainChannel(): NotificationChannel {
        return NotificationChannel(MAIN_CHANNEL_ID, "JalmeZo", NotificationManager.IMPORTANCE_HIGH)
    }

    /** Registers a receiver of the app's own broadcasts for the call service. */
    @JvmStatic
    fun registerCallReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    /** Registers a receiver of the app's own broadcasts for an activity. */
    @JvmStatic
    fun registerActivityReceiver(context: Context, receiver: BroadcastReceiver, filter: IntentFilter) {
        context.registerReceiver(receiver, filter, Context.RECEIVER_NOT_EXPORTED)
    }

    @JvmStatic
    fun dismissKeyguard(keyguardManager: KeyguardManager, activity: Activity) {
        keyguardManager.requestDismissKeyguard(activity, object : KeyguardManager.KeyguardDismissCallback() {})
    }
}
