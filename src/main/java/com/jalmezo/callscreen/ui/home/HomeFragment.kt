/*
 * Home screen that builds a catalogue of call-button themes, shows it in three lists, and puts an
 * interstitial ad in front of most navigation clicks. Hilt injection is wired by hand here.
 * onAttach creates the context wrapper, then inject fills prefUtil, glide and
 * admobInterstitialAds, all of which must be set before initViews runs. initViews fills themeList
 * and shares it with the adapters. It also builds the loading dialog used by showLoadingDialog and
 * dismissLoadingDialog, registers the network callback that onPause unregisters, starts loading
 * the interstitial and may offer a rating dialog. Share links move through pendingUrl and
 * currentUrl, passing between the permission launcher, the shareUrl observer and openShareUrl.
 */
package com.jalmezo.callscreen.ui.home

import dagger.hilt.android.internal.managers.FragmentComponentManager
import android.content.ContextWrapper as FragmentContextWrapper
import dagger.hilt.internal.GeneratedComponentManager
import extensions.clickWithAnimation
import extensions.clickWithDebounce
import extensions.gone
import extensions.invisible
import extensions.isInternetAvailable
import extensions.openUrl
import extensions.setOnClick
import dagger.hilt.internal.Preconditions
import adapters.CallButtonAdapter
import app.allenor.HomeComponent as HomeFragmentGeneratedInjector
import adapters.ThemeAdapter
import adapters.ThemeListAdapter
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.Toast
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.doAfterTextChanged
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.RequestManager
import com.jalmezo.callscreentheme.colortheme.R
import com.jalmezo.callscreen.model.CallButton
import com.jalmezo.callscreen.util.WrapContentGridLayoutManager
import androidx.lifecycle.MutableLiveData
import java.util.ArrayList
import app.billing.AppState as AppConfig
import app.billing.PrefsStore as PrefUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.di.MainComponent as FragmentComponentImpl
import app.di.AppComponent as SingletonComponentImpl
import ads.AdmobInterstitialAds
import app.fragments.BaseBindingFragment as BaseFragment
import databinding.DialogLayoutBinding
import databinding.DialogRateBinding
import databinding.HomeFragmentBinding

/**
 * Implementing GeneratedComponentManager lets Hilt lookups that start from this fragment or its
 * wrapped context reach the component created lazily in generatedComponent.
 */
class HomeFragment : BaseFragment<HomeFragmentBinding>(HomeFragmentBinding::inflate),
    GeneratedComponentManager<Any> {

    /**
     * Read without the lock in generatedComponent, so it is volatile to make a manager built on
     * one thread fully visible on another.
     */
    @Volatile
    private var componentManager: FragmentComponentManager? = null
    private val componentManagerLock = Any()

    private var themeAdapter: ThemeAdapter? = null

    lateinit var prefUtil: PrefUtil

    lateinit var glide: RequestManager

    lateinit var admobInterstitialAds: AdmobInterstitialAds
    /**
     * Passed by reference to ThemeAdapter and ThemeListAdapter, so clearing or refilling it
     * changes what those adapters hold; callButtonAdapter only gets a copy.
     */
    private val themeList = ArrayList<CallButton>()
    private val themeSelectionList = ArrayList<CallButton>()
    private var callButtonAdapter: CallButtonAdapter? = null
    private var themeListAdapter: ThemeListAdapter? = null
    private lateinit var dialog: Dialog
    lateinit var bindingDialog: DialogLayoutBinding
    /**
     * An empty string means no share request is waiting. A non-empty value is moved into
     * currentUrl and cleared before openShareUrl runs, so the request is opened once.
     */
    private var pendingUrl = ""
    private var currentUrl = ""
    /**
     * Written by the callbacks of all three adapters, so it holds whichever button was tapped last
     * in any list.
     */
    private var selectedCallButton: CallButton? = null
    private var hasRequestedPermission = false
    private var connectivityManager: ConnectivityManager? = null
    private var networkCallbackRegistered = false
    private var isPermissionAsked = false
    /**
     * Limits showRateDialog to one showing per fragment instance, even if initViews runs again for
     * a new view.
     */
    private var hasShownRate = false

    // The share link and alert texts this screen follows; nothing in this app posts them yet.
    private val viewmodel = object {
        val shareUrl = MutableLiveData<String>()
        val alert = MutableLiveData<String>()
    }

    /**
     * Used below API 33. From API 33 on, tvAllow requests mediaPermissions instead.
     */
    private val writeStoragePermissions = arrayOf(
        Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE
    )
    private val mediaPermissions = arrayOf(
        Manifest.permission.READ_MEDIA_IMAGES,
        Manifest.permission.READ_MEDIA_VIDEO
    )
    private val handler = Handler(Looper.getMainLooper())
    /**
     * The same instance is registered in initViews and unregistered in onPause, because
     * unregistering only matches the exact callback object that was registered.
     */
    private val networkCallback = ThemeSelectionListener(2, this)

    /**
     * Registered while the fragment is being constructed, as the Activity Result API requires
     * registration before the fragment is created. The pending URL opens only if every requested
     * permission was granted.
     */
    private val permissionLauncher: ActivityResultLauncher<Array<String>> =
        registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions())
        { map ->
            if (map.values.all { it } && pendingUrl.isNotEmpty()) {
                currentUrl = pendingUrl
                pendingUrl = ""
                openShareUrl()
            }
        }

    // Shows the interstitial configured for the main screen, then runs the action.
    private fun showInterstitialThen(action: () -> Unit) {
        // Uses the first ad entry with this space name. If there is no such entry, the flag
        // defaults to true.
        val inter = AppConfig.listAds.firstOrNull { it.spaceName == "cp1_Color_MainAll_Inter" }?.isOn ?: true
        val activity = activity
        if (activity != null) {
            // The action goes in the first callback slot and the other three each dismiss the
            // loading dialog. With no activity attached, nothing runs, not even the action.
            admobInterstitialAds.showAd(
                childFragmentManager,
                inter,
                activity,
                lifecycle,
                { action() },
                { dismissLoadingDialog() },
                { dismissLoadingDialog() },
                { dismissLoadingDialog() }
            )
        }
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // The wrapper is made once and kept, so re-attaching to a different activity must fail
        // here rather than keep a stale context.
        Preconditions.checkState(
            contextWrapper.let { it == null || FragmentComponentManager.findActivity(it) == activity },
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        // Both onAttach overloads can run on one attach. initializeComponentContext and inject
        // each guard against a second run, so calling them twice changes nothing.
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onResume() {
        super.onResume()
        // Hides both ad containers for premium users when the screen comes back to the front, but
        // only once hasRequestedPermission is true.
        if (hasRequestedPermission && prefUtil.isPremium()) {
            binding.flAds.gone()
            binding.flAdsInline.gone()
        }
    }

    override fun onPause() {
        super.onPause()
        try {
            // Cleared before the call, so the flag reads false even when unregistering throws. For
            // example, ConnectivityManager throws when the callback was never registered.
            // Registration happens only in initViews, so a resume without a new view leaves the
            // callback unregistered.
            networkCallbackRegistered = false
            connectivityManager?.unregisterNetworkCallback(networkCallback)
        } catch (_: Exception) {
        }
    }

    override fun onGetLayoutInflater(savedInstanceState: Bundle?): LayoutInflater {
        var layoutInflater = super.onGetLayoutInflater(savedInstanceState)
        // Views inflated with this inflater get the Hilt wrapper as their context, so they resolve
        // to this fragment's component.
        layoutInflater = layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this))
        return layoutInflater
    }

    override fun initListeners(view: View) {

    }

    override fun initViews(view: View) {
        AppConfig.isOpenOtherScreen = false
        glide.load(R.drawable.ic_restore).into(binding.ivBanner)
        callButtonAdapter = activity?.run {
            CallButtonAdapter(glide) { callButton ->
                selectedCallButton = callButton
            }
        }
        binding.rvCallButton.run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = callButtonAdapter
        }
        themeList.clear()
        // From API 26 each entry names animation files and carries drawable ids of 0. Below API 26
        // it carries drawable resource ids and null file names. Counting down puts the highest
        // number first: the first entry is 69 on newer devices and 22 on older ones.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            for (i in 69 downTo 1) {
                val namePreview = "answer_${i}.json"
                val nameCancel = "cancel_${i}.json"
                themeList.add(
                    CallButton(
                        i, 0, 0,
                        namePreview,
                        nameCancel,
                        true,
                        false
                    )
                )
            }
        } else {
            for (i in 22 downTo 1) {
                val preview = getDrawableId("answer_${i}")
                val cancel = getDrawableId("cancel_${i}")
                themeList.add(
                    CallButton(i, preview, cancel, null, null, false, false)
                )
            }
        }
        // Submits a copy, so later changes to themeList do not change the list this adapter
        // already received.
        callButtonAdapter?.submitList(themeList.toList())
        themeAdapter = activity?.let { itContext ->
            ThemeAdapter(lifecycle, themeList, itContext, prefUtil, glide) {
                selectedCallButton = it
            }
        }
        (binding).rvTheme.run {
            // Three columns; the layout manager stays null when the fragment is not attached to an
            // activity.
            layoutManager = if (activity != null) WrapContentGridLayoutManager(requireActivity(), 3) else null
        }
        binding.rvTheme.adapter = themeAdapter
        (binding).rvTheme.apply {
            // Starts fully transparent and fades in over one second.
            alpha = 0f
            animate()
                .translationY(0f)
                .setDuration(1000)
                .alpha(1.0f)
                .setInterpolator(AccelerateDecelerateInterpolator())
                .start()
        }
        // Gets both the full list and themeSelectionList. Its second callback moves the theme grid
        // back to its first item.
        themeListAdapter = activity?.let {
            ThemeListAdapter(lifecycle, it, themeList, themeSelectionList, glide, prefUtil, {
                selectedCallButton = it
            }) {
                binding.rvTheme.scrollToPosition(0)
            }
        }
        binding.rvThemeCategory.run {
            layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
            adapter = themeListAdapter
        }
        binding.let {
            // The settings icon only closes the loading dialog. The other navigation views show
            // the interstitial with an empty follow-up action.
            it.ivSetting.clickWithAnimation(500) {
                dismissLoadingDialog()
            }
            it.ivSetting2.clickWithAnimation(500) {
                showInterstitialThen { }
            }
            it.viewTheme.clickWithDebounce(500) {
                showInterstitialThen { }
            }
            it.viewMyTheme.clickWithDebounce(500) {
                showInterstitialThen { }
            }
            it.viewCreateNew.clickWithDebounce(500) {
                showInterstitialThen { }
            }
            it.tvSeeAll.clickWithAnimation(500) { showShareInterstitial() }
            // Consumes clicks so they do not reach the views below.
            it.layoutBlock.setOnClickListener { }
            it.tvAllow.clickWithAnimation(500) {
                // The request goes straight to the launcher. Its result opens a link only if
                // pendingUrl was set beforehand.
                isPermissionAsked = true
                permissionLauncher.launch(
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) mediaPermissions
                    else writeStoragePermissions
                )
            }
        }
        // Tied to this fragment's view lifecycle, so back finishes the activity only while the
        // fragment is at least started.
        activity?.onBackPressedDispatcher?.addCallback(viewLifecycleOwner) {
            activity?.finish()
        }
        // Stores each new share URL. If a request was already waiting, the request is cleared and
        // the link is opened without checking permissions again.
        viewmodel.shareUrl.observe(viewLifecycleOwner) {
            currentUrl = it
            if (pendingUrl.isNotEmpty()) {
                pendingUrl = ""
                openShareUrl()
            }
        }
        viewmodel.alert.observe(viewLifecycleOwner) {
            Toast.makeText(context, it, Toast.LENGTH_SHORT).show()
        }
        val view = LayoutInflater.from(activity).inflate(R.layout.dialog_layout, null)
        // Built again on each view creation and reused by showLoadingDialog and
        // dismissLoadingDialog. It cannot be cancelled by the user, and a transparent window
        // background lets the layout's own shape show.
        dialog = AlertDialog.Builder(activity)
            .setView(view)
            .setCancelable(false)
            .create().apply {
                window?.setBackgroundDrawable(ColorDrawable(0))
            }
        bindingDialog = DialogLayoutBinding.bind(view)
        // The initial title depends only on premium state. showLoadingDialog later replaces it
        // based on ad availability.
        bindingDialog.tvTitle.text =
            if (prefUtil.isPremium()) getString(R.string.loading)
            else getString(R.string.loading_ads)

        connectivityManager =
            activity?.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        val networkRequest = NetworkRequest.Builder()
            .addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
            .build()
        // A failed registration is ignored, and the screen then works without network updates.
        try {
            connectivityManager?.registerNetworkCallback(networkRequest, networkCallback)
        } catch (e: Exception) {
        }
        loadInterstitial()
        val dialogAdView =
            LayoutInflater.from(activity).inflate(R.layout.layout_native_dialog_ad, null)
        activity?.let { itActivity ->
            CoroutineScope(kotlinx.coroutines.Dispatchers.IO).launch {
                itActivity.runOnUiThread { dialogAdView.visibility = View.VISIBLE }
            }
        }
        // Runs 300 ms later on the main looper, after the list submitted above has had time to be
        // applied.
        Handler(Looper.getMainLooper()).postDelayed(
            {
                binding.rvCallButton.scrollToPosition(0)
            },
            300
        )
        AppConfig.logEvent("cp2_Main_show")
        // Shows the rating dialog when countOpenApp is 3 and the user has not rated. It also shows
        // it once when countOpenApp is 1, canShowRate is true and the user has not rated;
        // canShowRate is cleared first. For example, count 2 returns here, and count 1 with
        // canShowRate false returns at the inner check.
        if (prefUtil.countOpenApp != 3 || prefUtil.rate) {
            if (!AppConfig.canShowRate || prefUtil.rate || prefUtil.countOpenApp != 1) {
                return
            }
            AppConfig.canShowRate = false
        }
        showRateDialog()
    }

    override fun generatedComponent(): Any {
        // Double-checked locking: the unlocked check skips the lock once the manager exists, and
        // the locked check stops two threads from each creating one.
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = FragmentComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    private fun showRateDialog() {
        if (hasShownRate) return
        hasShownRate = true
        AppConfig.logEvent("Rate_Show")

        val context = this.context ?: return

        // Ignores the star value and only records that the user rated. That makes the checks in
        // initViews return early from then on.
        val onRated: (Int) -> Unit = { prefUtil.rate = true }
        val view = LayoutInflater.from(context).inflate(R.layout.dialog_rate, null)
        val dialog = AlertDialog.Builder(context)
            .setView(view)
            .setCancelable(false)
            .create().apply {
                window?.setBackgroundDrawable(ColorDrawable(0))
            }

        // The dialog is shown before its listeners are attached. Both happen on the main thread in
        // one pass, so no click can arrive in between.
        if (!dialog.isShowing)
            dialog.show()

        val binding = DialogRateBinding.bind(view)
        // Stays 0 unless a star is tapped before submitting.
        var rating = 0

        // Later and close only dismiss the dialog without setting prefUtil.rate, so the dialog can
        // be offered again on a later launch.
        binding.tvLater.setOnClick { dialog.dismiss() }
        binding.ivClose.setOnClick { dialog.dismiss() }
        binding.tvSubmit.clickWithAnimation(500) {
            dialog.dismiss()
            onRated(rating)
        }
        binding.ivStar1.clickWithAnimation(500) { rating = 1 }
        binding.ivStar2.clickWithAnimation(500) { rating = 2 }
        binding.ivStar3.clickWithAnimation(500) { rating = 3 }
        binding.ivStar4.clickWithAnimation(500) { rating = 4 }
        binding.ivStar5.clickWithAnimation(500) { rating = 5 }
        binding.edtFeedback.doAfterTextChanged {
            // Submit is enabled only while the feedback text has non-blank content.
            binding.tvSubmit.isEnabled = !it.isNullOrBlank()
        }
    }

    fun dismissLoadingDialog() {
        // Needs the binding from initViews. Exceptions from dismiss are swallowed so that
        // dismissing a dialog whose window is gone does not crash.
        bindingDialog.circularSeekBar.clearAnimation()
        try {
            dialog.dismiss()
        } catch (_: Exception) {
        }
    }

    /**
     * Must be called while attached: with no activity, drawable stays null and the !! throws.
     * getIdentifier returns 0 when no drawable has that name.
     */
    private fun getDrawableId(name: String): Int {
        var drawable: Int? = null
        activity?.resources?.run {
            drawable =
                getIdentifier(
                    name,
                    "drawable",
                    activity?.packageName
                )
        }
        return drawable!!
    }

    private fun showShareInterstitial() {
        // Same ad call as showInterstitialThen, except the third callback does nothing and the
        // first only dismisses the loading dialog.
        val onClick: () -> Unit = { dismissLoadingDialog() }
        val inter = AppConfig.listAds.firstOrNull { it.spaceName == "cp1_Color_MainAll_Inter" }?.isOn ?: true
        activity?.let { itActivity ->
            admobInterstitialAds.showAd(
                childFragmentManager,
                inter,
                itActivity,
                lifecycle,
                { onClick() },
                { dismissLoadingDialog() },
                {},
                { dismissLoadingDialog() }
            )
        }
    }

    /**
     * Created once by initializeComponentContext and returned by getContext in place of the base
     * context.
     */
    var contextWrapper: FragmentContextWrapper? = null
    private var contextWrapperReady = false
    override fun getContext(): Context? {
        // Before attach, or after detach, this returns null unless contextWrapperReady is set.
        // When it is set, the wrapper keeps being returned.
        if (super.getContext() == null && !contextWrapperReady) return null
        initializeComponentContext()
        return contextWrapper
    }

    private fun initializeComponentContext() {
        if (contextWrapper == null) {
            contextWrapper = FragmentComponentManager.createContextWrapper(super.getContext(), this)
            // Set from Hilt's flag for whether the get-context fix is disabled for this context.
            // getContext uses it to decide whether to keep returning the wrapper.
            contextWrapperReady = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    private var injected = false
    private fun inject() {
        when {
            // Guards against a second injection when both onAttach overloads run.
            injected -> Unit
            else -> {
                injected = true
                val singletonComponent =
                    ((generatedComponent() as HomeFragmentGeneratedInjector) as FragmentComponentImpl).appComponent
                prefUtil = singletonComponent.preferencesProvider.get() as PrefUtil
                glide = SingletonComponentImpl.provideGlideRequestManager(singletonComponent)
                admobInterstitialAds = AdmobInterstitialAds()
            }
        }
    }

    private fun loadInterstitial() {
        val ads = AppConfig.listAds.firstOrNull { it.spaceName == "cp1_Color_MainAll_Inter" }
        var id = getString(R.string.admob_interstitial_share)
        // An ad id from the remote list replaces the bundled string resource. Premium state is
        // passed along to the helper with the id.
        if (ads != null) id = ads.id
        admobInterstitialAds.loadAd(
            id,
            activity,
            prefUtil.isPremium(),
            { _, _ -> }
        )
    }

    private fun openShareUrl() {
        if (currentUrl.startsWith("https")) {
            val itActivity = activity
            if (itActivity != null && itActivity.isInternetAvailable()) openUrl(currentUrl)
            else Toast.makeText(context, R.string.open_failed, Toast.LENGTH_SHORT).show()
        } else {
            showLoadingDialog()
            showShareInterstitial()
        }
    }

    private fun showLoadingDialog() {
        bindingDialog.run {
            // Hides the progress view rather than removing it, so the dialog layout keeps its
            // size.
            circularSeekBar.invisible()
            admobInterstitialAds.let {
                tvTitle.text =
                    if (!AdmobInterstitialAds.isAdAvailable())
                        getString(R.string.loading)
                    else
                        getString(R.string.loading_ads)
            }
        }
        // Checking isShowing first avoids calling show on a dialog that is already on screen.
        if (!dialog.isShowing) dialog.show()
    }

}
