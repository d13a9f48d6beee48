/*
 * Runs the full-screen call screen. onCreate looks up the pending caller's contact name, stores
 * the name, number and start time in preferences, broadcasts them, routes every button and keypad
 * key to CallActionHandler actions, and lets the window show over the lock screen. onResume picks
 * a theme: the stored ContactColor whose phone matches CallRinger.pendingNumber, or else the saved
 * default. Both theme paths end in updateAnswerCancelButtons, which leaves only the hang-up button
 * once the call is answered or no longer ringing. When CallRinger has no current call, onResume
 * opens MainActivity in a cleared task instead.
 */
package com.jalmezo.callscreen.ui

import android.app.KeyguardManager
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.database.Cursor
import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.PowerManager
import android.provider.ContactsContract
import android.telecom.Call
import android.util.Log
import android.view.View
import android.view.WindowManager

import app.screen.WindowHelper

import app.call.BaseActivity
import app.call.CallRinger

import app.billing.AppState
import app.billing.DebouncedClickListener
import app.billing.PrefsStore

import app.ads.CallActionHandler

import com.bumptech.glide.Glide
import com.jalmezo.callscreen.model.ContactColor
import com.jalmezo.callscreen.util.FullScreenVideoView
import com.jalmezo.callscreentheme.colortheme.R
import com.google.gson.reflect.TypeToken

import com.google.gson.Gson as GsonHelper

import app.receiver.DispatchReceiver

import app.media.NotificationHelper

import extensions.hide
import extensions.setOnClick
import extensions.show

import app.binding.ActivityCallBinding

import java.lang.reflect.Type

class CallActivity : BaseActivity(), SensorEventListener {
    lateinit var prefUtil: PrefsStore
    private val mainHandler = Handler(Looper.getMainLooper())
    lateinit var binding: ActivityCallBinding
    /**
     * Main-thread handler for the deferred button update posted in onResume; its queue is cleared
     * when no call is found.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Built on the first button press; every button and keypad key sends its action through this
     * one handler.
     */
    val answerCallback by lazy { CallActionHandler(this) }
    /**
     * Registered in onCreate for the action_call and action_time broadcasts and unregistered in
     * onDestroy.
     */
    private val callReceiver = DispatchReceiver(this, 7)

    /**
     * Set in onCreate; onResume treats a null value the same as having no current call.
     */
    var callManager: CallRinger? = null
    var audioManager: AudioManager? = null
    @JvmField var isScreenLocked = false
    @JvmField var isVideoMode = false
    var phoneNumber = ""

    private var sensorManager: SensorManager? = null
    private var sensor: Sensor? = null

    companion object {
        const val ZERO = 0

        /**
         * Writes the keypad digits held in phoneNumber into tvNumber and makes it visible; it
         * takes the activity so code outside it can refresh the view.
         */
        fun updateNumberView(activity: CallActivity) {
            Log.d("TABNNNGG", activity.phoneNumber.toString())
            activity.binding.tvNumber.text = activity.phoneNumber
            activity.binding.tvNumber.show()
        }

        /**
         * Returns the display name from the first PhoneLookup row for the number, or an empty
         * string when the number is empty, nothing matches or the query throws, including a null
         * cursor failing the !! check.
         */
        fun findContactName(context: Context, phoneNumber: String): String {
            val cursor: Cursor
            val contactName: String
            try {
                if (phoneNumber.isEmpty()) {
                    return ""
                }
                // Filters by the URI-encoded number and asks for the name and the photo URI,
                // though only column 0, the name, is read.
                cursor = context.contentResolver.query(
                    Uri.withAppendedPath(ContactsContract.PhoneLookup.CONTENT_FILTER_URI, Uri.encode(phoneNumber)),
                    arrayOf(ContactsContract.PhoneLookup.DISPLAY_NAME, ContactsContract.PhoneLookup.PHOTO_URI),
                    null,
                    null,
                    null
                )!!
                // A number not in the contacts gives an empty cursor, so this returns "" and
                // onCreate falls back to showing the raw number.
                if (!cursor.moveToNext()) {
                    cursor.close()
                    return ""
                }
                contactName = cursor.getString(0)
            } catch (e: Exception) {
                return ""
            }
            try {
                Log.d("TAGBCBNVNNV", cursor.getString(0))
            } catch (e: Exception) {
            }
            return contactName
        }
    }

    /**
     * Called at the end of both theme methods and again through handler from onResume, so the
     * button layout follows the call state each time the screen resumes.
     */
    fun updateAnswerCancelButtons() {
        val currentCallNumber = CallRinger.currentCall
        Log.d("TAGNHHJJMM", CallRinger.callState.toString())

        // After answering, or once the call leaves STATE_RINGING, only the single hang-up button
        // stays. An animated theme uses the animated views and a static one the image views, as
        // the theme code shows them. Nothing here shows them again.
        if(prefUtil.preferences.getBoolean("isAnswer", false) || CallRinger.callState != Call.STATE_RINGING) {
            Log.d("TAGNHHJJMM", CallRinger.callState.toString())
            if(binding.lvAnswer.visibility == View.VISIBLE || binding.lvCancel2.visibility == View.VISIBLE) {
                Log.d("TAGNHHJJMM", "x")
                binding.lvAnswer.hide()
                binding.lvCancel.hide()
                binding.lvCancel2.show()
            }else {
                Log.d("TAGNHHJJMM", "b")
                binding.ivAnswer.hide()
                binding.ivCancel.hide()
                binding.ivCancel2.show()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val indexCall = AppState.isAdShowing
        // Set before super.onCreate and cleared in onDestroy, so the flag spans this screen's
        // whole lifetime.
        AppState.isCallShown=true
        AppState.logEvent("Call_Show")
        super.onCreate(savedInstanceState)
        val filter = IntentFilter()
        filter.addAction("action_call")
        filter.addAction("action_time")
        // Android 13 and later register through NotificationHelper, older versions through plain
        // registerReceiver; onDestroy unregisters in both cases.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            NotificationHelper.registerActivityReceiver(this,callReceiver,filter)
        } else {
            registerReceiver(callReceiver, filter)
        }
        binding = ActivityCallBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // A found name is shown and saved under "name"; otherwise the raw number is shown and the
        // unknown label is saved. Each findContactName call here runs its own contacts query.
        if (CallRinger.pendingNumber?.let { findContactName(this, it) } != "") {
            binding.tvName.setText("${
                CallRinger.pendingNumber?.let { findContactName(this, it) }}")
            prefUtil.editor.putString(
                "name", "${CallRinger.pendingNumber?.let { findContactName(this, it) }}"
            ).commit()
        }else{
            binding.tvName.setText(CallRinger.pendingNumber)
            prefUtil.editor.putString(
                "name", getString(R.string.unknown)
            ).commit()
        }
        // Number and start time are committed synchronously, before the update broadcast below is
        // sent.
        prefUtil.editor.putString("phone", CallRinger.pendingNumber).commit()
        prefUtil.editor.putLong("time", System.currentTimeMillis()).commit()
        // Gives CallService's notification the caller's number and contact name.
        val update = Intent("action_update").setPackage(packageName)
        update.putExtra("num", CallRinger.pendingNumber)
        update.putExtra("name", CallRinger.pendingNumber?.let { findContactName(this, it) })
        sendBroadcast(update)
        // Drops the translucent status bar, lets the layout extend past the screen edges and makes
        // the status bar transparent, so the background fills the whole screen.
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
        window.setFlags(
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS,
            WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS
        )
        window.statusBarColor = Color.TRANSPARENT

        window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN)
        // Answer and hang-up are wired on both the image views and the animated views, because a
        // theme shows one set or the other.
        binding.ivAnswer.setOnClick {
            answerCallback.handleAction(Constants.ACTION_ANSWER)
        }
        binding.ivCancel.setOnClick {
            answerCallback.handleAction(Constants.ACTION_HANGUP)
        }
        binding.ivCancel2.setOnClick {
            answerCallback.handleAction(Constants.ACTION_HANGUP)
        }
        binding.lvAnswer.setOnClick {
            answerCallback.handleAction(Constants.ACTION_ANSWER)
        }
        binding.lvCancel.setOnClick {
            answerCallback.handleAction(Constants.ACTION_HANGUP)
        }
        binding.lvCancel2.setOnClick {
            answerCallback.handleAction(Constants.ACTION_HANGUP)
        }
        binding.ivKeyboard.setOnClick {
            answerCallback.handleAction(Constants.ACTION_KEYBOARD)
        }
        binding.tvHide.setOnClick {
            answerCallback.handleAction(Constants.ACTION_HIDE_KEYBOARD)
        }
        binding.ivMute.setOnClick {
            answerCallback.handleAction(Constants.ACTION_MUTED)
        }
        binding.ivVolume.setOnClick {
            answerCallback.handleAction(Constants.ACTION_VOLUME)
        }
        // Keypad keys use DebouncedClickListener instead of setOnClick, and each key sends its own
        // digit action.
        binding.ivOne.setOnClickListener(DebouncedClickListener(1L) {
            answerCallback.handleAction(Constants.ACTION_ONE)
        })
        binding.ivTwo.setOnClickListener(DebouncedClickListener(1L) {
            answerCallback.handleAction(Constants.ACTION_TWO)
        })
        binding.ivThree.setOnClickListener(DebouncedClickListener(1L) {
            answerCallback.handleAction(Constants.ACTION_THREE)
        })
        binding.ivFour.setOnClickListener(DebouncedClickListener(1L) {
            answerCallback.handleAction(Constants.ACTION_FOUR)
        })
        binding.ivFive.setOnClickListener(DebouncedClickListener(1L) {
            answerCallback.handleAction(Constants.ACTION_FIVE)
        })
        binding.ivSix.setOnClickListener(DebouncedClickListener(1L) {
            answerCallback.handleAction(Constants.ACTION_SIX)
        })
        binding.ivSeven.setOnClickListener(DebouncedClickListener(1L) {
            answerCallback.handleAction(Constants.ACTION_SEVEN)
        })
        binding.ivEight.setOnClickListener(DebouncedClickListener(1L) {
            answerCallback.handleAction(Constants.ACTION_EIGHT)
        })
        binding.ivNight.setOnClickListener(DebouncedClickListener(1L) {
            answerCallback.handleAction(Constants.ACTION_NIGHT)
        })
        binding.ivZero.setOnClickListener(DebouncedClickListener(1L) {
            answerCallback.handleAction(Constants.ACTION_ZERO)
        })
        binding.ivHash.setOnClickListener(DebouncedClickListener(1L) {
            answerCallback.handleAction(Constants.ACTION_HASH)
        })
        binding.ivStar.setOnClickListener(DebouncedClickListener(1L) {
            answerCallback.handleAction(Constants.ACTION_STAR)
        })

        val keyguardManager: KeyguardManager =
            this@CallActivity.applicationContext.getSystemService(KEYGUARD_SERVICE) as KeyguardManager
        // onResume looks up the current call only when callManager is non-null, so this assignment
        // must happen before the first resume.
        callManager = CallRinger(this)
        sensorManager = getSystemService(SENSOR_SERVICE) as SensorManager
        // Null when the device has no proximity sensor.
        sensor = sensorManager?.getDefaultSensor(Sensor.TYPE_PROXIMITY)

        val powerManager = getSystemService(POWER_SERVICE) as PowerManager
        // From Android 8.1 the helpers show the activity over the lock screen and dismiss the
        // keyguard. Earlier versions set window flags that show the window when locked, dismiss
        // the keyguard and turn the screen on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            WindowHelper.showOverLockscreen(this)
            NotificationHelper.dismissKeyguard(keyguardManager, this)
        } else {
            window.addFlags(
                WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED
                        or WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD
                        or WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON
            )
        }
    }

    override fun onDestroy() {
        AppState.isCallShown=false
        super.onDestroy()
        // Undoes the receiver registration made in onCreate.
        unregisterReceiver(callReceiver)
    }

    override fun onResume() {
        // Only an empty or missing stored list skips parsing. Otherwise the first entry whose phone
        // equals the pending number themes the screen, and no match falls back to the default
        // theme.
        if (prefUtil.getContactColor().isNullOrEmpty()){
            applyDefaultTheme()
        }else{
            // The anonymous TypeToken keeps the List<ContactColor> element type, so Gson builds
            // ContactColor objects rather than generic maps.
            val listPersonType: Type = object : TypeToken<List<ContactColor>?>() {}.getType()
            val contactsColor: List<ContactColor> =
                GsonHelper().fromJson(prefUtil.getContactColor(), listPersonType)
            // Uses ==, so the stored phone must equal the pending number exactly, formatting
            // included; among duplicates the first entry wins.
            val contactColor  = contactsColor.firstOrNull { it.phone == CallRinger.pendingNumber }
            if (contactColor != null) {
                applyContactColor(contactColor)
            }else{
                applyDefaultTheme()
            }
        }
        // Any exception thrown by the superclass resume is caught, so the sensor setup and the
        // call check below still run.
        try {
            super.onResume()
        } catch (e:Exception){}
        // Registered on each resume and removed in onPause, so the proximity listener is active
        // only while the screen is in the foreground.
        if (sensorManager != null) {
            sensorManager?.registerListener(this, sensor, SensorManager.SENSOR_DELAY_NORMAL)
        }
        // With no current call, the call flags are reset, pending handler tasks are dropped and
        // MainActivity is started as the root of a cleared task, which also closes this screen.
        val currentCall = if (callManager != null) CallRinger.currentCall else null
        if (currentCall == null) {
            Log.d("TAGBVNNBN","a")
            prefUtil.setCallActive(false)
            prefUtil.setShowCall(true)
            handler.removeCallbacksAndMessages(null)
            val intent = Intent(this, MainActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
        // Posted with zero delay, so the button update runs after onResume returns. It is posted
        // after the queue is cleared above, so it also runs in the no-call case.
        handler.postDelayed({ callManager?.let { updateAnswerCancelButtons() } }, 0L)
    }

    override fun onPause() {
        super.onPause()
        if (sensorManager != null) {
            sensorManager?.unregisterListener(this)
        }
    }

    /**
     * CallService brings this screen back when the call is removed; onResume then finds no call
     * and opens the after-call details.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        onResume()
    }

    /** The digits typed on the keypad, shown by updateNumberView. */
    fun updatePhoneNumber(number: String) {
        phoneNumber = number
    }

    /**
     * Left empty, so the back key does not close the call screen.
     */
    override fun onBackPressed() {

    }

    override fun onSensorChanged(event: SensorEvent?) {
        val newLux: Float? = event?.values?.get(0)

    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {
    }

    /**
     * Plays videoPath in a loop, with looping turned on once the player is prepared; exceptions
     * from parsing or starting are caught and ignored.
     */
    fun playVideo(videoPath: String) {
        val videoView: FullScreenVideoView = binding.videoView
        try {
            videoView.setOnPreparedListener { mediaPlayer ->
                mediaPlayer.isLooping = true
            }
            videoView.setVideoURI(Uri.parse(videoPath.toString()))
            videoView.start()
        } catch (e: Exception) {

        }
    }

    /**
     * Themes the screen from the saved default. A path not ending in .mp4 becomes the still
     * preview and an .mp4 path plays as video. Buttons come from stored animation names when
     * isAnimation is set, otherwise from stored drawable ids, and any exception falls back to
     * answer_1 and cancel_1.
     */
    fun applyDefaultTheme() {
        val lvCancel2 = binding.lvCancel2
        val ivCancel2 = binding.ivCancel2
        val ivCancel = binding.ivCancel
        val ivAnswer = binding.ivAnswer
        // A null path fails this check (null == false is false), so it takes the video branch,
        // where the let below skips playback. For example, "bg.jpg" loads through Glide and ""
        // shows bg_main.
        if (prefUtil.getSavePath()?.endsWith(".mp4") == false){
            binding.ivPreview.show()
            binding.videoView.visibility=View.GONE
            if (prefUtil.getSavePath()!!.length > 0) {
                Glide.with(this).load(prefUtil.getSavePath())
                    .into(binding.ivPreview)
            } else {
                Glide.with(this).load(R.drawable.bg_main)
                    .into(binding.ivPreview)
            }
        }else{
            binding.ivPreview.visibility=View.GONE
            binding.videoView.show()
            val videoUrl = prefUtil.getSavePath()
            videoUrl?.let { playVideo(it) }
        }
        Log.d("tAGVBNHHHHHH",prefUtil.getSavePath() + "xx")
        try {
            if(prefUtil.preferences.getBoolean("isAnimation", false)) {
                // A missing key gives answer_1.json and the animated path, while a stored empty
                // name shows the static default drawables instead.
                val jsonAnswer = prefUtil.preferences.getString("jsonAnswer", "answer_1.json")
                if (jsonAnswer.isNullOrEmpty()){
                    ivAnswer.show()
                    ivCancel.show()
                    binding.lvAnswer.visibility=View.GONE
                    binding.lvCancel.visibility=View.GONE
                    ivAnswer.setImageResource(R.drawable.answer_1)
                    ivCancel.setImageResource(R.drawable.cancel_1)
                    ivCancel2.setImageResource(R.drawable.cancel_1)
                }else {
                    val lvCancel = binding.lvCancel
                    val lvAnswer = binding.lvAnswer
                    // Only the answer and cancel pair is switched here; lvCancel2 is loaded and
                    // played, but only updateAnswerCancelButtons shows it.
                    ivAnswer.visibility=View.GONE
                    ivCancel.visibility=View.GONE
                    lvAnswer.show()
                    lvCancel.show()
                    lvAnswer.setAnimation(prefUtil.preferences.getString("jsonAnswer", "answer_1.json"))
                    lvCancel.setAnimation(prefUtil.preferences.getString("jsonCancel", "cancel_1.json"))
                    lvCancel2.setAnimation(prefUtil.preferences.getString("jsonCancel", "cancel_1.json"))
                    lvAnswer.playAnimation()
                    lvCancel.playAnimation()
                    lvCancel2.playAnimation()
                }
            }else{
                // These keys hold drawable resource ids stored as ints; a missing key uses the
                // default drawables.
                ivAnswer.setImageResource(prefUtil.preferences.getInt("answer", R.drawable.answer_1))
                ivCancel.setImageResource(prefUtil.preferences.getInt("cancel", R.drawable.cancel_1))
                ivCancel2.setImageResource(prefUtil.preferences.getInt("cancel", R.drawable.cancel_1)) }
        } catch (e: Exception) {
            ivAnswer.setImageResource(R.drawable.answer_1)
            ivCancel.setImageResource(R.drawable.cancel_1)
            ivCancel2.setImageResource(R.drawable.cancel_1)
        }
        // Runs last, so the hang-up-only layout replaces the buttons just shown when the call is
        // already answered or not ringing.
        updateAnswerCancelButtons()
    }

    /**
     * Follows the same steps as applyDefaultTheme, but every value comes from the matched
     * ContactColor and there is no fallback background: an empty path loads nothing into
     * ivPreview.
     */
    fun applyContactColor(contactColor: ContactColor) {
        Log.d("TAGCBBVNVNVN","a")
        val lvCancel2 = binding.lvCancel2
        val ivCancel2 = binding.ivCancel2
        val ivCancel = binding.ivCancel
        val ivAnswer = binding.ivAnswer
        if (!contactColor.path.endsWith(".mp4")){
            binding.ivPreview.show()
            binding.videoView.visibility=View.GONE
            if (contactColor.path.length > 0) {
                Glide.with(this).load(contactColor.path)
                    .into(binding.ivPreview)
            }
        }else{
            binding.ivPreview.visibility=View.GONE
            binding.videoView.show()
            val videoUrl = contactColor.path
            playVideo(videoUrl)
        }
        try {
            if(contactColor.isAnimation) {
                // An empty jsonAnwer falls back to the static default drawables, even though the
                // contact's isAnimation is set.
                if (contactColor.jsonAnwer.isNullOrEmpty()){
                    ivAnswer.show()
                    ivCancel.show()
                    binding.lvAnswer.visibility=View.GONE
                    binding.lvCancel.visibility=View.GONE
                    ivAnswer.setImageResource(R.drawable.answer_1)
                    ivCancel.setImageResource(R.drawable.cancel_1)
                    ivCancel2.setImageResource(R.drawable.cancel_1)
                }else {
                    val lvCancel = binding.lvCancel
                    val lvAnswer = binding.lvAnswer
                    ivAnswer.visibility=View.GONE
                    ivCancel.visibility=View.GONE
                    lvAnswer.show()
                    lvCancel.show()
                    lvAnswer.setAnimation(contactColor.jsonAnwer)
                    lvCancel.setAnimation(contactColor.jsonCancel)
                    lvCancel2.setAnimation(contactColor.jsonCancel)
                    lvAnswer.playAnimation()
                    lvCancel.playAnimation()
                    lvCancel2.playAnimation()
                }
            }else{
                // Here answer and cancel are drawable resource ids, not animation names.
                ivAnswer.setImageResource(contactColor.answer)
                ivCancel.setImageResource(contactColor.cancel)
                ivCancel2.setImageResource(contactColor.cancel) }
        } catch (e: Exception) {
            ivAnswer.setImageResource(R.drawable.answer_1)
            ivCancel.setImageResource(R.drawable.cancel_1)
            ivCancel2.setImageResource(R.drawable.cancel_1)
        }
        updateAnswerCancelButtons()
    }

}
