/*
 * Shows a preview of a call-screen theme and runs actions through an optional interstitial ad.
 * initViews reads the media path and CallButton from the fragment arguments, builds the progress
 * dialog shown while an ad loads, picks animated or static call buttons by API level, wires the
 * click handlers and registers a network callback. onResume then starts looping video playback
 * when the path is an MP4 and sets the top ad slot's visibility. showInterstitialThen runs an
 * action at once for premium users or when no ad may be shown; otherwise it shows the dialog and
 * defers the action. onDestroyView unregisters the network callback that initViews registered.
 */
package com.jalmezo.callscreen.ui.preview

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import app.ads.CallbackTask
import app.ads.UiActionLambda
import app.ads3.InterstitialAdManager
import backpress.BackPressHelper
import app.billing.AppState
import app.billing.ConsentHelper
import app.billing.PrefsStore
import app.billing.ScaleTouchListener
import app.binding.DialogProgressBinding
import app.binding.FragmentPreviewBinding
import app.binding.LoadingBinding
import app.callscreen.PreviewAction
import app.callscreen.PreviewCallbackAction
import app.callscreen.PreviewResultCallback
import app.constraints.ConstraintNetworkCallback
import extensions.gone
import extensions.hide
import extensions.invisible
import extensions.setOnClick
import extensions.setOnDebouncedClick
import extensions.show
import app.fragments.BaseBindingFragment
import counters.RetryCounter as ResultHolder
import app.callbacks.AdStateListener
import app.receiver.DispatchRunnable
import app.work.BackgroundTask

import com.bumptech.glide.RequestManager
import com.jalmezo.callscreen.model.CallButton
import com.jalmezo.callscreentheme.colortheme.R

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.contract.ActivityResultContracts.RequestMultiplePermissions
import androidx.activity.result.contract.ActivityResultContracts.StartActivityForResult

/**
 * glide and googleMobileAdsConsentManager are plain constructor parameters with no val, so they
 * are not kept as fields; only prefUtil and admobInterstitialAds stay available to the methods
 * below.
 */
class PreviewFragment(glide: RequestManager, @JvmField val prefUtil: PrefsStore, @JvmField val admobInterstitialAds: InterstitialAdManager, googleMobileAdsConsentManager: ConsentHelper) : BaseBindingFragment<FragmentPreviewBinding>(FragmentPreviewBinding::inflate) {
    /**
     * Filled from the "callButton" argument in initViews and read there to set the answer and
     * cancel visuals.
     */
    @JvmField var callButton: CallButton? = null
    /**
     * Empty until initViews reads the "path" argument; onResume checks its extension to decide
     * whether to play video.
     */
    @JvmField var mediaPath: String = ""
    /**
     * Built in initViews with a layout chosen by premium status, then shown or dismissed by
     * showInterstitialThen.
     */
    var progressDialog: Dialog? = null
    @JvmField var flashAlertEnabled: Boolean = false
    /**
     * Kept so that onDestroyView can unregister the same callback through the same manager.
     */
    var connectivityManager: ConnectivityManager? = null
    @JvmField var networkCallbackRegistered = false
    companion object {
        const val DEFAULT_STATE = 0
    }

    private val maxAttempts = 3
    private val defaultMode = 1
    @JvmField var pendingFlag = false
    private val pendingActions = ArrayList<() -> Unit>()
    private val mainHandler = Handler(Looper.getMainLooper())
    /**
     * The same instance is passed to both register and unregister, because the system matches the
     * callback by instance when it unregisters.
     */
    private val networkCallback = ConstraintNetworkCallback(4, this)
    @JvmField val permissions = arrayOf("android.permission.READ_CONTACTS", "android.permission.CALL_PHONE")
    /**
     * Both launchers are created in property initializers, which run before the fragment is
     * created, as registerForActivityResult requires.
     */
    @JvmField val contactsPermissionLauncher = registerForActivityResult(RequestMultiplePermissions(), PreviewResultCallback(this, 0) as ActivityResultCallback<Map<String, Boolean>>)
    @JvmField val callPermissionLauncher = registerForActivityResult(StartActivityForResult(), PreviewResultCallback(this, 1) as ActivityResultCallback<ActivityResult>)
    /**
     * Four outcomes: premium runs the action now; a loaded ad with none showing defers it one
     * second; an ad that may show but is not loaded starts a preload and hands the action to a
     * task posted with no delay; otherwise the action runs now with adPending cleared.
     */
    fun showInterstitialThen(action: () -> Unit) {
        if (prefUtil.isPremium()) {
            dismissProgressDialog()
            action.invoke()
            return
        }
        if (InterstitialAdManager.canShowAd()) {
            if (InterstitialAdManager.isAdLoaded() && !AppState.isAdShowing) {
                // The dialog is shown only if it exists and is not already visible, so repeated
                // calls never stack a second show.
                if (progressDialog != null && !progressDialog!!.isShowing) progressDialog!!.show()
                runAfterDelay(CallbackTask(action, 10))
                return
            }
            if (progressDialog != null && !progressDialog!!.isShowing) progressDialog!!.show()
            // The premium flag is passed again even though it was checked false above; the final
            // true argument is passed as given.
            admobInterstitialAds.preloadAd(activity, prefUtil.isPremium(), true, AdStateListener(9))
            val adResult = ResultHolder()
            val handler = Handler(Looper.getMainLooper())
            // The task receives this handler and a fresh result holder, so its follow-up steps can
            // be scheduled on the same main-thread handler.
            handler.postDelayed(BackgroundTask(this, handler, adResult, action, 8, 0), 0)
            return
        }
        dismissProgressDialog()
        AppState.adPending = false
        action.invoke()
    }

    fun dismissProgressDialog() {
        // The exception is swallowed, so a dismiss that fails, such as after the window is gone,
        // never reaches the caller.
        try {
            progressDialog?.dismiss()
        } catch (e: Exception) {
        }
    }

    fun runAfterDelay(callback: CallbackTask) {
        // adPending is set before the one-second delay, so AppState reports an ad as pending while
        // the runnable waits.
        AppState.adPending = true
        Handler(Looper.getMainLooper()).postDelayed(DispatchRunnable(this, 16, callback), 1000)
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onDestroyView() {
        // The flag is cleared first so it reads false even when unregistering throws; the catch
        // covers the IllegalArgumentException Android raises for a callback that is not
        // registered.
        try {
            networkCallbackRegistered = false
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    override fun onResume() {
        Log.d("TAGHNJJMMMM", mediaPath + "ll")
        // Only lowercase ".mp4" or uppercase ".MP4" match; a path such as "clip.Mp4", or an empty
        // path, leaves the static preview image showing.
        if (mediaPath.endsWith(".mp4") || mediaPath.endsWith(".MP4")) {
            Log.d("TAGHNJJMMMM", mediaPath + "ll1")
            val videoPath = mediaPath
            binding!!.ivPreview.visibility = View.GONE
            binding!!.playerView.show()
            try {
                // The prepared listener is attached before the URI is set, so looping is already
                // in place when preparation completes.
                binding!!.playerView.setOnPreparedListener { mp -> mp.isLooping = true }
                binding!!.playerView.setVideoURI(Uri.parse(videoPath))
                binding!!.playerView.start()
            } catch (ignored: Exception) {
            }
        }
        Log.e("M_ACTIVITY_COMPAT", "onResume: $this")
        // The inline ad slot changes only when an entry with this space name exists and is on;
        // invisible keeps the slot's layout space while another ad is showing.
        var ads = AppState.adsList.firstOrNull { it.spaceName == "scEditTheme_INLINE_Top"
        }
        if (ads != null && ads.isOn) {
            if (AppState.isAdShowing) binding!!.flAds.invisible() else binding!!.flAds.show()
        }
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun initViews(view: View) {
        // When arguments is null, toString turns the null into the text "null", which fails the
        // MP4 check in onResume.
        mediaPath = arguments?.getString("path", "").toString()
        // The non-null assertion makes initViews throw when the "callButton" argument is missing.
        callButton = arguments?.getParcelable<CallButton>("callButton")!!
        if (prefUtil.preferences.getBoolean("flash_alert_enable", false)) {
            binding!!.ivAlert.setImageResource(R.drawable.ic_alert_new_on)
        } else {
            binding!!.ivAlert.setImageResource(R.drawable.ic_alert_new_off)
        }
        // The same preference drives the icon above; the stored copy gives the toggle handler a
        // starting state.
        flashAlertEnabled = prefUtil.preferences.getBoolean("flash_alert_enable", false)
        // Posting to ivPreview defers the preview load until the view has been queued for layout.
        binding!!.ivPreview.post(DispatchRunnable(this@PreviewFragment, 17, mediaPath))
        val isAlreadyShowUIAd = AppState.isAdShowing
        AppState.logEvent("cp1_Edit_Show")
        // Premium users get the plain progress layout; others get the loading-ads layout with a
        // message that an ad is about to show. Neither dialog can be cancelled by the user.
        if (prefUtil.isPremium()) {
            try {
                val dialogView: View = LayoutInflater.from(activity).inflate(R.layout.dialog_progress, null)
                progressDialog = AlertDialog.Builder(activity).setView(dialogView).setCancelable(false).create()
                progressDialog?.let { dialog ->
                    dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                }
                // Fails when the progress layout lacks its required views
                DialogProgressBinding.bind(dialogView)
            } catch (e: Exception) {
            }
        } else {
            val dialogView: View = LayoutInflater.from(activity).inflate(R.layout.dialog_loading_ads, null)
            progressDialog = AlertDialog.Builder(activity).setView(dialogView).setCancelable(false).create()
            progressDialog?.let {
                it.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
            LoadingBinding.bind(dialogView).loadingText.text = activity?.getString(R.string.please_wait_this_action_show_ads)
        }
        // From API 26 (O) the animated views play the JSON answer and cancel assets; below that
        // the static images use the drawable ids from CallButton.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding!!.ivAnswer.hide()
            binding!!.ivCancel.hide()
            binding!!.lvAnswer.setAnimation(callButton?.jsonAnswer)
            binding!!.lvCancel.setAnimation(callButton?.jsonCancel)
            binding!!.lvAnswer.playAnimation()
            binding!!.lvCancel.playAnimation()
        } else {
            Log.d("TAGVBNHJMMMMMMM", callButton?.answer.toString())
            binding!!.ivAnswer.show()
            binding!!.ivCancel.show()
            binding!!.lvAnswer.gone()
            binding!!.lvCancel.gone()
            callButton?.let { binding!!.ivAnswer.setImageResource(it.answer) }
            callButton?.let { binding!!.ivCancel.setImageResource(it.cancel) }
        }
        binding!!.ivBackPreview.setOnClick(PreviewAction(this@PreviewFragment, 11))
        // Apply uses a touch listener that scales the view rather than the debounced click used by
        // the other controls.
        binding!!.tvApply.setOnTouchListener(ScaleTouchListener(2000L, PreviewAction(this@PreviewFragment, 13), 0))
        binding!!.lnPreview.setOnDebouncedClick(PreviewAction(this@PreviewFragment, 15))
        binding!!.ivAlert.setOnDebouncedClick(UiActionLambda(this@PreviewFragment, 8, binding!!))
        binding!!.lnBackground.setOnDebouncedClick(PreviewAction(this@PreviewFragment, 17))
        binding!!.lnButton.setOnDebouncedClick(PreviewAction(this@PreviewFragment, 19))
        binding!!.lnRingtone.setOnDebouncedClick(PreviewAction(this@PreviewFragment, 20))
        // The callback is tied to viewLifecycleOwner, so it is removed when the view is destroyed.
        activity?.onBackPressedDispatcher?.let { BackPressHelper.addCallback(it, viewLifecycleOwner, PreviewCallbackAction(this@PreviewFragment, 1)) }
        connectivityManager = activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Only networks that report internet capability trigger the callback; a failed
        // registration is ignored and the screen keeps working without updates.
        val builder = NetworkRequest.Builder().addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET).build()
        try {
            connectivityManager?.registerNetworkCallback(builder, networkCallback)
        } catch (ignored: Exception) {
        }
    }

    override fun initListeners(view: View) {}
}
