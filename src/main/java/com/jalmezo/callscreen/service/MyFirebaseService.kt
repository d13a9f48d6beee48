package com.jalmezo.callscreen.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.util.Log

import androidx.core.app.NotificationCompat

import app.media.NotificationHelper

import com.jalmezo.callscreen.ui.MainActivity
import com.jalmezo.callscreentheme.colortheme.R
import com.google.firebase.messaging.FirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage

/**
 * Shows a local notification for each FCM message carrying a notification payload. Data-only
 * messages are only logged.
 */
class MyFirebaseService : FirebaseMessagingService() {
    private val TAG = "MyFirebaseService"
    /**
     * Called when message is received.
     *
     * @param remoteMessage RemoteMessage object.
     */
    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        Log.d(TAG, "Message Notification Body: ${remoteMessage.notification?.body}")

        // Check if message contains a notification payload.
        if (remoteMessage.notification != null) {
            val body = remoteMessage.notification!!.body
            val title = remoteMessage.notification!!.title
            val i = Intent(this, MainActivity::class.java)
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
            // FLAG_ONE_SHOT lets the tap intent fire once. CLEAR_TOP reuses an existing
            // MainActivity instead of stacking another.
            val pIntent: PendingIntent = PendingIntent.getActivity(this, 0, i, PendingIntent.FLAG_ONE_SHOT or PendingIntent.FLAG_IMMUTABLE)
            val soundUri: Uri? = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION)
            val mBuilder = NotificationCompat.Builder(this, "JalmeZo")
            mBuilder.setSmallIcon(R.mipmap.ic_launcher)
            mBuilder.setContentTitle(title)
            mBuilder.setContentText(body)
            mBuilder.setAutoCancel(true)
            mBuilder.setSound(soundUri)

            mBuilder.setContentIntent(pIntent)
            mBuilder.setDefaults(Notification.DEFAULT_ALL)

            mBuilder.setPriority(NotificationCompat.PRIORITY_HIGH)

            val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            // Create the NotificationChannel, but only on API 26+ because
            // the NotificationChannel class is new and not in the support library
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                // Create the notification channel object
                NotificationHelper.apply { 
                    doNothing()
                    val notificationChannel = createMainChannel()
                    // Register the channel with the system. You can't change the importance
                    // or other notification behaviors after this.
                    manager.createNotificationChannel(notificationChannel)
                }
            }

            // Create the notification attached to the channel
            manager.notify(0, mBuilder.build())
        }
    }

    /**
     * Called when the FCM registration token is updated.
     */
    override fun onNewToken(token: String) {
        // The token is only logged; nothing here stores or sends it.
        Log.d(TAG, "Refreshed token")
    }

}
