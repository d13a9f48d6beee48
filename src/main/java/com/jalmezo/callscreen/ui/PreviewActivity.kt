/*
 * Activity that shows a theme's background, either a looping video or a Glide-loaded image. Its
 * answer/decline buttons appear as Lottie animations or as drawables, all chosen from intent
 * extras in onCreate. It wires the exit actions and a non-cancelable loading dialog, and starts
 * torch blinking on request. startFlashlight and stopFlashlight share cameraManager, cameraId and
 * flashActive, and onDestroy calls stopFlashlight so the torch is switched off when the screen
 * goes.
 */
package com.jalmezo.callscreen.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import app.ads.PreviewExitAction
import app.ads.blinkTorch
import app.ads3.InterstitialAdManager
import app.billing.PrefsStore
import app.binding.LoadingBinding
import app.binding.PreviewBinding
import app.di.AppComponent
import com.airbnb.lottie.LottieAnimationView
import com.bumptech.glide.Glide
import com.jalmezo.callscreen.MyApplication
import com.jalmezo.callscreen.util.FullScreenVideoView
import com.jalmezo.callscreentheme.colortheme.R
import extensions.setOnClick
import kotlinx.coroutines.launch

/**
 * Full-screen preview of a call theme, opened by PreviewAction 14 with the extras url, answerJson,
 * cancelJson, answer, cancel and flashEnabled. While flash alert is on the torch blinks as it would
 * on a call; close exits at once, back exits after the interstitial gate.
 */
class PreviewActivity : AppCompatActivity() {
    companion object {
        const val DEFAULT_VALUE = 0
    }

    lateinit var prefUtil: PrefsStore
    val admobInterstitialAds = InterstitialAdManager()
    @JvmField var loadingDialog: Dialog? = null
    var cameraManager: CameraManager? = null
    var flashActive = false
    private var cameraId: String? = null
    private lateinit var binding: PreviewBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        val component = (application as MyApplication).generatedComponent() as AppComponent
        // prefUtil is taken from the application component by hand, before super.onCreate runs.
        prefUtil = component.preferencesProvider.get() as PrefsStore
        super.onCreate(savedInstanceState)
        binding = PreviewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        val url = intent.getStringExtra("url") ?: ""
        // Only these two exact suffixes pick the video path. For example, "clip.Mp4" or a url with
        // a query after the extension goes to Glide as an image.
        if (url.endsWith(".mp4") || url.endsWith(".MP4")) {
            binding.ivPreview.visibility = View.GONE
            val playerView = binding.playerView as FullScreenVideoView
            // Any failure while setting up the video is swallowed, leaving the player empty rather
            // than closing the screen.
            try {
                playerView.setOnPreparedListener { mp -> mp.isLooping = true }
                playerView.setVideoURI(Uri.parse(url))
                playerView.start()
            } catch (ignored: Exception) {
            }
        } else {
            binding.playerView.visibility = View.GONE
            Glide.with(this).load(url).into(binding.ivPreview)
        }

        val answerJson = intent.getStringExtra("answerJson")
        val cancelJson = intent.getStringExtra("cancelJson")
        // Lottie is used only from API 26 with both asset names present. If either name is
        // missing, the drawable ids are used for both buttons.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && answerJson != null && cancelJson != null) {
            binding.ivAnswer.visibility = View.GONE
            binding.ivCancel.visibility = View.GONE
            (binding.lvAnswer as LottieAnimationView).setAnimation(answerJson)
            (binding.lvCancel as LottieAnimationView).setAnimation(cancelJson)
            (binding.lvAnswer as LottieAnimationView).playAnimation()
            (binding.lvCancel as LottieAnimationView).playAnimation()
        } else {
            // On this path a missing "answer" or "cancel" extra leaves that image view as the
            // layout set it.
            binding.lvAnswer.visibility = View.GONE
            binding.lvCancel.visibility = View.GONE
            (intent.getSerializableExtra("answer") as Int?)?.let { binding.ivAnswer.setImageResource(it) }
            (intent.getSerializableExtra("cancel") as Int?)?.let { binding.ivCancel.setImageResource(it) }
        }

        val dialogView: View = LayoutInflater.from(this).inflate(R.layout.dialog_loading_ads, null)
        // Not cancelable, so back presses and outside taps do not dismiss it.
        loadingDialog = AlertDialog.Builder(this).setView(dialogView).setCancelable(false).create()
        loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        LoadingBinding.bind(dialogView).loadingText.text = getString(R.string.please_wait_this_action_show_ads)

        // Close and Apply share exit kind 0.
        binding.ivClose.setOnClick(PreviewExitAction(this, 0))
        binding.tvApply.setOnClick(PreviewExitAction(this, 0))
        onBackPressedDispatcher.addCallback(this) { PreviewExitAction(this@PreviewActivity, 2).invoke() }

        if (intent.getBooleanExtra("flashEnabled", false)) {
            startFlashlight()
        }
    }

    /**
     * Blinks the first flash-capable camera until stopFlashlight runs; errors leave the torch off.
     */
    private fun startFlashlight() {
        try {
            cameraManager = getSystemService(Context.CAMERA_SERVICE) as CameraManager
            // Picks the first camera whose characteristics report a flash. With none, the method
            // returns before flashActive is set, so no blink loop starts.
            val flashId = cameraManager?.cameraIdList?.firstOrNull {
                cameraManager?.getCameraCharacteristics(it)?.get(CameraCharacteristics.FLASH_INFO_AVAILABLE) == true
            } ?: return
            cameraId = flashId
            flashActive = true
            // Launched in lifecycleScope, so the coroutine is cancelled when the activity is
            // destroyed.
            lifecycleScope.launch { blinkTorch(this@PreviewActivity, flashId) }
        } catch (e: Exception) {
            stopFlashlight()
        }
    }

    /**
     * Ends the blink loop (it checks flashActive each cycle) and switches the torch off.
     */
    fun stopFlashlight() {
        flashActive = false
        try {
            // If no flash camera was ever found, cameraId is null and nothing is switched. Errors
            // from the camera service are ignored.
            cameraId?.let { cameraManager?.setTorchMode(it, false) }
        } catch (e: Exception) {
        }
    }

    override fun onDestroy() {
        stopFlashlight()
        super.onDestroy()
    }
}
