/*
 * Runs a four-tab main screen whose children (theme list, charging/background, buttons, saved
 * themes) share one container, together with a loading dialog, a bottom banner, interstitial
 * gating, a network callback and a theme download. initViews restores the tab from currentTab,
 * builds the dialog and wires clicks to ThemeFragmentAction kinds. It also hooks back presses, may
 * request notification permission, registers the network callback and starts the waves animation.
 * Each show*Tab hides the other three children, adds its own child on first use (setting its flag)
 * or just shows it again, then recolors the tab bar. onCreateView hands back the same view tree
 * after the first inflation, so tab flags and the binding outlive a view recreation.
 */
package com.jalmezo.callscreen.ui.theme

import android.Manifest
import android.app.AlertDialog
import android.app.Dialog
import android.app.NotificationManager
import android.content.Context
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Shader
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.graphics.toColorInt
import androidx.core.view.doOnLayout
import androidx.fragment.app.commit

import app.callbacks.AdStateListener
import app.allenor.AdEventHandler
import app.allenor.AdLifecycleObserver
import androidx.fragment.app.Fragment as BaseFragment
import app.allenor.HomeFragment
import androidx.activity.addCallback as addBackCallback
import app.billing.AppState
import app.billing.ConsentHelper
import app.billing.PrefsStore
import app.button.ButtonListFragment
import app.ads.CallbackTask
import com.bumptech.glide.RequestManager as o_2
import com.jalmezo.callscreen.model.CallButton
import com.jalmezo.callscreen.ui.history.HistoryFragment
import com.jalmezo.callscreentheme.colortheme.R
import app.constraints.ConstraintNetworkCallback
import app.binding.LoadingBinding
import app.binding.FragmentMainThemeBinding as MainThemeBinding
import extensions.getAdSize
import extensions.gone
import extensions.hide
import extensions.setDebouncedClickListener
import extensions.setSingleClickListener
import extensions.show
import app.fragments.BaseBindingFragment
import app.ads3.InterstitialAdManager
import kotlin.jvm.internal.Ref
import app.maintheme.MainThemeBindingInflater
import app.maintheme.ThemeFragmentAction
import app.maintheme.ThemeFragmentCallback
import app.maintheme.ThemeSelectionHandler
import app.receiver.DispatchRunnable
import app.work.BackgroundTask
import callbacks.ContextAction
import app.maintheme.ThemeFragmentTask
import counters.RetryCounter
import com.google.ads.mediation.admob.AdMobAdapter
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import extensions.ViewUtils
import app.allenor.DownloadCallback
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.File

/**
 * The binding is inflated by MainThemeBindingInflater.INSTANCE through BaseBindingFragment.
 * prefUtil.isPremium() decides whether banners load, whether checkAdAndRun goes near an
 * interstitial and which loading text the dialog shows.
 */
class MainThemeFragment(
    glide: o_2,
    private val prefUtil: PrefsStore,
    @JvmField val googleMobileAdsConsentManager: ConsentHelper,
    @JvmField val admobInterstitialAds: InterstitialAdManager,
) : BaseBindingFragment<MainThemeBinding>(MainThemeBindingInflater.INSTANCE) {

    /**
     * One flag per child: false until the first show adds it to the container. From then on the
     * child is only shown or hidden, because adding the same instance a second time makes the
     * FragmentManager throw, which showFragment's catch would hide.
     */
    private var themeFragmentAdded = false
    private var chargingFragmentAdded = false
    private var myThemeFragmentAdded = false
    private var buttonFragmentAdded = false
    /**
     * Both are created in initViews. showLoadingDialog or dismissLoadingDialog called before that
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var dialog: Dialog
    private lateinit var bindingDialog: LoadingBinding

    @JvmField var callButton: CallButton? = null


    /**
     * Set in initViews and used again in onDestroyView to unregister networkCallback.
     */
    private var connectivityManager: ConnectivityManager? = null
    @JvmField var networkRegistered = false

    /**
     * True after the first inflation; from then on binding.root is the view returned.
     */
    private var viewInflated: Boolean = false

    // Reuses the already inflated view after the first call
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Example: the first onCreateView inflates through super. After navigating to the preview
        // and back, the second call returns the existing binding.root, so currentTab and the added
        // children still match what is on screen.
        val view = if (!viewInflated) {
            viewInflated = true
            super.onCreateView(inflater, container, savedInstanceState)
        } else {
            binding.root
        }

        return view
    }

    /**
     * 0 theme, 1 charging/background, 2 button, 3 (any other value) saved themes; initViews reads
     * it to reopen the last tab.
     */
    private var currentTab = TAB_THEME

    @JvmField var adLoaded = false

    companion object {
        const val TAB_THEME = 0

    }

    override fun onResume() {
        // Only when the remote entry for the bottom inline slot exists and is on does the ad frame
        // follow AppState.isAdShowing. Otherwise its visibility stays as loadBannerAds left it.
        val banner = AppState.ads.firstOrNull { it.spaceName == "scMain_INLINE_Bottom" }
        if (banner?.isOn == true) {
            if (AppState.isAdShowing) {
                binding.flAds.show()
            } else {
                binding.flAds.hide()
            }
        }
        super.onResume()
    }



    /**
     * lastPath receives the local file path before each download starts. lastCollapsiblePosition
     * is read as the download URL by openThemePreview.
     */
    @JvmField var lastPath: String = ""
    @JvmField var lastCollapsiblePosition = ""

    /**
     * The children are built once per MainThemeFragment and reused by every tab switch. Each gets
     * a ThemeSelectionHandler with its own kind number (theme 3, charging 0, button 1, saved 2).
     */
    private val themeFragment = ThemeFragment().apply {
        callback = ThemeSelectionHandler(this@MainThemeFragment, 3)
    }
    private val chargingFragment = HomeFragment().apply {
        callback = ThemeSelectionHandler(this@MainThemeFragment, 0)
    }
    private val buttonFragment = ButtonListFragment().apply {
        onThemeSelected = ThemeSelectionHandler(this@MainThemeFragment, 1)
    }
    private val myThemeFragment = HistoryFragment().apply {
        viewModel = ThemeSelectionHandler(this@MainThemeFragment, 2)
        // The saved-themes child also gets ThemeFragmentAction kind 0 as its adsConfig.
        adsConfig = ThemeFragmentAction(this@MainThemeFragment, 0)
    }

    /**
     * Requested below API 33; on API 33 and up, refreshTheme asks for mediaPermissions instead,
     * since the READ_MEDIA_* permissions start at that level.
     */
    @JvmField val storagePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )

    @JvmField val mediaPermissions = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    )




    private val handler = Handler(Looper.getMainLooper())
    @JvmField val actionDispatcher = ThemeFragmentTask.Dispatcher()

    // The fragment's lifecycle under the name app/maintheme reads (Fragment's own field is package-private).
    @JvmField val mLifecycleRegistry = lifecycle
    /**
     * Registered in initViews and unregistered in onDestroyView, so each view lifetime has at most
     * one registration through this field.
     */
    private val networkCallback = ConstraintNetworkCallback(6, this)

    override fun onDestroyView() {
        try {
            networkRegistered = false
            // unregisterNetworkCallback throws when the callback is not registered, for example if
            // registration failed in initViews; the catch absorbs that.
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
        }
        // Stops the animation started in initViews before the view is torn down.
        binding.wavesView.stop()
        super.onDestroyView()
    }

    /**
     * Both launchers are created as field initializers because registerForActivityResult must be
     * called before the fragment is created. ThemeFragmentCallback gets the per-permission grant
     * map.
     */
    private val storagePermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions(), ThemeFragmentCallback(this))

    private val notificationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGrant ->

        }


    override fun initViews(view: View) {
        // Reopens whichever tab was current when the view was last destroyed; on first creation
        // that is the theme tab.
        when (currentTab) {
            TAB_THEME -> showThemeTab()
            1 -> showChargingTab()
            2 -> showButtonTab()
            else -> showMyThemeTab()
        }

        // The dialog is not cancelable, so only dismissLoadingDialog closes it. The transparent
        // window background leaves just the inflated layout visible.
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_loading_ads, null)
        dialog = AlertDialog.Builder(activity)
            .setView(dialogView)
            .setCancelable(false)
            .create().apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }
        bindingDialog = LoadingBinding.bind(dialogView)
        // Premium users see a plain loading text; everyone else is told an ad may follow.
        val loadingString = if (prefUtil.isPremium()) R.string.loading else R.string.please_wait_this_action_show_ads
        bindingDialog.tvLoading.text = getString(loadingString)

        // The four tab rows and the toolbar icons map to ThemeFragmentAction kinds 1 to 9 (6
        // unused). The click logic for each kind lives in that class.
        binding.lnTheme.setDebouncedClickListener(ThemeFragmentAction(this, 1))
        binding.lnBackground.setDebouncedClickListener(ThemeFragmentAction(this, 2))
        binding.lnMyTheme.setDebouncedClickListener(ThemeFragmentAction(this, 3))
        binding.lnButton.setDebouncedClickListener(ThemeFragmentAction(this, 4))

        binding.ivSetting.setSingleClickListener(ThemeFragmentAction(this, 5))
        binding.ivAdd.setDebouncedClickListener(ThemeFragmentAction(this, 7))
        binding.tvAllow.setDebouncedClickListener(ThemeFragmentAction(this, 8))

        binding.imgIap.setSingleClickListener(ThemeFragmentAction(this, 9))

        // Tying the callback to viewLifecycleOwner removes it when the view is destroyed.
        // Re-adding it on each initViews therefore never stacks duplicates.
        activity?.onBackPressedDispatcher?.let { dispatcher ->
            dispatcher.addBackCallback(
                viewLifecycleOwner
            ) {
                navigateToExit()
            }
        }

        // POST_NOTIFICATIONS is a runtime permission only from API 33. It is requested on every
        // initViews while notifications are disabled.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            val notificationManager = activity?.getSystemService(NotificationManager::class.java)
            if (!notificationManager?.areNotificationsEnabled()!! && Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }

        connectivityManager =
            activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // The callback hears about networks that offer internet as they appear and disappear.
        // Registration errors are swallowed, leaving networkCallback silent.
        val request = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()

        try {
            connectivityManager?.registerNetworkCallback(request, networkCallback)
        } catch (e: Exception) {

        }


        val startColor = Color.parseColor("#854AFF")
        val endColor = Color.parseColor("#FF55CF")

        // The gradient runs top to bottom over the view's height once it is laid out. MIRROR
        // repeats it in reverse past that height.
        binding.wavesView.apply {
            paint.color = Color.TRANSPARENT
            doOnLayout {
                paint.shader = LinearGradient(
                    0f, 0f, 0f, height.toFloat(),
                    startColor,
                    endColor,
                    Shader.TileMode.MIRROR
                )
            }
        }

        // The animation cycle is 8000 ms. The refresh interval is set to the same value 300 ms
        // after start.
        binding.wavesView.duration = 8000
        binding.wavesView.start()


        Handler(Looper.getMainLooper()).postDelayed({
            binding.wavesView.refreshInterval = 8000
        }, 300)

        // Logged on every view creation, not only the first.
        AppState.logEvent("cp1_Main_show")
    }


    override fun initListeners(view: View) {

    }

    /**
     * Example: the first call finds chargingFragmentAdded false, sets it and adds the child
     * through showFragment. Later calls only show it with attachFragment. Either way the other
     * three children are hidden first and the bar is recolored.
     */
    fun showChargingTab() {
        AppState.logEvent("cp1_Main_Charging_Show")
        currentTab = 1
        binding.ivAdd.hide()
        val needToShow = chargingFragmentAdded

        val homeFragment = chargingFragment
        val themeFragment = themeFragment
        val buttonFragment = buttonFragment
        val myThemeFragment = myThemeFragment

        hideFragment(themeFragment)
        hideFragment(buttonFragment)
        hideFragment(myThemeFragment)

        if (needToShow) {
            attachFragment(homeFragment)
            selectBackgroundTab()
        } else {
            chargingFragmentAdded = true
            selectBackgroundTab()
            showFragment(homeFragment)
        }
    }

    /**
     * Same as showChargingTab; the charging child sits under the background tab.
     */
    fun showBackgroundTab() = showChargingTab()

    /**
     * Same add-once-then-show flow as showChargingTab, for the button child, with currentTab 2.
     */
    fun showButtonTab() {
        AppState.logEvent("cp1_Main_Button_Show")
        currentTab = 2
        binding.ivAdd.hide()
        val needToShow = buttonFragmentAdded

        val homeFragment = chargingFragment
        val themeFragment = themeFragment
        val buttonFragment = buttonFragment
        val myThemeFragment = myThemeFragment

        hideFragment(themeFragment)
        hideFragment(myThemeFragment)
        hideFragment(homeFragment)

        if (needToShow) {
            attachFragment(buttonFragment)
            selectButtonTab()
        } else {
            buttonFragmentAdded = true
            selectButtonTab()
            showFragment(buttonFragment)
        }
    }

    /**
     * Same flow for the saved-themes child, with currentTab 3. Only the re-show branch posts a
     * reload, because a first add loads its own data.
     */
    fun showMyThemeTab() {
        AppState.logEvent("cp1_Main_MyTheme_Show")
        currentTab = 3
        binding.ivAdd.hide()
        val needToShow = myThemeFragmentAdded

        val homeFragment = chargingFragment
        val themeFragment = themeFragment
        val buttonFragment = buttonFragment
        val myThemeFragment = myThemeFragment

        hideFragment(themeFragment)
        hideFragment(buttonFragment)
        hideFragment(homeFragment)

        if (needToShow) {
            attachFragment(myThemeFragment)
            // The saved themes are read again, so a theme applied since is listed.
            myThemeFragment.uiPoster.post(ContextAction(4, myThemeFragment))
            selectFolderTab()
        } else {
            myThemeFragmentAdded = true
            selectFolderTab()
            showFragment(myThemeFragment)
        }
    }


    /**
     * Same flow for the theme child. Both branches hide the other children before this one is
     * added or shown.
     */
    fun showThemeTab() {
        AppState.logEvent("cp1_Main_Theme_show")
        currentTab = TAB_THEME
        Log.e("TBVHAHAHAHHA", "actionTheme: ahahha" )
        binding.ivAdd.hide()
        val needToShow = themeFragmentAdded

        val themeFragment = themeFragment
        val homeFragment = chargingFragment
        val myThemeFragment = myThemeFragment
        val buttonFragment = buttonFragment

        // Nếu chưa add thì add mới, nếu đã add thì hiện lại
        if (needToShow) {
            hideFragment(buttonFragment)
            hideFragment(myThemeFragment)
            hideFragment(homeFragment)
            attachFragment(themeFragment)
            selectThemeTab()
            Log.d("TAGGHNBBBBB", "a")
        } else {
            Log.d("TAGGHNBBBBB", "b")
            hideFragment(buttonFragment)
            hideFragment(myThemeFragment)
            hideFragment(homeFragment)
            themeFragmentAdded = true
            selectThemeTab()
            showFragment(themeFragment)
        }
    }

    /**
     * Commits to the activity's supportFragmentManager, not a child manager, with allowStateLoss
     * so it still works after state is saved. The commit runs asynchronously, and any exception,
     * such as a repeated add, is swallowed.
     */
    fun showFragment(fragment: BaseFragment) {
        try {
            activity?.supportFragmentManager?.commit(allowStateLoss = true) {
                add(R.id.layout_fragment_container, fragment)
                show(fragment)
            }
        } catch (e: Exception) {
        }

    }

    /**
     * Plain commit: after the activity saves its state this throws IllegalStateException, which
     * the catch discards, so the child stays visible.
     */
    fun hideFragment(fragment: BaseFragment) {
        try {
            activity?.supportFragmentManager?.commit {
                hide(fragment)
            }
        } catch (e: Exception) {
        }
    }


    /**
     * The isShowing check keeps repeated calls from showing the dialog twice.
     */
    fun showLoadingDialog() {
        if(!dialog.isShowing)
            dialog.show()
    }

    /**
     * Any exception from dismiss is swallowed, so calling this while the dialog is closed or its
     * window is gone has no effect.
     */
    fun dismissLoadingDialog() {
        try {
            dialog.dismiss()
        } catch (e: Exception) {
        }
    }

    /**
     * getIdentifier returns 0 for an unknown name. The !! throws only when activity, and with it
     * the lookup, is null.
     */
    fun getDrawableId(drawableName: String): Int {
        return activity?.resources?.getIdentifier(
            drawableName,
            "drawable",
            activity?.packageName
        )!!
    }

    /**
     * Navigates only while this screen is the current destination. An action id that is not
     * defined on another destination would make navigate throw.
     */
    fun navigateToExit() {
        val currentDestination = navController?.currentDestination
        if (currentDestination != null) {
            if (currentDestination.id == R.id.mainThemeFragment) {
                navController?.navigate(R.id.action_mainThemeFragment_to_exitFragment, null)
            }
        }
    }

    /**
     * The preview reads "path" and "callButton" from the bundle. AppState.previewOpened is set
     * even when no navigation happens.
     */
    fun openPreview(path: String, callButton: CallButton?) {
        Log.d("TAVBDNNDNNN", "a")
        val bundle = Bundle()
        bundle.putString("path", path)
        bundle.putParcelable("callButton", callButton)
        AppState.previewOpened = true

        val currentDestination = navController?.currentDestination
        if (navController != null && currentDestination != null) {
            if (currentDestination.id == R.id.mainThemeFragment) {
                Log.d("TAVBDNNDNNN", "b")
                navController?.navigate(R.id.action_mainThemeFragment_to_previewFragment, bundle)
            }
        }
    }

    /**
     * A theme was chosen in a tab: ask for the storage (below API 33) or media permissions.
     * ThemeFragmentCallback gets the result, also when they were granted before.
     */
    fun refreshTheme() {
        storagePermissionLauncher.launch(if (Build.VERSION.SDK_INT >= 33) mediaPermissions else storagePermissions)
    }

    // Allow on the required-permission dialog asks again.
    fun handleStorageGranted() {
        refreshTheme()
    }

    fun handleMediaGranted() {
        refreshTheme()
    }

    /**
     * Swaps the fragment container for the no-internet layout; nothing in this class shows the
     * container again.
     */
    fun handleOfflineState() {
        binding.clNoInternet.show()
        binding.layoutFragmentContainer.gone()
    }

    /**
     * Downloads the chosen remote theme to <filesDir>/theme/<path after the host>; DownloadCallback
     * kind 2 then opens the preview with that file, or shows "Download failed".
     */
    fun openThemePreview() {
        val url = lastCollapsiblePosition
        val file = File(ViewUtils.getFilesDirPath(requireContext()) + "/theme" + url.substring(url.indexOf("/", 8)))
        // Creates the folder tree the download callback writes into.
        file.parentFile?.mkdirs()
        // Stored before the request so DownloadCallback can find the target file.
        lastPath = file.path
        showLoadingDialog()
        // A new OkHttpClient per download; enqueue returns at once and the callback runs on an
        // OkHttp worker thread.
        OkHttpClient().newCall(Request.Builder().url(url).build()).enqueue(DownloadCallback(this, 2))
    }

    /**
     * Premium hides the frame. With no remote ad config, the resource unit id is used. With
     * config, only an enabled bottom inline entry loads, using its own id; otherwise the frame is
     * hidden.
     */
    fun loadBannerAds() {
        if (!prefUtil.isPremium()) {
            if (AppState.ads.isEmpty()) {
                loadCollapsibleBanner(getString(R.string.admob_banner_main_ids))
            } else {
                val banner = AppState.ads.filter { it.spaceName == "scMain_INLINE_Bottom" }
                    .firstOrNull { it.spaceName == "scMain_INLINE_Bottom" }

                if (banner?.isOn == true) {
                    loadCollapsibleBanner(banner.id)
                    return
                } else {
                    binding.flAds.gone()
                }
            }
        } else {
            binding.flAds.gone()
        }
    }
    /**
     * When the config entry has isCollapse set, the AdMob adapter extras carry "collapsible" =
     * "bottom"; otherwise the extras bundle is empty. Each call builds a new AdView, hands it with
     * kind 7 to AdEventHandler as listener and to AdLifecycleObserver on the fragment's lifecycle,
     * not the view's.
     */
    fun loadCollapsibleBanner(id: String) {
        Log.e("TBVAHHAHAAHAHAHA", "loadAdsBannerCollapse: $id")
        val adSize = activity?.getAdSize()
        val extras = Bundle()
        val banner = AppState.ads.filter { it.spaceName == "scMain_INLINE_Bottom" }
            .firstOrNull { it.spaceName == "scMain_INLINE_Bottom" }
        val collapsed = banner?.isCollapse == true

        if(collapsed) {
            extras.putString("collapsible", "bottom")
        }


        val adRequest = (
            AdRequest.Builder()
                .addNetworkExtrasBundle(AdMobAdapter::class.java, extras)
        ).build()

        val adView = context?.let { AdView(it) }
        if (adSize != null && adView != null) {
            adView.setAdSize(adSize)
        }
        adView?.setAdUnitId(id)
        adView?.loadAd(adRequest)
        adView?.setAdListener(AdEventHandler(this@MainThemeFragment, adView, 7))
        lifecycle.addObserver(AdLifecycleObserver(adView, 7))
    }

    /**
     * Runs action, possibly after an interstitial. Premium runs it at once. A loaded ad that may
     * be shown while none is showing brings up the dialog; after 1000 ms DispatchRunnable kind 21
     * runs with the action wrapped in CallbackTask kind 16. Otherwise see below.
     */
    fun checkAdAndRun(action: () -> Unit) {
        if (!prefUtil.isPremium()) {
            val adm = admobInterstitialAds
            if (InterstitialAdManager.isAdLoaded() && !AppState.isAdShowing && InterstitialAdManager.canShowAd()) {
                showLoadingDialog()
                val task = CallbackTask(action, 16)
                Handler(Looper.getMainLooper()).postDelayed(
                    DispatchRunnable(
                        this@MainThemeFragment,
                        21,
                        task
                    ),
                    1000
                )
            } else {
                // The needsReload flag is consumed once: that time canLoadAd decides instead of
                // canShowAd. If ready, an ad preload starts and BackgroundTask kind 11 is posted
                // with a fresh RetryCounter.
                var ready = InterstitialAdManager.canShowAd()
                if(AppState.needsReload) {
                    AppState.needsReload = false
                    ready = InterstitialAdManager.canLoadAd()
                }
                if (ready) {
                    showLoadingDialog()
                    adm.preloadAd(
                        activity, prefUtil.isPremium(), true, AdStateListener(13)
                    )
                    val ref = RetryCounter()
                    val h = Handler(Looper.getMainLooper())
                    val runnable = BackgroundTask(this, h, ref, action, 11, 0)
                    h.postDelayed(runnable, 0)
                    return
                } else {
                    // No ad can be used: the request flag is cleared, the dialog closed and the
                    // action run directly.
                    AppState.adRequested = false
                    dismissLoadingDialog()
                    action()
                }
            }
        } else {
            dismissLoadingDialog()
            action()
        }
    }

    /**
     * Shows a child that was already added, with no add step.
     */
    private fun attachFragment(fragment: BaseFragment) {
        try {
            activity?.supportFragmentManager?.commit {
                show(fragment)
            }
        } catch (e: Exception) {

        }
    }

    /**
     * Each select*Tab gives its own tab the "choose" icon and purple text, and the other three the
     * "un_choose" icon and gray text.
     */
    fun selectBackgroundTab() {
        binding.ivTheme.setImageResource(R.drawable.ic_theme_un_choose)
        binding.ivBackground.setImageResource(R.drawable.ic_background_choose)
        binding.ivButton.setImageResource(R.drawable.ic_button_un_choose)
        binding.ivMyTheme.setImageResource(R.drawable.ic_folder_un_choose)

        val gray = "#79869F".toColorInt()
        val purple = "#BB2FD4".toColorInt()

        binding.tvTheme.setTextColor(gray)
        binding.tvBackground.setTextColor(purple)
        binding.tvButton.setTextColor(gray)
        binding.tvMyTheme.setTextColor(gray)
    }

    fun selectButtonTab() {
        binding.ivTheme.setImageResource(R.drawable.ic_theme_un_choose)
        binding.ivBackground.setImageResource(R.drawable.ic_background_un_choose)
        binding.ivButton.setImageResource(R.drawable.ic_button_choose)
        binding.ivMyTheme.setImageResource(R.drawable.ic_folder_un_choose)

        val gray = "#79869F".toColorInt()
        val purple = "#BB2FD4".toColorInt()

        binding.tvTheme.setTextColor(gray)
        binding.tvBackground.setTextColor(gray)
        binding.tvButton.setTextColor(purple)
        binding.tvMyTheme.setTextColor(gray)
    }

    fun selectFolderTab() {
        binding.ivTheme.setImageResource(R.drawable.ic_theme_un_choose)
        binding.ivBackground.setImageResource(R.drawable.ic_background_un_choose)
        binding.ivButton.setImageResource(R.drawable.ic_button_un_choose)
        binding.ivMyTheme.setImageResource(R.drawable.ic_folder_choose)

        val gray = "#79869F".toColorInt()
        val purple = "#BB2FD4".toColorInt()

        binding.tvTheme.setTextColor(gray)
        binding.tvBackground.setTextColor(gray)
        binding.tvButton.setTextColor(gray)
        binding.tvMyTheme.setTextColor(purple)
    }

    fun selectThemeTab() {
        binding.ivTheme.setImageResource(R.drawable.ic_theme_choose)
        binding.ivBackground.setImageResource(R.drawable.ic_background_un_choose)
        binding.ivButton.setImageResource(R.drawable.ic_button_un_choose)
        binding.ivMyTheme.setImageResource(R.drawable.ic_folder_un_choose)

        val gray = "#79869F".toColorInt()
        val purple = "#BB2FD4".toColorInt()

        binding.tvTheme.setTextColor(purple)
        binding.tvBackground.setTextColor(gray)
        binding.tvButton.setTextColor(gray)
        binding.tvMyTheme.setTextColor(gray)
    }

}
