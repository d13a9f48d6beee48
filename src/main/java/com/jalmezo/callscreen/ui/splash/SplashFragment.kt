/*
 * Runs the splash screen: it plays a muted background video, starts a premium check and a
 * remote-config fetch, and then either leads a first-time user through ad consent and a splash
 * interstitial or, on later opens, goes to the main theme screen after 1.5 seconds while watching
 * the network. The ticker and other delayed work go through one main-thread handler, and
 * initStarted lets ad setup start only once. Moving on is done by navigateNext or
 * navigateToMainTheme, which navigate only while the splash is still the current destination.
 * Dependencies are injected by hand in onAttach through a lazily built ComponentManager, so they
 * are set before initViews reads them.
 */
package com.jalmezo.callscreen.ui.splash

import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.LayoutInflater
import android.view.View

import androidx.activity.addCallback
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import app.ads3.InterstitialAdManager
import app.ads3.InterstitialLoadCallback

import app.fragments.BaseBindingFragment

import app.billing.AppOpenAdManager
import app.billing.AppState
import app.billing.ConsentHelper
import app.billing.PrefsStore

import dagger.hilt.internal.Preconditions

import com.bumptech.glide.RequestManager
import com.jalmezo.callscreentheme.colortheme.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.MobileAds
import com.google.android.gms.ads.interstitial.InterstitialAd

import generated.GeneratedComponentHolder

import app.constraints.ConstraintNetworkCallback

import app.binding.FragmentSplashBinding
import app.binding.SkipBannerBinding

import app.di.AppComponent
import app.di.MainComponent

import hilt.ComponentManager
import hilt.HiltContextWrapper

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import app.splash.SplashRunnable

import app.splash.ProgressRunnable
import app.splash.PremiumFetchCoroutine
import app.splash.RemoteConfigListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.splash.SplashAdCallback
import app.splash.SplashEntryPoint

import utils.FragmentViewModelUtils
import extensions.isNetworkAvailable
import extensions.setOnSafeClickListener

import java.util.concurrent.atomic.AtomicBoolean

/**
 * Takes the preference store and a Glide request manager as constructor arguments; the properties
 * below keep them under second names that point at the same objects.
 */
class SplashFragment(@JvmField val prefUtil: PrefsStore, glide: RequestManager) :
    BaseBindingFragment<FragmentSplashBinding>(FragmentSplashBinding::inflate), GeneratedComponentHolder {

    val sharedPreferencesHelper: PrefsStore = prefUtil

    val glideRequestManager: RequestManager = glide

    /**
     * A view over interstitialAd: reads and writes go straight to that field, so null means there
     * is no ad to show.
     */
    var interstitialAdManager: InterstitialAd? get() = interstitialAd; set(value) { interstitialAd = value }

    companion object {
        /**
         * Serves as the zero delay for handler posts and as the start value of attemptCount.
         */
        const val ZERO_VALUE = 0
    }

    /**
     * The single main-looper handler behind mainHandler; startProgress clears everything on it at
     * once, while the Handler objects created in initViews and loadAd are separate and are not
     * cleared.
     */
    @JvmField val handler = Handler(Looper.getMainLooper())
    var attemptCount = ZERO_VALUE
    /**
     * The same value initViews gives the progress bar as its max; with progressDivisor at 160, a
     * full bar of 16000 reads as 16000 / 160 = 100 percent.
     */
    @JvmField val maxProgress = 16000
    var progressStep = 160
    /**
     * getAndSet in initAndLoadAd flips it once, so only the first call starts the ticker and
     * initializes the SDK, even when both the GDPR branch and the consent branch reach it.
     */
    val initStarted = AtomicBoolean(false)
    /**
     * Set only on the returning-user path in initViews; while it is null, the safe calls in
     * onPause and onDestroyView skip unregistering.
     */
    var connectivityManager: ConnectivityManager? = null
    /**
     * Makes onPause unregister the callback and set isPaused only on the first pause.
     */
    var networkCallbackStopped = false
    lateinit var dialog: Dialog
    lateinit var bindingDialog: SkipBannerBinding
    /**
     * Only ever set to true in this class; initAndLoadAd requires it together with isReady before
     * it allows another loadAd.
     */
    var isPaused = false
    @JvmField var isReady = false

    val loadTimeoutRunnable = ProgressRunnable(this, 0)

    val interstitialLoadCallback = InterstitialLoadCallback(1, this)

    lateinit var googleMobileAdsConsentManager: ConsentHelper

    lateinit var adRequestHelper: InterstitialAdManager

    lateinit var appOpenManager: AppOpenAdManager

    /**
     * The unregister can throw when the callback was never registered or was already removed in
     * onPause, so the exception is swallowed and the view is still torn down.
     */
    override fun onDestroyView() {
        try {
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (e: Exception) {
        }
        super.onDestroyView()
    }

    /**
     * The inflater's context is wrapped in a HiltContextWrapper tied to this fragment, so views
     * inflated for it get the fragment-scoped context.
     */
    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        val inflator = super.onGetLayoutInflater(savedInstanceState)
        return inflator.cloneInContext(HiltContextWrapper(inflator, this))
    }

    /**
     * Declared after the fields it does not need and read only in lifecycle callbacks, so it is
     * built before initViews, onPause or onDestroyView touch it.
     */
    val networkCallback: ConstraintNetworkCallback = ConstraintNetworkCallback(5, this)


    override fun onPause() {
        if (!networkCallbackStopped) {
            networkCallbackStopped = true
            isPaused = true
            try {
                connectivityManager?.unregisterNetworkCallback(networkCallback)
            } catch (_: Exception) {
            }
        }
        super.onPause()
    }

    /**
     * Sets up and starts the background video on each resume; any failure is swallowed so the
     * splash still carries on without it.
     */
    override fun onResume() {
        binding.let {

            try {

                val video = binding.videoView
                // Setting both channel volumes to 0 once the media is prepared keeps the video
                // silent.
                video.setOnPreparedListener { mp ->
                    mp.setVolume(0f, 0f)
                }
                val uri = Uri.parse("android.resource://${activity?.packageName}/2131886083")
                video.setVideoURI(uri)
                video.start()
            } catch (_: Exception) {
            }
        }
        // Actions queued while an ad covered the splash (going on to the next screen) run once it
        // is in front again.
        val actions = ArrayList(pendingActions)
        // The list is copied before clearing, so a runnable that queues a new action adds to the
        // emptied list instead of changing the one being iterated.
        pendingActions.clear()
        actions.forEach { it.run() }
        super.onResume()
    }

    override fun initViews(view: View) {
        getHomeViewModel().loadAll()
        glideRequestManager.load(R.drawable.img_blur_splash)
            .into(binding.imgBlur)

        context?.let {
            if (!isNetworkAvailable(it)) {
                // Logs which kind of offline start this is, using the same first-open flag that is
                // cleared further down.
                if (sharedPreferencesHelper.prefs.getBoolean("isFirstGoSplash", true)) {
                    AppState.logEvent("NoInternet_Splash_FirstOpen")
                } else {
                    AppState.logEvent("NoInternet_Splash_Other")
                }
            }
        }
        // Unless the user has rated, the apply counter is reset to 0 on every splash.
        val isRate = sharedPreferencesHelper.prefs.getBoolean("isRate", false)
        if (!isRate) {
            sharedPreferencesHelper.editor.putInt("countApply", 0).commit()
        }
        // The no-internet dialog is built on every start but is shown only through
        // getNoInternetDialog; it cannot be cancelled, so the user has to choose connect or skip.
        val dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_connect, null)
        dialog = AlertDialog.Builder(activity)
            .setView(dialogView)
            .setCancelable(false)
            .create()

        // A ColorDrawable with color 0 is transparent, so the layout's own background shows in
        // place of the default dialog frame.
        dialog.window?.setBackgroundDrawable(ColorDrawable(0))

        bindingDialog = SkipBannerBinding.bind(dialogView)
        bindingDialog.tvConnect.setOnSafeClickListener {
            requireContext().let {
                // Opens Wi-Fi settings only while the device is still offline; once the network is
                // back, the tap does nothing.
                if (!isNetworkAvailable(it)) {
                    startActivity(Intent(Settings.ACTION_WIFI_SETTINGS))
                }
            }
        }


        bindingDialog.tvSkip.setOnSafeClickListener {
            // Skipping counts as having seen the first splash. It then hands off to
            // showAdOrNavigate, which shows a loaded interstitial or, for premium users,
            // navigates.
            if (sharedPreferencesHelper.prefs.getBoolean("isFirstGoSplash", true)) {
                sharedPreferencesHelper.prefs.edit()
                    .putBoolean("isFirstGoSplash", false)
                    .commit()
            }
            showAdOrNavigate()

        }
        binding.progressBar.max = 16000
        AppState.logEvent("cp1_Splash_show")
        // launchWhenStarted runs the premium check on the lifecycle scope's main dispatcher once
        // the fragment is at least started, whatever the IO launch around it uses.
        lifecycleScope.launch(Dispatchers.IO) {
            lifecycleScope.launchWhenStarted {
                checkPremium()
            }
        }
        // Launched on a standalone scope, so the fetch is not tied to the fragment; the completion
        // listener is bound to the activity instead.
        CoroutineScope(Dispatchers.IO).launch {
            getRemote(requireActivity())
        }

        // On first open the flag is cleared before anything else, so a restart in the middle of
        // the splash takes the returning path; consent and ad loading follow.
        if (sharedPreferencesHelper.prefs.getBoolean("isFirstGoSplash", true)) {
            sharedPreferencesHelper.editor
                .putBoolean("isFirstGoSplash", false)
                .commit()
            checkGdprAndLoadAd()
            AppState.logEvent("Splash_FirstOpen")
        } else {
            AppState.logEvent("Splash_Other")
            // Returning users skip the ad and go to the main theme after 1500 ms; if the
            // destination has changed by then, navigateToMainTheme does nothing.
            Handler(Looper.getMainLooper()).postDelayed(
                {
                    navigateToMainTheme()
                },
                1500L
            )

            // The network is watched only on this path, and the callback is dropped again in
            // onPause or onDestroyView.
            connectivityManager =
                activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
            val networkRequest = NetworkRequest.Builder()
                .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
                .build()
            try {
                // If registration fails it is ignored, and networkAvailable keeps its default of
                // true.
                connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
            } catch (_: Exception) {
            }
        }
        // An empty, enabled callback takes every back press while the view lives, so back does
        // nothing on the splash.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {

        }


    }

    override fun initListeners(view: View) {

    }

    /**
     * Non-premium users get the splash interstitial loaded; for premium users a ProgressRunnable
     * built with 2 is posted with no delay and no ad is requested.
     */
    fun showSplashAd() {
        if (!sharedPreferencesHelper.isPremium()) {
            initAndLoadAd(getString(R.string.admob_inter_splash_ids))
        } else {
            mainHandler.postDelayed(ProgressRunnable(this, 2), ZERO_VALUE.toLong())
        }
    }


    /**
     * Reads the IAB TCF gdprApplies value from the default preferences file. A missing key gives
     * -1 and a missing context gives null, and both of these take the consent branch.
     */
    fun checkGdprAndLoadAd() {
        val gdprApplies = context?.let { ctx ->
            val prefs = ctx.getSharedPreferences("${ctx.packageName}_preferences", Context.MODE_PRIVATE)
            prefs.getInt("IABTCF_gdprApplies", -1)
        }

        // When GDPR is known not to apply, ads are allowed at once, an app-open ad is fetched and
        // the interstitial loads without any consent form.
        if (gdprApplies == 0) {
            Log.d("TAGVNCHDNNNMM", "ipoipoqweqw")
            Log.d("TAGVNCHDNNNMM", "ipoipoqweqw1")
            Log.e("APPLICATION_OBSERVER", "checkGDPR: " + AppState.gdprStatus)
            AppState.canRequestAds = true
            AppState.navigating = false
            Log.e("APPLICATION_OBSERVER", "fetchAd: $appOpenManager")
            appOpenManager.fetchAd()
            initAndLoadAd(getString(R.string.admob_inter_splash_ids))
        } else {
            Log.d("TAGVNCHDNNNMM", "ipoipoqweqw2")
            // The gatherConsent callback runs when gathering ends, and the check after it runs at
            // once, so showSplashAd can be reached twice; initStarted stops the second
            // initAndLoadAd from repeating the setup.
            activity?.let { activity ->
                googleMobileAdsConsentManager.gatherConsent(activity) { _ ->
                    if (googleMobileAdsConsentManager.canRequestAds) {
                        AppState.canRequestAds = googleMobileAdsConsentManager.canRequestAds
                        AppState.logEvent("scSplash_UMP")
                        showSplashAd()
                    }
                }
                // Consent obtained in an earlier session allows loading right away
                if (googleMobileAdsConsentManager.canRequestAds) {
                    AppState.canRequestAds = googleMobileAdsConsentManager.canRequestAds
                    AppState.logEvent("scSplash_UMP")
                    showSplashAd()
                }
            }
        }
    }


    /**
     * Volatile, so the double-checked creation in generatedComponent shows the fully built manager
     * to other threads.
     */
    @Volatile
    var componentManager: ComponentManager? = null

    val lock: Any = Object()

    override val defaultViewModelProviderFactory: ViewModelProvider.Factory
        get() = FragmentViewModelUtils.getFragmentFactory(this, super.defaultViewModelProviderFactory)

    /**
     * Checks that the fragment is not attached again to a different activity, because the context
     * wrapper keeps the first one.
     */
    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        val contextWrapper = hiltContextWrapper
        Preconditions.checkState(contextWrapper == null || ComponentManager.findActivity(contextWrapper) === activity,
            "onAttach called multiple times with different Context! " +
                    "Hilt Fragments should not be retained.")
        injectContextIfNeeded()
        inject()
    }

    /**
     * super.onAttach(context) can itself reach the Activity overload, so inject may run twice; the
     * injected flag turns the second call into a no-op.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        injectContextIfNeeded()
        inject()
    }

    /**
     * The unlocked null test avoids taking the lock after the first call, and the locked test
     * stops two threads from both creating a manager.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(lock) {
                if (componentManager == null) {
                    componentManager = ComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    var hiltContextWrapper: HiltContextWrapper? = null
    var contextInitialized = false
    var injected = false
    /**
     * Creates the wrapper once from the base context. contextInitialized is true only when Hilt
     * reports the getContext fix as disabled, and in that case getContext keeps returning the
     * wrapper after detach.
     */
    fun injectContextIfNeeded() {
        if (hiltContextWrapper == null) {
            hiltContextWrapper = HiltContextWrapper(super.getContext(), this)
            contextInitialized = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    /**
     * Returns null once detached unless that fix is disabled; otherwise it returns the wrapper in
     * place of the plain context, so context and requireContext callers all get it.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !contextInitialized) {
            return null
        }
        injectContextIfNeeded()
        return hiltContextWrapper
    }

    /**
     * Pulls the dependencies from the app component once, casting the generated component through
     * two interfaces; the consent helper comes from the preferences provider and the app-open
     * manager from the application provider.
     */
    fun inject() {
        if (!injected) {
            injected = true
            val component = ((generatedComponent() as SplashEntryPoint) as MainComponent).appComponent
            googleMobileAdsConsentManager = AppComponent.providePreferencesHelper(component)
            adRequestHelper = InterstitialAdManager()
            appOpenManager = component.applicationProvider.get() as AppOpenAdManager
        }
    }


    /**
     * The first call posts the ticker, initializes the Mobile Ads SDK and loads right away without
     * waiting for initialize's empty callback; later calls load again only when the fragment has
     * paused and isReady is set.
     */
    fun initAndLoadAd(adUnitId: String) {
        if (!initStarted.getAndSet(true)) {
            // Start progress updates
            mainHandler.postDelayed(
                ProgressRunnable(this, 1),
                ZERO_VALUE.toLong()
            )

            // Initialize the Mobile Ads SDK
            activity?.let { safeActivity ->
                MobileAds.initialize(safeActivity) {
                }
            }

            // Load ad
            loadAd(adUnitId)
        } else {
            if (isPaused && isReady) {
                loadAd(adUnitId)
            }
        }
    }


    /**
     * Premium users get no ad request and move on after 2500 ms; otherwise the load result arrives
     * in interstitialLoadCallback, which holds this fragment.
     */
    fun loadAd(adUnitId: String) {
            if (sharedPreferencesHelper.isPremium()) {
                Handler(Looper.getMainLooper()).postDelayed({
                    navigateNext()
                }, 2500L)
            } else {
                Log.d("TAGHDYDNNNXXMMX", "load")
                AppState.logEvent("Splash_Ads_Load")
                activity?.let {

                    val adRequest = AdRequest.Builder().build()
                    InterstitialAd.load(
                        it,
                        adUnitId,
                        adRequest,
                        interstitialLoadCallback
                    )
                }
            }
        }

/**
 * Example: with the first-open flag true and a language pending, it shows the language screen and
 * keeps the flag. With the flag true and nothing pending, it writes the flag false and goes to the
 * main theme.
 */
fun navigateNext() {
    AppState.logEvent("scSplash_NAVIGATE_Bottom")
    // AppState copies the flag before it can be cleared below, so later screens can still tell
    // that this was the first open.
    AppState.isFirstOpenApp = sharedPreferencesHelper.prefs.getBoolean("isFirstOpenApp", true)
    AppState.navigating = true
    if (sharedPreferencesHelper.prefs.getBoolean("isFirstOpenApp", true)) {
        if (AppState.isLanguagePending) {
            AppState.languageShown = true
            // Navigating only from the splash destination keeps a repeat call from throwing on an
            // action that the new destination lacks.
            if (navController?.currentDestination?.id == R.id.splashFragment) {
                navController?.navigate(R.id.action_splashFragment_to_languageFragment, null)
            }
            return
        }
        sharedPreferencesHelper.editor.putBoolean("isFirstOpenApp", false).commit()
    } else if (AppState.isFirstOpenApp) {
        if (navController?.currentDestination?.id == R.id.splashFragment) {
            navController?.navigate(R.id.action_splashFragment_to_categoryFragment, null)
        }
        return
    }
    navigateToMainTheme()
}
/**
 * The dialog is dismissed only when navigation happens; the catch also covers a dialog that was
 * never initialized or never shown.
 */
fun navigateToMainTheme() {
    if (navController?.currentDestination?.id == R.id.splashFragment) {
        navController?.navigate(R.id.action_splashFragment_to_mainThemeFragment, null)
        try {
            dialog.dismiss()
        } catch (_: Exception) {
        }
    }
}


    var isLoading = false

    /**
     * Premium users navigate at once and queue SplashRunnable 1 for the next resume. Otherwise a
     * loaded interstitial is shown, with SplashAdCallback taking its events and
     * AppState.fromSplash marking where it came from; with no ad loaded, this call does nothing.
     */
    fun showAdOrNavigate() {
        activity?.let { safeActivity ->
            if (sharedPreferencesHelper.isPremium()) {
                navigateNext()
                pendingActions.add(SplashRunnable(this, 1))
            } else {

                interstitialAdManager?.let { ad ->
                    AppState.fromSplash = true
                    ad.setFullScreenContentCallback(SplashAdCallback(0, this))
                       interstitialAdManager?.show(safeActivity)

                }

            }
        }
    }


    // The splash interstitial once loaded (InterstitialLoadCallback 1); shown at the progress limit.
    @JvmField
    var interstitialAd: InterstitialAd? = null
    /**
     * An alias of handler, so the posts made here and the clearing in startProgress act on the
     * same queue.
     */
    val mainHandler: Handler get() = handler
    // Progress of the loading ticker (ProgressRunnable), in the units of maxProgress; the text
    // shows progress / progressDivisor percent.
    @JvmField
    var progressDivisor = 160
    @JvmField
    var progress = 0
    @JvmField
    var isTimedOut = false
    // Set by the network callback (SplashRunnable 3); while false a delayed check shows the
    // no-internet dialog.
    @JvmField
    var networkAvailable = true
    @JvmField
    var isWifiSettingsOpened = false
    @JvmField
    var shouldRecheckNetwork = false

    // Runnables to run when the splash resumes: going on to the next screen can not happen while
    // an ad covers it.
    val pendingActions = ArrayList<Runnable>()

    /**
     * Gives out the lateinit dialog; a call before initViews throws.
     */
    fun getNoInternetDialog(): Dialog = dialog

    // The name the Java helpers (ProgressRunnable, SplashRunnable, SplashAdCallback) call.
    fun goToNextScreen() = navigateNext()

    // Starts the loading ticker again from zero (the network came back).
    fun startProgress() {
        // Drops every pending post on the shared handler, earlier ticker runnables included, so
        // only one ticker is running after the restart.
        mainHandler.removeCallbacksAndMessages(null)
        progress = 0
        mainHandler.post(ProgressRunnable(this, 1))
    }

    // Asks the store whether ads were bought; PremiumStatusCallback writes isPremium.
    @Suppress("UNCHECKED_CAST")
    fun checkPremium() {
        // PremiumFetchCoroutine becomes the coroutine body through an unchecked cast to the
        // suspend block type; it runs on the lifecycle scope and is cancelled with the fragment.
        lifecycleScope.launch(block = PremiumFetchCoroutine(this, null) as suspend CoroutineScope.() -> Unit)
    }

    // Fetches and activates the remote ad config; RemoteConfigListener fills AppState from it when
    // the fetch completes. The listener is tied to the activity, as the fetch is.
    fun getRemote(activity: Activity) {
        val remoteConfig = FirebaseRemoteConfig.getInstance()
        // With a minimum interval of 3600 seconds, a fetch made within an hour of the last one is
        // served from the cached values before activation.
        remoteConfig.setConfigSettingsAsync(
            FirebaseRemoteConfigSettings.Builder().setMinimumFetchIntervalInSeconds(3600L).build()
        )
        remoteConfig.fetchAndActivate().addOnCompleteListener(activity, RemoteConfigListener(remoteConfig, this))
    }
}
