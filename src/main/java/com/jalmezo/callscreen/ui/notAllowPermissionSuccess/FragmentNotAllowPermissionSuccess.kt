/*
 * Shows a result screen after a call-screen theme is applied, with a preview of the chosen image
 * and call buttons, plus options to retry the default-dialer request, go home or open other
 * screens. initViews reads the "path", "callButton" and "flashEnabled" arguments, builds the one
 * loading dialog that the ad and permission flows share, and wires the buttons. The home, more and
 * everyone buttons go through showInterstitialAd and only navigate in its completion callback. The
 * retry chain is requestDefaultDialer, then defaultDialerLauncher (which asks for permissions),
 * then onPermissionsResult (which navigates a second later). The Hilt attach and context overrides
 * must run before initViews, because inject is where admobInterstitialAds gets created.
 */
package com.jalmezo.callscreen.ui.notAllowPermissionSuccess

import dagger.hilt.android.internal.managers.FragmentComponentManager as g_2
import android.content.ContextWrapper as k_2

import dagger.hilt.internal.GeneratedComponentManager as b_2

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telecom.TelecomManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.RequestManager
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAd
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeAdLoadListener
import com.bytedance.sdk.openadsdk.api.nativeAd.PAGNativeRequest
import com.jalmezo.callscreen.model.CallButton

import androidx.activity.result.contract.ActivityResultContracts

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import adapters.AdsAdapter

import ads.AdmobInterstitialAds

import app.fragments.BaseBindingFragment as BaseFragment

import databinding.DialogLayoutBinding
import databinding.FragmentNotAllowPermissionSuccessBinding

import app.di.MainComponent as FragmentComponentImpl
import androidx.activity.addCallback

import extensions.gone
import extensions.invisible
import extensions.rotate
import extensions.safeClick
import extensions.visible

import app.billing.AppState as AppUtils
import app.billing.PrefsStore as PrefUtil

/**
 * It has no no-argument constructor, so whatever creates it must pass in the Glide request manager
 * and the preference store.
 */
class FragmentNotAllowPermissionSuccess(
    private val glide: RequestManager,
    private val prefUtil: PrefUtil
) : BaseFragment<FragmentNotAllowPermissionSuccessBinding>(FragmentNotAllowPermissionSuccessBinding::inflate), b_2<Any> {
    /**
     * Marked volatile so the unlocked null check in generatedComponent sees a manager that another
     * thread has fully published.
     */
    @Volatile
    var componentManager: g_2? = null
    private val componentManagerLock = Any()
    /**
     * Guards inject because both onAttach overloads can run for a single attach, and the ads
     * helper must be created only once.
     */
    private var injected = false
    private var componentContext: k_2? = null
    /**
     * Set from the Hilt flag; when true, getContext keeps returning the wrapper even after
     * super.getContext() has become null.
     */
    private var disableGetContextFix = false
    /**
     * Image path from the arguments, empty when the argument is missing; every outgoing navigation
     * bundle copies it.
     */
    private var path = ""
    private val items = ArrayList<Any>()
    private var adsAdapter: AdsAdapter? = null
    val type = 1
    val screen = 3
    /**
     * Assigned in inject, so any use before onAttach throws UninitializedPropertyAccessException.
     */
    lateinit var admobInterstitialAds: AdmobInterstitialAds
    /**
     * Requested only after the default-dialer screen returns.
     */
    private val permissions = arrayOf(
        Manifest.permission.READ_CONTACTS,
        Manifest.permission.CALL_PHONE,
    )
    lateinit var bindingDialog: DialogLayoutBinding
    private var callButton: CallButton? = null
    private var permissionDialog: AlertDialog? = null
    var flashEnabled = false
    private var nativeAd: PAGNativeAd? = null
    var lock = false

    // Runs the given work on the main thread, after the current step.
    private val executor = object {
        val handler = Handler(Looper.getMainLooper())
        fun execute(block: () -> Unit) = handler.post(block)
        fun schedule(block: () -> Unit) = handler.post(block)
    }

    // Navigates by actionId only while this screen (currentId) is the current destination.
    private fun navigate(currentId: Int, actionId: Int, bundle: Bundle) {
        if (navController?.currentDestination?.id == currentId) {
            navController?.navigate(actionId, bundle)
        }
    }

    /**
     * Registered as a property initializer so registration happens before the fragment is created,
     * as the result API requires; the grant map is ignored, so onPermissionsResult runs whether or
     * not anything was granted.
     */
    private val permissionLauncher = registerForActivityResult(ActivityResultContracts.RequestMultiplePermissions()) {
        onPermissionsResult()
    }

    /**
     * The result code is ignored, so accepting or backing out of the dialer prompt both lead to
     * the loading dialog and the permission request.
     */
    private val defaultDialerLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        showLoadingDialog()
        permissionLauncher.launch(permissions)
    }

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)
        // Throws if the fragment is attached again to a different activity than the one its stored
        // context wrapper belongs to.
        dagger.hilt.internal.Preconditions.checkState(
            componentContext == null || g_2.findActivity(componentContext) === activity,
            "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        )
        initializeComponentContext()
        inject()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        initializeComponentContext()
        inject()
    }

    override fun onGetLayoutInflater(bundle: Bundle?): LayoutInflater {
        val inflater = super.onGetLayoutInflater(bundle)
        // The clone wraps the context with the fragment's component context, so views inflated
        // here resolve against it.
        return inflater.cloneInContext(g_2.createContextWrapper(inflater, this))
    }

    /**
     * While detached this returns null unless the Hilt fix flag is disabled; otherwise it returns
     * the cached wrapper and builds it on first use.
     */
    override fun getContext(): Context? {
        if (super.getContext() == null && !disableGetContextFix) {
            return null
        }
        initializeComponentContext()
        return componentContext
    }

    fun initializeComponentContext() {
        if (componentContext == null) {
            // Built once per fragment instance; later attaches reuse it, which is why
            // onAttach(Activity) checks that the activity matches.
            componentContext = g_2.createContextWrapper(super.getContext(), this)
            disableGetContextFix = dagger.hilt.android.flags.FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext())
        }
    }

    fun inject() {
        if (!injected) {
            injected = true
            // The cast throws ClassCastException if the generated component is not MainComponent.
            val component = generatedComponent() as FragmentComponentImpl
            admobInterstitialAds = AdmobInterstitialAds()
            dagger.internal.Preconditions.checkNotNull(component.appComponent)
        }
    }

    /**
     * Double-checked locking: the lock is taken only while the manager is still null, and the
     * second check stops two threads from creating it twice.
     */
    override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentManagerLock) {
                if (componentManager == null) {
                    componentManager = g_2(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }

    override fun initViews(view: View) {
        glide.load(2131231278).into(binding.ivBackground)
        arguments?.let {
            path = it.getString("path", "")
            callButton = it.getParcelable("callButton")
            flashEnabled = it.getBoolean("flashEnabled")
        }
        glide.load(path).into(binding.ivPreview)
        // API 26 and above hide the image buttons and play the animation views from jsonAnswer and
        // jsonCancel; older versions show drawable resources instead. With a null callButton,
        // neither the animations nor the images get set.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            binding.ivAnswer.gone()
            binding.ivCancel.gone()
            binding.lvAnswer.setAnimation(callButton?.jsonAnswer)
            binding.lvCancel.setAnimation(callButton?.jsonCancel)
            binding.lvAnswer.playAnimation()
            binding.lvCancel.playAnimation()

        } else {
            binding.ivAnswer.visible()
            binding.ivCancel.visible()
            binding.lvAnswer.gone()
            binding.lvCancel.gone()
            callButton?.let { binding.ivAnswer.setImageResource(it.answer) }
            callButton?.let { binding.ivCancel.setImageResource(it.cancel) }
        }
        val dialogView = LayoutInflater.from(context).inflate(2131558459, null)
        permissionDialog = AlertDialog.Builder(context)
            //Back not dismiss dialog
            .setView(dialogView)
            .setCancelable(false)
            .create()
        // A transparent window background, so only the custom layout is drawn.
        permissionDialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        bindingDialog = DialogLayoutBinding.bind(dialogView)
        bindingDialog.circularSeekBar.rotate()
        bindingDialog.messageTextView.text = getString(2131952039)
        adsAdapter = AdsAdapter(glide) {
        }
        binding.rvAds.apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = adsAdapter
        }
        loadInterstitialAd()

        val nativeOn = AppUtils.listAds.find {
            it.spaceName == "cp1_Color_Success_Native"
        }
        var nativeAdId = getString(2131951684)
        if (nativeOn != null) {
            nativeAdId = nativeOn.id
        }
        if (nativeOn?.isOn ?: true) {
            CoroutineScope(Dispatchers.IO).launch {
            }
        }
        // On success the ad fills layoutPangleAd; load errors are ignored, so the layout keeps
        // whatever visibility the XML gives it.
        PAGNativeAd.loadAd("YOUR_PANGLE_NATIVE_SLOT_ID", PAGNativeRequest(), object : PAGNativeAdLoadListener {
            override fun onAdLoaded(ad: PAGNativeAd) {
                bindNativeAd(ad)
            }

            override fun onError(code: Int, message: String) {
            }
        })
        // The reapply button skips the interstitial and goes straight to the dialer request.
        binding.ivHome.safeClick(500) {
            showInterstitialAd { backToHome() }
        }
        binding.tvMore.safeClick(500) {
            showInterstitialAd { navigateToPreview() }
        }
        binding.tvReApply.safeClick(500) {
            requestDefaultDialer()
        }
        binding.viewEveryone.safeClick(500) {
            showInterstitialAd { navigateToCallScreen() }
        }
        binding.layoutNativeAd.ivInfo.safeClick(500) {

        }
        binding.layoutNativeAd.adCallToAction.safeClick(500) {

        }
        // Tied to viewLifecycleOwner, so the callback is removed when the view is destroyed; while
        // it is active, back pops to home instead of doing the default back action.
        activity?.onBackPressedDispatcher?.let {
            it.addCallback(viewLifecycleOwner) {
                backToHome()
            }
        }
        // cp2: SuccessFail
        AppUtils.logEvent("cp2_SuccessFail_Show")
    }

    override fun initListeners(view: View) {
        // Posted to the main looper, so it runs after the current frame's work and closes any
        // dialog still showing from an earlier flow.
        executor.schedule {
            dismissDialog()
        }
    }

    /**
     * Both steps are posted to the main looper: the undelayed show runs first, and 1000 ms later
     * the dialog is dismissed and navigation starts.
     */
    private fun onPermissionsResult() {
        executor.execute {
            showLoadingDialog()
        }
        Log.d("TagHYUJJJJjM", callButton?.isAnimation.toString())
        Handler(Looper.getMainLooper()).postDelayed({
            dismissDialog()
            navigateWithDefaultButton()
        }, 1000L)
    }

    fun requestDefaultDialer() {
        AppUtils.logEvent("scPreview_VIEW_dialog_default")
        // The string "telecom" is the value of Context.TELECOM_SERVICE. If no manager is returned,
        // or this app is already the default dialer, the code skips to the "not supported" toast;
        // for example, tapping reapply after becoming the default shows only the toast.
        val manager = activity?.getSystemService("telecom") as TelecomManager?
        if (manager != null && context?.packageName != manager.defaultDialerPackage) {
            // On API 29 and above the role request is used only when the dialer role exists and is
            // not already held; otherwise the code falls through to the legacy change-dialer
            // intent.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val roleManager = context?.getSystemService(RoleManager::class.java) as RoleManager
                if (roleManager.isRoleAvailable(RoleManager.ROLE_DIALER) && !roleManager.isRoleHeld(RoleManager.ROLE_DIALER)) {
                    defaultDialerLauncher.launch(roleManager.createRequestRoleIntent(RoleManager.ROLE_DIALER))
                    return
                }
            }
            // The catch covers devices that have no activity for the change-dialer intent.
            try {
                val intent = Intent("android.telecom.action.CHANGE_DEFAULT_DIALER")
                intent.putExtra("android.telecom.extra.CHANGE_DEFAULT_DIALER_PACKAGE_NAME", context?.packageName)
                defaultDialerLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                AppUtils.logEvent("Device_Not_Support")
                Toast.makeText(context, activity?.getString(2131952262), Toast.LENGTH_SHORT).show()
            }
            return
        }
        AppUtils.logEvent("Device_Not_Support")
        try {
            Toast.makeText(context, activity?.getString(2131952262), Toast.LENGTH_SHORT).show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The local path shadows the image path field, so the field is left unchanged; the ad unit id
     * comes from the remote ad entry when one exists, or else from a string resource.
     */
    fun loadInterstitialAd() {
        val interOn = AppUtils.listAds.find { it.spaceName == "cp1_Color_Success_Inter" }
        var path = getString(2131951675)
        if (interOn != null) {
            path = interOn.id
        }
        admobInterstitialAds.loadAd(path, activity, prefUtil.isPremium()) { _, _ ->
        }
    }

    /**
     * A missing ad entry counts as on. The first callback loads the next ad and then runs action;
     * the second shows the loading dialog, and the last two dismiss it.
     */
    fun showInterstitialAd(action: () -> Unit) {
        val inter = AppUtils.listAds.find { it.spaceName == "cp1_Color_Success_Inter" }
        val status: Boolean = inter?.isOn ?: true
        activity?.let {
            admobInterstitialAds.showAd(childFragmentManager, status, it,
                lifecycle, {
                    loadInterstitialAd()
                    action()
                }, { showLoadingDialog() },
                { dismissDialog() },
                { dismissDialog() })
        }
    }

    private fun navigateToPreview() {
        val bundle = Bundle().apply {
            putParcelable("callButton", callButton)
            putString("path", path)
        }
        navigate(2131362146, 2131361869, bundle)
    }

    private fun navigateToCallScreen() {
        val bundle = Bundle().apply {
            putString("path", path)
            putParcelable("callButton", callButton)
            putInt("screen", screen)
            putInt("type", type)
        }
        navigate(2131362146, 2131361866, bundle)
    }

    /**
     * On API 26 and above the default button uses the "answer_1.json" and "cancel_1.json"
     * animations with zero drawable ids. Older versions look up the "answer_1" and "cancel_1"
     * drawables by name and pass null animations.
     */
    private fun navigateWithDefaultButton() {
        val bundle = Bundle()
        bundle.putString("path", path)
        bundle.putParcelable(
            "callButton",
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                    CallButton(
                        1, 0, 0,
                        "answer_1.json",
                        "cancel_1.json",
                        true,
                        false
                    )
                }

                else -> {
                    CallButton(
                        1,
                        getDrawableId("answer_1"),
                        getDrawableId("cancel_1"), null, null,
                        false,
                        false
                    )
                }
            }
        )
        val isPurchased = prefUtil.isPremium()
        // The same current-destination guard as navigate, which blocks a second navigation if the
        // screen has already changed.
        if (navController?.currentDestination?.id == 2131362146) {
            navController?.navigate(2131361868, bundle)
        }
    }

    private fun backToHome() {
        try {
            // Pops back to the home destination and keeps it on the stack; any exception, such as
            // when no NavController is found, is swallowed.
            androidx.navigation.fragment.NavHostFragment.findNavController(this).popBackStack(2131362170, false)
        } catch (e: Exception) {
        }
    }

    private fun bindNativeAd(ad: PAGNativeAd) {
        binding.layoutPangleAd.root.visible()
        // Cleared first so that a second loaded ad does not stack another media view into the
        // frame.
        binding.layoutPangleAd.flMedia.removeAllViews()
        binding.layoutPangleAd.flMedia.addView(ad.nativeAdData.mediaView)
        binding.layoutPangleAd.tvTitle.text = ad.nativeAdData.title
        binding.layoutPangleAd.tvDescription.text = ad.nativeAdData.description
        binding.layoutPangleAd.tvCallToAction.text = ad.nativeAdData.buttonText
        glide.load(ad.nativeAdData.icon.imageUrl).into(binding.layoutPangleAd.ivIcon)
    }

    /**
     * The message depends on AppUtils.isApplied. The dialog is shown only when it is not already
     * showing, and exceptions such as a lost window are caught.
     */
    fun showLoadingDialog() {
        try {
            if (AppUtils.isApplied) {
                bindingDialog.messageTextView.text = getString(2131951887)
            } else {
                bindingDialog.messageTextView.text = getString(2131952039)
            }
            if (permissionDialog?.isShowing == false) {
                permissionDialog?.show()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun dismissDialog() {
        try {
            if (permissionDialog?.isShowing == true) {
                permissionDialog?.dismiss()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    @SuppressLint("DiscouragedApi")
    fun getDrawableId(suffix: String): Int {
        val resources: Resources? = activity?.resources
        return resources?.getIdentifier(
            suffix, "drawable",
            activity?.packageName
        )!!
    }

    override fun onResume() {
        // The result of the file type check is not used
        when {
            path.endsWith(".gif") -> {
                true
            }
            path.endsWith(".png") -> {
                false
            }
            path.endsWith(".jpeg") -> {
                false
            }
            path.endsWith(".jpg") -> {
                false
            }
            else -> {
                false
            }
        }
        when {
            // Non-premium users see the ad frame. For premium users it becomes invisible rather
            // than gone, so the layout keeps its space.
            prefUtil.isPremium().not() -> binding.flAds.visible()
            else -> binding.flAds.invisible()
        }
        super.onResume()
    }
}
