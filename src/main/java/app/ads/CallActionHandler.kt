/*
 * Turns numbered in-call button actions into effects on a CallActivity. Each CallActionHandler
 * holds one action id and runs it when invoked. Id 0 builds a blur transformation for the preview
 * image and returns it. Every other id works on the activity's binding, audio manager and
 * preferences and on the shared CallRinger call, then returns Unit. The activity keeps one handler
 * whose lazy value caches a result, and handleAction makes a short-lived handler for each press.
 * Action 20 casts the activity's answerCallback value to BlurTransformation when it loads the
 * preview.
 */
package app.ads

import android.content.Context
import android.media.AudioManager
import android.telecom.CallAudioState
import android.util.Log
import app.billing.BlurTransformation
import app.call.CallRinger
import app.service.CallManager
import extensions.gone
import extensions.visible
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.jalmezo.callscreen.model.ContactColor
import com.jalmezo.callscreen.ui.CallActivity
import com.jalmezo.callscreen.ui.CallActivity.Companion.updateNumberView
import com.jalmezo.callscreentheme.colortheme.R
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * As a () -> Any the handler can be passed wherever a plain function is expected; actionId is
 * fixed per instance, so a different action needs a new handler.
 */
class CallActionHandler(private val callActivity: CallActivity, private val actionId: Int) : () -> Any {
    /**
     * The handler CallActivity keeps: its value is action 0's blur, made once; handleAction runs
     * the other actions.
     */
    constructor(callActivity: CallActivity) : this(callActivity, 0)

    /**
     * Computed on first read and then reused, so invoke runs at most once through this property:
     * with id 0 that gives one BlurTransformation per handler, and with any other id it performs
     * that action once and holds Unit.
     */
    val value: Any by lazy { invoke() }

    /**
     * Builds a throwaway handler for the given id and discards its result, leaving this handler's
     * actionId and cached value untouched; ids with no matching branch fall to the mute toggle.
     */
    fun handleAction(actionId: Int) {
        CallActionHandler(callActivity, actionId).invoke()
    }

    override fun invoke(): Any {
        when (actionId) {
            0 -> {
                // The blur is built for this activity's ivPreview, the same view that action 20
                // loads the blurred image into.
                return callActivity.let { activity ->
                    BlurTransformation(
                        activity,
                        activity.binding.ivPreview
                    )
                }
            }
            else -> {
                return with(callActivity) {
                    when (actionId) {
                        1 -> {
                            // The audio manager is fetched on each press and stored on the
                            // activity; the icon reflects the state read before toggling, so with
                            // the speaker on the button gets ic_un_volume and the route then
                            // switches to earpiece.
                            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            val isSpeaker = audioManager!!.isSpeakerphoneOn
                            val res = if (isSpeaker) R.drawable.ic_un_volume else R.drawable.ic_volume
                            binding.ivVolume.setImageResource(res)
                            // Routing only happens when a call service exists; with none, the icon
                            // is still set while the route stays as it was. Exceptions from
                            // setAudioRoute are printed and do not stop the handler.
                            audioManager?.let { manager ->
                                CallManager.currentCallService()?.let {
                                    try {
                                        if (!manager.isSpeakerphoneOn) {
                                            it.inCallService?.setAudioRoute(CallAudioState.ROUTE_SPEAKER)
                                        } else {
                                            it.inCallService?.setAudioRoute(CallAudioState.ROUTE_EARPIECE)
                                        }
                                    } catch (e: Exception) {
                                        e.printStackTrace()
                                    }
                                }
                            }
                        }
                        // Ids 2 to 10 append the digits 1 to 9, one below the id, while 12, 13 and
                        // 14 append 0, * and #; for example, phoneNumber "55" with id 4 becomes
                        // "553", and updateNumberView then refreshes the shown number.
                        2 -> {
                            updatePhoneNumber(phoneNumber + "1")
                            updateNumberView(this)
                        }
                        3 -> {
                            updatePhoneNumber(phoneNumber + "2")
                            updateNumberView(this)
                        }
                        4 -> {
                            updatePhoneNumber(phoneNumber + "3")
                            updateNumberView(this)
                        }
                        5 -> {
                            updatePhoneNumber(phoneNumber + "4")
                            updateNumberView(this)
                        }
                        6 -> {
                            updatePhoneNumber(phoneNumber + "5")
                            updateNumberView(this)
                        }
                        7 -> {
                            updatePhoneNumber(phoneNumber + "6")
                            updateNumberView(this)
                        }
                        8 -> {
                            updatePhoneNumber(phoneNumber + "7")
                            updateNumberView(this)
                        }
                        9 -> {
                            updatePhoneNumber(phoneNumber + "8")
                            updateNumberView(this)
                        }
                        10 -> {
                            updatePhoneNumber(phoneNumber + "9")
                            updateNumberView(this)
                        }
                        11 ->{
                            // The answered flag is set before answering and is set either way;
                            // answer(0) is only sent when the activity has a callManager and
                            // CallRinger has a current call.
                            prefUtil.isAnswered = (true)
                            callManager?.let {

                                CallRinger.currentCall?.answer(0)


                            }
                            try {

                                // The stored contact list is searched for the pending number's
                                // entry; any exception while parsing or searching, including a
                                // null parse result assigned to the non-null list, lands in the
                                // catch branch, which decides from the global preference alone.
                                val dataCall: List<ContactColor> = Gson().fromJson(
                                    prefUtil.contactColor,
                                    object : TypeToken<List<ContactColor>>() {}.type
                                )
                                val findCall = dataCall.firstOrNull { it.phone == CallRinger.pendingNumber }

                                // The local flag is the inverse of the stored one: a contact
                                // stored with isAnimation true gives false here, which hides the
                                // lv answer and cancel views and shows lvCancel2; with no matching
                                // contact the global isAnimation preference, default false, is
                                // inverted the same way.
                                val isAnimation =  if (findCall == null) !prefUtil.preferences.getBoolean(
                                    "isAnimation",
                                    false
                                ) else !findCall.isAnimation


                                if (isAnimation) {
                                    binding.ivAnswer.gone()
                                    binding.ivCancel.gone()
                                    binding.ivCancel2.visible()
                                } else {


                                    binding.lvAnswer.gone()
                                    binding.lvCancel.gone()
                                    binding.lvCancel2.visible()
                                }
                            } catch (e: Exception) {

                                // Mirrors the try branch without the per-contact lookup: a true
                                // preference hides the lv pair and a false one hides the iv pair,
                                // matching what the inverted flag chooses above.
                                if (prefUtil.preferences.getBoolean(
                                        "isAnimation",
                                        false
                                    )
                                ) {
                                    binding.lvAnswer.gone()
                                    binding.lvCancel.gone()
                                    binding.lvCancel2.visible()
                                } else {
                                    binding.ivAnswer.gone()
                                    binding.ivCancel.gone()
                                    binding.ivCancel2.visible()
                                }
                            }

                            // Whichever button style was chosen, the keyboard, mute and volume
                            // controls and the name are shown and the keypad panel and tvHide are
                            // hidden, undoing the layout that action 20 sets.
                            binding.ivKeyboard.visible()

                            binding.ivMute.visible()

                            binding.ivVolume.visible()
                            binding.clKeyboard.gone()

                            binding.tvName.visible()

                            binding.tvHide.gone()
                        }
                        12 -> {
                            updatePhoneNumber(phoneNumber + "0")
                            updateNumberView(this)
                        }
                        13 -> {
                            updatePhoneNumber(phoneNumber + "*")
                            updateNumberView(this)

                        }
                        14 -> {
                            updatePhoneNumber(phoneNumber + "#")
                            updateNumberView(this)
                        }
                        15 -> {
                            Log.d("TAGBVNNBN", "e")
                            // Ending clears isAnswered and sets isEnded before disconnecting, so
                            // both flags change even when there is no callManager or current call
                            // to disconnect; ids 15, 16, 18 and 19 differ only in the letter they
                            // log.
                            prefUtil.isAnswered = false
                            prefUtil.isEnded = true
                            callManager?.let {
                                CallRinger.currentCall?.disconnect()
                            }
                        }

                        16 -> {
                            Log.d("TAGBVNNBN", "d")
                            prefUtil.isAnswered = false
                            prefUtil.isEnded = true
                            callManager?.let {
                                CallRinger.currentCall?.disconnect()
                            }
                        }
                        17 -> {
                            // Same steps as action 11: set the answered flag, answer the current
                            // call when there is one, choose between the iv and lv button styles,
                            // then restore the in-call controls.
                            prefUtil.isAnswered = true
                            callManager?.let {
                                CallRinger.currentCall?.answer(0)
                            }

                            try {
                                val dataCall: List<ContactColor> = Gson().fromJson(
                                    prefUtil.contactColor,
                                    object : TypeToken<List<ContactColor>>() {}.type
                                )
                                val findCall = dataCall.firstOrNull { it.phone == CallRinger.pendingNumber }

                                val isAnimation =  if (findCall == null) !prefUtil.preferences.getBoolean(
                                    "isAnimation",
                                    false
                                ) else !findCall.isAnimation


                                if (isAnimation) {
                                    binding.ivAnswer.gone()
                                    binding.ivCancel.gone()
                                    binding.ivCancel2.visible()
                                } else {


                                    binding.lvAnswer.gone()
                                    binding.lvCancel.gone()
                                    binding.lvCancel2.visible()
                                }
                            } catch (e: Exception) {

                                if (prefUtil.preferences.getBoolean(
                                        "isAnimation",
                                        false
                                    )
                                ) {
                                    binding.lvAnswer.gone()
                                    binding.lvCancel.gone()
                                    binding.lvCancel2.visible()
                                } else {
                                    binding.ivAnswer.gone()
                                    binding.ivCancel.gone()
                                    binding.ivCancel2.visible()
                                }
                            }


                            binding.ivKeyboard.visible()

                            binding.ivMute.visible()

                            binding.ivVolume.visible()
                            binding.clKeyboard.gone()

                            binding.tvName.visible()

                            binding.tvHide.gone()
                        }
                        18 -> {
                            Log.d("TAGBVNNBN", "e")
                            prefUtil.isAnswered = false
                            prefUtil.isEnded = true
                            callManager?.let {
                                CallRinger.currentCall?.disconnect()
                            }
                        }

                        19 -> {
                            Log.d("TAGBVNNBN", "d")
                            prefUtil.isAnswered = false
                            prefUtil.isEnded = true
                            callManager?.let {
                                CallRinger.currentCall?.disconnect()
                            }
                        }
                        20 -> {
                            // Enters keypad mode: isVideoMode is set, the call controls, name and
                            // timer are hidden, the keypad panel, tvHide and ivPreview are shown,
                            // and videoView is hidden.
                            isVideoMode = true
                            binding.ivKeyboard.gone()
                            binding.ivMute.gone()
                            binding.ivVolume.gone()
                            binding.clKeyboard.visible()
                            binding.tvName.gone()
                            binding.tvHide.visible()
                            binding.tvTime.gone()
                            binding.ivPreview.visible()
                            binding.videoView.gone()
                            // The preview path is the matching contact's path when the stored list
                            // has an entry for the pending number, otherwise savePath; a null or
                            // empty list skips parsing. Parsing here is outside any try, so a Gson
                            // exception reaches the caller of invoke.
                            val pathPre = if (!prefUtil.contactColor.isNullOrEmpty()) {
                                val dataCall: List<ContactColor> = Gson().fromJson(
                                    prefUtil.contactColor, object : TypeToken<List<ContactColor>>() {}.type
                                )
                                val findCall = dataCall.firstOrNull { it.phone == CallRinger.pendingNumber }
                                if (findCall != null) findCall.path else prefUtil.savePath
                            } else prefUtil.savePath


                            // The answerCallback value is cast to BlurTransformation, so any other
                            // value there throws ClassCastException before Glide starts the load.
                            Glide.with(this).load(pathPre)
                                .apply(
                                    RequestOptions.bitmapTransform(
                                        answerCallback.value as BlurTransformation
                                    )
                                ).into(binding.ivPreview)
                        }
                        21 ->{
                            // Leaving keypad mode clears the typed number and empties and hides
                            // tvSub, so the next keypad session starts from an empty string; the
                            // controls hidden by action 20 are shown again.
                            phoneNumber = ""
                            isVideoMode = false
                            binding.tvTime.visible()

                            binding.tvSub.text = ""
                            binding.tvSub.gone()


                            binding.ivKeyboard.visible()

                            binding.ivMute.visible()

                            binding.ivVolume.visible()
                            binding.clKeyboard.gone()

                            binding.tvName.visible()

                            binding.tvHide.gone()
                            // Colors come from the matching contact entry when there is one and
                            // from the default theme otherwise; as in action 20, a non-empty list
                            // is parsed without a try.
                            if(!prefUtil.contactColor.isNullOrEmpty()){
                                val dataCall: List<ContactColor> = Gson().fromJson(
                                    prefUtil.contactColor,
                                    object : TypeToken<List<ContactColor>>() {}.type
                                )
                                val findCall = dataCall.firstOrNull { it.phone == CallRinger.pendingNumber }
                                if (findCall != null) {
                                    applyContactColor(findCall)
                                } else applyDefaultTheme()
                            }else applyDefaultTheme()

                        }

                        else -> {
                            // Any id not matched above, including negative ids and ids above 21,
                            // toggles the microphone mute; the icon reflects the state read before
                            // the toggle, so an unmuted microphone gets ic_mute and is then muted.
                            audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
                            val isMute = audioManager!!.isMicrophoneMute
                            val res = if (isMute) R.drawable.ic_un_mute else R.drawable.ic_mute
                            binding.ivMute.setImageResource(res)
                            audioManager?.let { manager ->
                                CallManager.currentCallService()?.let {
                                    try {
                                        // The audio mode is set to MODE_IN_CALL before the mute is
                                        // flipped through the call service; exceptions from either
                                        // step are caught and ignored.
                                        manager.mode = AudioManager.MODE_IN_CALL
                                        if (!manager.isMicrophoneMute) {
                                            it.inCallService?.setMuted(true)
                                        } else {
                                            it.inCallService?.setMuted(false)
                                        }
                                    } catch (e: Exception) {
                                    }

                                }
                            }
                        }
                    }
                    // Non-zero actions return Unit, which is also what the lazy value holds for
                    // such a handler.
                    Unit
                }
            }
        }
    }
}
