/*
 * Handles telecom call events: it opens CallActivity for each added call and keeps the service in
 * the foreground with a custom RemoteViews notification. onCreate has to run first, because it
 * registers updateReceiver and builds the notification that onCallAdded passes to startForeground.
 * onCallAdded stores the number and the Call in CallRinger's static fields, publishes this service
 * through CallManager.holder(), and starts a torch blink loop if the call is ringing.
 * onCallRemoved clears that shared state and leaves the foreground. callRemoved is written by the
 * callbacks and read by the flash coroutine running on an IO thread.
 */
package com.jalmezo.callscreen.service

import android.app.Notification
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telecom.Call
import android.telecom.CallAudioState
import android.widget.RemoteViews

import androidx.core.app.NotificationCompat

import app.billing.PrefsStore
import app.call.BaseCallService
import app.call.CallRinger
import app.service.CallManager
import app.media.NotificationHelper
import app.receiver.DispatchReceiver

import com.jalmezo.callscreen.ui.CallActivity
import com.jalmezo.callscreentheme.colortheme.R

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class CallService : BaseCallService() {
    var cameraManager: CameraManager? = null
    lateinit var notification: Notification
    lateinit var remoteViews: RemoteViews
    /**
     * Set while a blink loop runs, so a second loop can't start on another camera or for an
     * overlapping call.
     */
    private var flashAlerted = false
    @JvmField var callActive = true
    @JvmField var callRemoved = false
    private var callRinger: CallRinger? = null


    lateinit var prefUtil: PrefsStore

    /**
     * Does nothing unless the "flash_alert_enable" preference is true. Cameras are scanned in
     * cameraIdList order; the first one with a flash starts the loop, and flashAlerted then makes
     * every later camera skip, so only one torch blinks.
     */
    private fun startFlashAlert(){
        val startFlash = prefUtil.prefs.getBoolean("flash_alert_enable", false)
        if (startFlash) {
            cameraManager =
                this@CallService.getSystemService(Context.CAMERA_SERVICE) as CameraManager
            val listIDs: Array<out String>? = cameraManager?.cameraIdList
            if (listIDs != null) {
                for (fID in listIDs) {
                    val info = cameraManager?.getCameraCharacteristics(fID)

                    val isFlashAvailable = info?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE)

                    if (isFlashAvailable==true) {
                        if (!flashAlerted) {
                            flashAlerted = true
                            CoroutineScope(Dispatchers.IO).launch {
                                // blink the torch while the call is ringing
                                try {
                                    // The torch state is toggled every 500 ms, which gives one
                                    // on/off cycle per second.
                                    var torchOn = false
                                    // Toggles every 500 ms, a full on/off cycle per second, until
                                    // the call leaves the ringing state or onCallRemoved sets
                                    // callRemoved. The torch is then switched off.
                                    while (!callRemoved && CallRinger.callState == Call.STATE_RINGING) {
                                        torchOn = !torchOn
                                        cameraManager?.setTorchMode(fID, torchOn)
                                        delay(500)
                                    }
                                    // Ensures the torch ends off even if the loop exited while it
                                    // was on.
                                    cameraManager?.setTorchMode(fID, false)
                                } catch (e: Exception) {
                                }
                                // Reset after the loop ends or setTorchMode throws, so a later
                                // ringing call can blink again.
                                flashAlerted = false
                            }
                        }
                    }
                }
            }
        }
    }

    override fun onCallAdded(call: Call) {
        prefUtil.isPremium()
        super.onCallAdded(call)
        try {
            callRemoved = false
            // For a handle such as tel:100 the scheme-specific part is 100; a null handle throws
            // here, and the unknown string is used instead.
            val num1 = try {
                call.details.handle.schemeSpecificPart
            } catch (e: NullPointerException) {
                getString(R.string.unknown)
            }
            callActive = true
            CallRinger.pendingNumber = num1
            // These companion fields are process-wide state shared with other code; onCallRemoved
            // sets them back to null.
            CallRinger.handler = Handler(Looper.getMainLooper())
            callRinger = CallRinger(this)
            callRinger?.setCall(call)
            val holder = CallManager.holder()
            holder?.service = this

            val iContacts = Intent(this, CallActivity::class.java)
            iContacts.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            iContacts.putExtra("num", num1)
            // status carries the Call state code at the moment the call was added, not any later
            // state.
            iContacts.putExtra("status", call.state)
            startActivity(iContacts)
            // Uses the notification built in onCreate; actionReceiver reposts under the same id,
            // which replaces this notification rather than adding another.
            startForeground(1233326, notification)

            // Call.Details.getState exists only from API 31 (S); older releases read the
            // deprecated Call.getState.
            val callState = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){call.details.state }else{call.state }
            // Only a call that is ringing when added starts the torch; outgoing calls begin in
            // dialing or connecting states.
            if (callState == Call.STATE_RINGING) {
                startFlashAlert()
            }
        } catch (e: Exception) {
        }

    }

    override fun onCallRemoved(call: Call) {
        super.onCallRemoved(call)
        try {
            // Set first, so the flash loop stops on its next check even if CallRinger.callState
            // still reads ringing.
            callRemoved = true
            // The next ringing call shows answer and decline again, however this one ended.
            prefUtil.isAnswered = false
            val holder = CallManager.holder()
            holder?.service = null
            // A CallRinger is created if none exists, so setCall(null) always runs.
            if (callRinger == null) callRinger = CallRinger(this)
            callRinger?.setCall(null)
            CallRinger.pendingNumber = null
            CallRinger.handler = null
            CallRinger.lastRingerMode = AudioManager.RINGER_MODE_SILENT
            val callState = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.S){call.details.state }else{call.state }
            // callActive drops only when the removed call reports DISCONNECTED; any other state
            // leaves it true.
            if (callState == Call.STATE_DISCONNECTED) {
                callActive = false
            }
            // Passing true also removes the foreground notification.
            stopForeground(true)
        } catch (e: Exception) {
        }

    }

    override fun onCallAudioStateChanged(audioState: CallAudioState?) {
        super.onCallAudioStateChanged(audioState)
    }

    override fun onCanAddCallChanged(canAddCall: Boolean) {
        super.onCanAddCallChanged(canAddCall)
    }

    override fun onConnectionEvent(call: Call, str: String, bundle: Bundle) {
        super.onConnectionEvent(call, str, bundle)
    }

    /**
     * Registered for updateReceiver in onCreate, together with "action_time".
     */
    @JvmField val updateAction = "action_update"

    override fun onCreate() {
        super.onCreate()
        val manager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val actionFilter = IntentFilter()
        actionFilter.addAction("action_time")
        actionFilter.addAction(updateAction)
        // From API 33 (TIRAMISU), registration goes through NotificationHelper; older releases use
        // the plain registerReceiver.
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            NotificationHelper.registerCallReceiver(this, updateReceiver, actionFilter)
        }else{
            registerReceiver(updateReceiver, actionFilter)
        }

        // Create notification default view
        remoteViews = RemoteViews(getPackageName(), R.layout.layout_call)

        val i = Intent(this, CallActivity::class.java)
        i.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        // Tapping the notification opens CallActivity; FLAG_IMMUTABLE is required on API 31+, and
        // FLAG_UPDATE_CURRENT reuses any existing PendingIntent with request code DEFAULT_ID.
        val pIntent = PendingIntent.getActivity(this, DEFAULT_ID, i, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)

        val endCall = Intent(this, CallService::class.java)
        endCall.setAction("end")
        // Request code 1 keeps this service intent separate from the content PendingIntent; the
        // tv_end button delivers an intent with action "end" to this service.
        val pendingIntentEndCall =
            PendingIntent.getService(this, 1, endCall, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        remoteViews.setOnClickPendingIntent(R.id.tv_end, pendingIntentEndCall)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Create the notification channel object
            NotificationHelper.apply {
                doNothing()
                val notificationChannel = createIcallerChannel()
                setLightColorBlue(notificationChannel)
                setPublicLockscreenVisibility(notificationChannel)

                // Register the channel with the system. You can't change the importance
                // or other notification behaviors after this.
                manager.createNotificationChannel(notificationChannel)
            }


            // Create the notification attached to the channel
            val builder = NotificationHelper.createNotificationBuilder(applicationContext)
            builder.setOngoing(true)
            notification = builder.build()
        }else{
            // Before API 26 there are no channels, so the channel id given here has no effect.
            val mBuilder = NotificationCompat.Builder(this, "call channel")
            mBuilder.setAutoCancel(false)
            notification = mBuilder.build()
        }

        // Fields set directly on the built Notification override the builder's values: the custom
        // layout, the ongoing flag (the assignment replaces any other flags), the icon, no sound,
        // the CallActivity tap intent and low priority.
        notification.apply{
            contentView = remoteViews
            flags = Notification.FLAG_ONGOING_EVENT
            icon = R.drawable.ic_add_call_mate
            sound = null
            contentIntent = pIntent
            priority = Notification.PRIORITY_LOW
        }
    }

    private val actionReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // refresh the ongoing call notification
            if (intent.action == updateAction || intent.action == "action_time") {
                startForeground(1233326, notification)
            }
        }
    }

    // Updates the notification's name, avatar and time, then reposts it.
    private val updateReceiver: BroadcastReceiver = DispatchReceiver(this, 6)

    override fun onDestroy() {
        // Pairs with the registration in onCreate.
        unregisterReceiver(updateReceiver)
        super.onDestroy()
    }
    companion object{
        const val DEFAULT_ID = 0

        //convert a bitmap to a circle bitmap.
        @JvmStatic
        fun toCircleBitmap(bitmap: Bitmap): Bitmap {
            // An opaque circle is drawn with its diameter equal to the width, then SRC_IN keeps
            // the bitmap's pixels only where the circle is, leaving the rest transparent. For a
            // 200x300 input, the center is (100,150) and the radius is 100, so the top and bottom
            // 50 rows stay transparent. Only the paint color's full alpha matters to the result.
            val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
            val canvas = Canvas(output)

            val color = 0xff424242.toInt()
            val paint = Paint()
            val rect = Rect(0, 0, bitmap.width, bitmap.height)

            paint.isAntiAlias = true
            canvas.drawARGB(0, 0, 0, 0)
            paint.color = color
            canvas.drawCircle(
                (bitmap.width / 2).toFloat(), (bitmap.height / 2).toFloat(),
                (bitmap.width / 2).toFloat(), paint
            )
            paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
            canvas.drawBitmap(bitmap, rect, rect, paint)
            return output
        }
    }
}
