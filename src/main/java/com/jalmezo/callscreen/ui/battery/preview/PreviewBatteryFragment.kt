/*
 * Shows a battery-charging preview: a muted video, today's date, the current time and the battery
 * level, with a path to a full-screen preview activity. The apply button hands off to
 * PreviewBatteryAction. Both the activity result and the back press end in showAdThenNavigate.
 * That method either waits 1500 ms behind a loading dialog, saves the video URL, starts
 * BatteryChargerService and pops, or pops at once with a success dialog. Views and callbacks are
 * set up in initViews, the network callback is removed in onDestroyView, and loadBannerAd fills
 * the flAds container on request.
 */
package com.jalmezo.callscreen.ui.battery.preview

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.BatteryManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.fragment.findNavController
import app.ads3.InterstitialAdManager
import app.fragments.BaseBindingFragment
import com.jalmezo.callscreen.service.BatteryChargerService
import com.jalmezo.callscreentheme.colortheme.R
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import app.billing.AppState
import app.billing.ConsentHelper
import app.billing.PrefsStore
import app.binding.LoadingBinding
import app.binding.FragmentPreviewBatteryBinding as PreviewBatteryBinding
import battery.preview.ui.PreviewBatteryAction
import extensions.ViewUtils
import app.util.AppUtils
import java.text.DateFormat
import app.ads.TrackingTask

class PreviewBatteryFragment(
    @JvmField val prefUtil: PrefsStore,
    @JvmField val admobInterstitialAds: InterstitialAdManager,
    googleMobileAdsConsentManager: ConsentHelper,
) :
    BaseBindingFragment<PreviewBatteryBinding>(PreviewBatteryBinding::inflate) {

    @JvmField var videoUrl = ""
    @JvmField var loadingDialog: AlertDialog? = null
    @JvmField var networkAvailable: Boolean = false
    lateinit var binding3: LoadingBinding
    /**
     * Set only when the delayed ad path finishes. While it is true, the other paths skip the
     * success dialog.
     */
    @JvmField var hasShownAd = false
    private var connectivityManager: ConnectivityManager? = null

    /**
     * Tracks whether a network with internet capability is up; onDestroyView resets it to false.
     */
    private val networkCallback = object : ConnectivityManager.NetworkCallback() {
        override fun onAvailable(network: Network) {
            networkAvailable = true
        }

        override fun onLost(network: Network) {
            networkAvailable = false
        }
    }

    /**
     * Registered as a property initializer because launchers must be registered before the
     * fragment is created. On RESULT_OK the URL is saved and the task finished; any other result
     * continues to showAdThenNavigate.
     */
    @JvmField val resultLauncher: ActivityResultLauncher<Intent> = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.resultCode == Activity.RESULT_OK) {
            saveUrlAndStartService()
            // From API 21, finishAffinity closes this activity and those below it in its task.
            // Below 21 the OK result also falls through to showAdThenNavigate after saving.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                activity?.finishAffinity()
                return@registerForActivityResult
            }
        }
        showAdThenNavigate()
    }


    /**
     * Unregistering a callback that is not registered throws, hence the catch. Registration
     * happens in initViews, so the callback stays until the view goes.
     */
    override fun onDestroyView() {
        try {
            networkAvailable = false
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {

        }
        super.onDestroyView()
    }

    override fun onResume() {
        // Banner visibility changes only when a "Color_Preview_Banner" entry exists and is on: the
        // banner is hidden while another ad is showing and shown otherwise. With no such entry, or
        // with it off, flAds keeps its current state.
        val ads = AppState.ads.firstOrNull { it.spaceName == "Color_Preview_Banner" }
        if (ads != null && ads.isOn) {
            if (!AppState.isAdShowing) {
                ViewUtils.show(binding.flAds)
            } else {
                ViewUtils.hide(binding.flAds)
            }
        }
        val previewBinding = binding
        try {
            // Same muted playback as the full-screen activity, set up from videoUrl again on each
            // resume, with failures ignored.
            previewBinding.playerView.apply {
                setOnPreparedListener {
                    it.setVolume(0f, 0f)
                }
                setVideoURI(Uri.parse(videoUrl))
                start()
            }
        } catch (e: Exception) {
        }
        super.onResume()
    }

    override fun initViews(view: View) {
        // A missing argument stores the text "null" as the URL, because toString runs on a null
        // String?.
        videoUrl = arguments?.getString("url").toString()
        binding.tvDate.text = DateFormat.getDateInstance(DateFormat.FULL).format(
            System.currentTimeMillis()
        )
        binding.tvTime.text = DateFormat.getTimeInstance(DateFormat.SHORT).format(
            System.currentTimeMillis()
        )
        // Needs an attached context, because a null context makes this cast throw.
        val manager = context?.getSystemService(Context.BATTERY_SERVICE) as BatteryManager
        val data: Int =
            manager.getIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY)
        binding.tvBattery.text = "$data%"

        ViewUtils.setClickAction(binding.ivBackPreview) {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
        ViewUtils.setClickAction(binding.tvApply) {
            PreviewBatteryAction(this, 2).invoke()
        }
        // Passes the URL under the same "url" key that BatteryChargerPreviewActivity reads from
        // its intent.
        ViewUtils.setClickAction(binding.lnPreview) {
            startActivity(
                Intent(activity, BatteryChargerPreviewActivity::class.java).putExtra("url", videoUrl)
            )
        }

        // Bound to this fragment's view lifecycle, so back is intercepted only while the fragment
        // is started, and the callback is removed with its view.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            showAdThenNavigate()
        }
        // The loading dialog cannot be cancelled by the user and has a transparent window
        // background. Only showAdThenNavigate shows and dismisses it.
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading_ads, null)
        loadingDialog = AlertDialog.Builder(activity)
            .setView(dialogView)
            .setCancelable(false)
            .create()
        loadingDialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        binding3 = LoadingBinding.bind(dialogView)
        binding3.loadingText.text = getString(R.string.please_wait_this_action_show_ads)
        connectivityManager =
            activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // Only networks with internet capability reach networkCallback. If registration fails, the
        // error is ignored and networkAvailable stays false.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        try {
            connectivityManager?.registerNetworkCallback(request, networkCallback)
        } catch (e: Exception) {

        }
        AppState.logEvent("cp1_EditCharging_Show")
    }

    override fun initListeners(view: View) {
    }

    /**
     * Builds a banner AdView for the given unit and adds it to flAds. The "collapsible" extra is
     * set to "top" only when the first "Color_Exit_BannerCollap" entry has isCollapse. Without a
     * context no view is created, and without an activity no ad size is set. The observer destroys
     * the view when the fragment's lifecycle reaches onDestroy.
     */
    fun loadBannerAd(adsUnitId: String) {
        val adSize = activity?.let { ViewUtils.adSize(it) }
        val b = Bundle()
        val x = AppState.ads.filter { it.spaceName == "Color_Exit_BannerCollap" } as ArrayList
        if (x.isNotEmpty()) {
            if (x[0].isCollapse) {
                b.putString("collapsible", "top")
            }

        }
        val adRequest = AdRequest.Builder().addNetworkExtrasBundle(AdMobAdapter::class.java, b).build()
        var adView: AdView? = null
        if (context != null) {
            adView = context?.let { AdView(it) }
        }
        if (adSize != null && adView != null) {
            adView.setAdSize(adSize)
        }
        adView?.adUnitId = adsUnitId
        adView?.loadAd(adRequest)
        adView?.adListener = object : AdListener() {
            override fun onAdLoaded() {
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
            }
        }
        adView?.let { binding.flAds.addView(it) }
        lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                adView?.destroy()
            }
        })
    }

    fun showAdThenNavigate() {
        // Take this example: canShowAd is true, no ad is showing, and the first
        // "Color_ChooseTheme_Inter" entry is on. Then the loading dialog appears, and 1500 ms
        // later the URL is saved, the service started, the dialog dismissed and the screen popped.
        // Any other case pops at once and shows the TASK_4 success dialog unless hasShownAd is
        // already true. Those paths do not save the URL.
        val shouldShowAd = InterstitialAdManager.canShowAd() && !AppState.isAdShowing
        if (shouldShowAd) {
            val ads = AppState.ads.filter { it.spaceName == "Color_ChooseTheme_Inter" } as ArrayList
            if (ads.isNotEmpty() && ads[0].isOn) {
                // skipNextLoad stays true for the whole 1500 ms wait and is cleared inside the
                // delayed block.
                AppState.skipNextLoad = true
                if (loadingDialog?.isShowing != true) {
                    loadingDialog?.show()
                }
                Handler(Looper.getMainLooper()).postDelayed({
                    saveUrlAndStartService()
                    loadingDialog?.dismiss()
                    findNavController().popBackStack()
                    hasShownAd = true
                    AppState.skipNextLoad = false
                }, 1500)


            } else {
                findNavController().popBackStack()

                if (!hasShownAd) {
                    context?.let {
                        AppUtils.showSuccessDialog(it, TrackingTask.TASK_4)
                    }
                }
            }
        } else {
            findNavController().popBackStack()
            if (!hasShownAd) {
                context?.let {
                    AppUtils.showSuccessDialog(it, TrackingTask.TASK_4)
                }
            }
        }
    }

    companion object {
        // Read by the ad and download callbacks that the screen hands on.
        const val DEFAULT_INDEX = 0
        const val DEFAULT_VALUE = 0
    }

    /**
     * commit writes the URL synchronously, so it is stored before the service is started. From
     * Android O the service is started with startForegroundService, and older versions use plain
     * startService.
     */
    fun saveUrlAndStartService() {
        prefUtil.editor.putString("urlBattery", videoUrl).commit()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            activity?.let {
                ContextCompat.startForegroundService(
                    it,
                    android.content.Intent(activity, BatteryChargerService::class.java)
                )
            }
        } else {
            activity?.startService(
                android.content.Intent(
                    activity, BatteryChargerService::class.java
                )
            )
        }
    }
}
