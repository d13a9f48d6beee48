/*
 * Full-screen preview where the user picks an answer and cancel call-button style over a
 * background image or looping video, then applies it as the call theme. initViews reads the "path"
 * and "callButton" arguments, fills the horizontal button list, wires the toolbar actions and back
 * press, loads a collapsible banner and preloads an interstitial. Tapping a list item replaces
 * selectedButton and redraws the large preview through updateCallButtons. Applying depends on the
 * shared AppConfig.pendingCallTheme flag, which onPause clears: when it is set, the choice and url
 * go to prefUtil, the default-dialer request starts, and the interstitial gates navigation to the
 * main screen; otherwise the call-theme dialog opens.
 */
package com.jalmezo.callscreen.ui.preview

import adapters.CallButtonAdapter
import ads.AdmobInterstitialAds
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.app.role.RoleManager
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.telecom.TelecomManager
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.navOptions
import androidx.recyclerview.widget.LinearLayoutManager
import app.fragments.BaseBindingFragment as BaseFragment
import com.bumptech.glide.RequestManager
import com.jalmezo.callscreentheme.colortheme.R
import com.jalmezo.callscreen.model.CallButton
import com.google.android.gms.ads.AdListener
import com.google.android.gms.ads.LoadAdError
import databinding.DialogLayoutBinding
import databinding.DialogLayoutGvBinding
import databinding.PreviewNewBinding
import dialogs.CallThemeDialogs
import androidx.activity.result.contract.ActivityResultContracts
import app.callscreen.DialerRoleUtil as DialerRoles
import app.billing.AppState as AppConfig
import app.billing.ConsentHelper as GoogleMobileAdsConsentManager
import app.billing.PrefsStore as PrefUtil
import extensions.ViewUtils
import extensions.throttleClick
import androidx.activity.addCallback
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver

@SuppressLint(value = ["UseCompatLoadingForDrawables", "SetTextI18n"])
class PreviewNewFragment(
    private val glide: RequestManager,
    private val prefUtil: PrefUtil,
    private val admobInterstitialAds: AdmobInterstitialAds,
    googleMobileAdsConsentManager: GoogleMobileAdsConsentManager
) : BaseFragment<PreviewNewBinding>(PreviewNewBinding::inflate) {

    /**
     * Button currently previewed and written to prefs on apply; replaced whenever a list item is
     * tapped.
     */
    private var selectedButton: CallButton? = null
    /**
     * Non-cancelable progress dialog built in initViews; each interstitial outcome in
     * showInterstitialAd dismisses it, so that method must not run before initViews.
     */
    private lateinit var dialog: Dialog
    private lateinit var bindingDialog: DialogLayoutBinding
    private var showAds = false
    private var adapter: CallButtonAdapter? = null
    /**
     * When set before initViews, this overrides the "callButton" argument as the initial
     * selection.
     */
    var pendingButton: CallButton? = null

    /**
     * Background source from the "path" argument; an .mp4 or .MP4 suffix switches onResume to
     * video playback, and the same value is saved on apply.
     */
    var url = ""
    private val callButtons = arrayListOf<CallButton>()

    override fun onPause() {
        // Clearing the flag here means that after any pause, apply shows the call-theme dialog
        // instead of saving until the flag is set again.
        AppConfig.pendingCallTheme = false
        super.onPause()
    }

    override fun onResume() {
        // Only the lowercase and all-caps forms match, so "clip.Mp4" stays on the image path; the
        // player loops via the prepared listener, and any setup exception is ignored, leaving the
        // view as it is.
        if (url.contains(".mp4") || url.contains(".MP4")) {
            ViewUtils.hide(binding.ivBg)
            ViewUtils.show(binding.playerView)
            binding.playerView.apply {
                try {
                    setOnPreparedListener { mp -> mp.isLooping = true }
                    setVideoURI(Uri.parse(url))
                    start()
                } catch (e: Exception) {
                }
            }
        }
        // Banner visibility is adjusted here only when showAds is true; premium users get the
        // container set invisible, everyone else shown.
        if (showAds) {
            if (prefUtil.isPremium()) {
                ViewUtils.invisible(binding.flAds)
            } else ViewUtils.show(binding.flAds)
        }
        super.onResume()
    }

    @SuppressLint("MissingPermission", "UseCompatLoadingForDrawables")
    override fun initListeners(view: View) {
    }

    private val permissions = arrayOf(Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE)

    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) { results ->
    }

    private val dialerLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (result.resultCode == Activity.RESULT_OK) {
                } else {
                    Toast.makeText(context, getString(R.string.permission_denied_dialer), Toast.LENGTH_SHORT).show()
                }
            } else {
                val telecomManager = activity?.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
                if (telecomManager == null || context?.packageName != telecomManager.defaultDialerPackage) {
                    Toast.makeText(context, getString(R.string.permission_denied_dialer), Toast.LENGTH_SHORT).show()
                }
            }
        }

    /**
     * Valid only after initViews assigns bindingDialog; earlier access throws
     * UninitializedPropertyAccessException.
     */
    private fun getBindingDialog(): DialogLayoutBinding {
        return bindingDialog ?: throw UninitializedPropertyAccessException("bindingDialog")
    }

    override fun initViews(view: View) {
        // With no arguments bundle, the safe call yields null and toString() turns it into the
        // text "null", so url is then non-empty and no error dialog appears.
        url = arguments?.getString("path", "").toString()
        glide.load(url)
            .into(binding.ivBg)

        // An empty path means there is no background to preview: a blocking dialog is shown whose
        // close button ends every activity in the task via finishAffinity.
        if (url.isEmpty()) {
            context?.let {
                val view = LayoutInflater.from(it).inflate(R.layout.dialog_layout_gv, null)

                val builder = AlertDialog.Builder(it).setView(view)
                var dialog = builder.create()
                dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

                if (!dialog.isShowing) {
                    try {
                        dialog.show()
                    } catch (_: Exception) {
                    }
                }

                val dialogBinding = DialogLayoutGvBinding.bind(view)
                dialogBinding.btnClose.throttleClick(500) {
                    dialog.dismiss()
                    activity?.finishAffinity()
                }
            }
        }
        // If pendingButton is null, the "callButton" argument must exist, or the !! throws a
        // NullPointerException.
        selectedButton = pendingButton ?: arguments?.getParcelable<CallButton>("callButton")!!

        updateCallButtons()

        binding.apply {
            ivClose.throttleClick(500) {
                AppConfig.logEvent("cp2_EditTheme_Shutdown")
                activity?.finish()
            }

            ivPreview.throttleClick(500) {
                findNavController().navigate(PreviewNewFragmentDirections.actionPreviewToPreviewScreen())
            }

            tvApply.throttleClick(500) { onApplyClicked() }

            // Hands tab index 1 to the previous back-stack entry through its SavedStateHandle,
            // then pops back to previewScreenFragment, keeping that destination on the stack.
            tvEdit.throttleClick(500) {
                AppConfig.logEvent("cp2_EditTheme_Edit")
                AppConfig.isExit = false
                findNavController().previousBackStackEntry?.savedStateHandle?.set("EXTRA_TAB_INDEX", 1)
                findNavController().popBackStack(R.id.previewScreenFragment, false)
            }
        }

        // Registered against viewLifecycleOwner, so the callback is removed along with this
        // fragment's view.
        activity?.onBackPressedDispatcher?.let {
            it.addCallback(viewLifecycleOwner) {
                AppConfig.logEvent("cp2_EditTheme_Shutdown")
                activity?.finish()
            }
        }

        val viewDialog = LayoutInflater.from(activity).inflate(R.layout.dialog_layout, null)

        val builder = AlertDialog.Builder(activity).setView(viewDialog).setCancelable(false)
        dialog = builder.create()
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        bindingDialog = DialogLayoutBinding.bind(viewDialog)

        ViewUtils.animate(getBindingDialog().circularSeekBar)

        getBindingDialog().tvTitle.text =
            if (prefUtil.isDark()) getString(R.string.sync_theme_color) else getString(R.string.sync_theme)

        // Remote ad config is matched by space name; when no entry matches, the bundled resource
        // id is used.
        val ads = AppConfig.ads.firstOrNull { it.spaceName == "cp1_Color_Exit_BannerCollap" }

        var idAds = getString(R.string.id_Banner_DonAnSau)

        if (ads != null) {
            idAds = ads.id
        }

        // The condition is true when no entry exists or its isOn is true; only an entry with isOn
        // false skips the banner.
        if (ads?.isOn != false) {
            Log.d("TAGBDBDNDN", "a")

            val adSize: com.google.android.gms.ads.AdSize? = activity?.let { ViewUtils.getAdSize(it) }

            // The "collapsible" = "bottom" extra is passed to the AdMob adapter so the banner is
            // requested as a bottom-collapsing one.
            val extras = Bundle()
            extras.putString("collapsible", "bottom")
            val requestBuilder = com.google.android.gms.ads.AdRequest.Builder()
            requestBuilder.addNetworkExtrasBundle(com.google.ads.mediation.admob.AdMobAdapter::class.java, extras)
            val adRequest = requestBuilder.build()
            val gAds2: com.google.android.gms.ads.AdView? = context?.let { com.google.android.gms.ads.AdView(it) }
            // The AdView is destroyed on the view lifecycle's ON_DESTROY so it does not outlive
            // the fragment's view.
            gAds2?.let { adView ->
                viewLifecycleOwner.lifecycle.addObserver(LifecycleEventObserver { _, event ->
                    if (event == Lifecycle.Event.ON_DESTROY) adView.destroy()
                })
            }
            if (adSize != null && gAds2 != null) {
                gAds2.setAdSize(adSize)
            }
            ViewUtils.show(binding.flAds)
            gAds2?.setAdUnitId(idAds)
            gAds2?.loadAd(adRequest)
            gAds2?.setAdListener(object : AdListener() {
                override fun onAdLoaded() {
                    super.onAdLoaded()
                    // Clearing first leaves exactly one AdView in the container on each load; on
                    // failure the container is emptied instead.
                    binding.flAds.removeAllViews()
                    binding.flAds.addView(gAds2)
                }

                override fun onAdFailedToLoad(adError: LoadAdError) {
                    super.onAdFailedToLoad(adError)
                    binding.flAds.removeAllViews()
                }

                override fun onAdImpression() {
                    super.onAdImpression()
                }
            })
        }

        loadInterstitialAd()
        // onClick makes the tapped item the selection and refreshes the preview; onClickManage
        // sends non-premium users to the premium screen and does nothing for premium users.
        adapter = CallButtonAdapter(
            glide,
            onClick = {
                selectedButton = it
                updateCallButtons()
            },
            onClickManage = {
                if (prefUtil.isPremium()) {
                } else findNavController().navigate(R.id.previewToPremium)
            }
        )

        binding.rvCallButtons.apply {
            layoutManager =
                LinearLayoutManager(activity, LinearLayoutManager.HORIZONTAL, false)
            adapter = this@PreviewNewFragment.adapter
        }

        // Ids count down, so index 0 is the highest id; on API 26+ id 5 yields "answer_5.json" and
        // "cancel_5.json" with zero drawable ids and the animation flag true.
        callButtons.clear()
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            (69 downTo 1).forEach {
                val answer = "answer_$it.json"
                val cancel = "cancel_$it.json"
                callButtons.add(CallButton(it, 0, 0, answer, cancel, true, false))
            }
        } else
            (22 downTo 1).forEach {
                callButtons.add(
                    CallButton(
                        it,
                        getDrawableResId("answer_$it"),
                        getDrawableResId("cancel_$it"), null, null,
                        false,
                        false
                    )
                )
            }

        // selectedButton must be non-null here, or the !! throws; the list submitted next holds
        // ids 69 down to 48 on API 26+ and 22 down to 1 below, so a selected id outside that range
        // is not among the items.
        adapter?.selectedId = selectedButton?.id!!

        // Shows 22 of the generated buttons
        adapter?.submitList(callButtons.toList().subList(0, 22))

        AppConfig.logEvent("cp2_EditTheme_Show")
    }

    /**
     * Redraws the large answer and cancel preview from selectedButton, using the JSON animations
     * on API 26+ and the drawable ids on older versions.
     */
    private fun updateCallButtons() {
        val hide = binding
        val currentSdk = android.os.Build.VERSION.SDK_INT
        val lvCancel = hide.lvCancel
        val lvAnswer = hide.lvAnswer
        val ivCancel = hide.ivCancel
        val ivAnswer = hide.ivAnswer
        // On API 26+ the JSON names from selectedButton are handed to the animation views and both
        // animations are restarted.
        if (currentSdk >= android.os.Build.VERSION_CODES.O) {
            ViewUtils.hide(ivAnswer)
            ViewUtils.hide(ivCancel)
            lvAnswer.setAnimation(selectedButton?.jsonAnswer)
            lvCancel.setAnimation(selectedButton?.jsonCancel)
            lvAnswer.playAnimation()
            lvCancel.playAnimation()
        } else {
            ViewUtils.show(ivAnswer)
            ViewUtils.show(ivCancel)
            ViewUtils.hide(lvAnswer)
            ViewUtils.hide(lvCancel)
            // Any exception from setting the drawables is ignored, so the previous images remain.
            try {
                selectedButton?.let { ivAnswer.setImageResource(it.answer) }
                selectedButton?.let { ivCancel.setImageResource(it.cancel) }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * getIdentifier returns 0 when no drawable has that name; the !! throws only when the fragment
     * has no activity.
     */
    private fun getDrawableResId(name: String): Int {
        return activity?.resources?.getIdentifier(
            name,
            "drawable",
            activity?.packageName
        )!!
    }

    /**
     * Preloads the edit interstitial; it runs from initViews and again after each dismissal so the
     * next show has an ad ready.
     */
    private fun loadInterstitialAd() {
        val ads = AppConfig.ads.firstOrNull { it.spaceName == "cp1_Color_Edit_Inter" }

        var idAds = getString(R.string.id_inter_DonAnSau)

        if (ads != null) {
            idAds = ads.id
        }

        admobInterstitialAds.loadAd(idAds, activity, prefUtil.isDark(), onAdLoadedCallback = { _, _ ->
        })
    }

    @SuppressLint("ObsoleteSdkInt", "QueryPermissionsNeeded")
    private fun requestDefaultDialer() {
        // Continues only when this app is not already the default dialer; only when there is no
        // TelecomManager is a "not supported" toast shown.
        val telecomManager = activity?.getSystemService(Context.TELECOM_SERVICE) as TelecomManager?
        if (telecomManager != null && context?.packageName != telecomManager.defaultDialerPackage) {

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // The cast throws if the fragment is detached and context is null.
                val roleManager = context?.getSystemService(RoleManager::class.java) as RoleManager
                // When the role path is launched, the method returns so the legacy
                // change-default-dialer intent is not also sent.
                if (DialerRoles.isDialerRoleAvailable(roleManager) && !DialerRoles.isDialerRoleHeld(roleManager)) {
                    dialerLauncher.launch(DialerRoles.requestDialerRole(roleManager))
                    return
                }
            }

            // Reached below API 29, or when the dialer role is unavailable or already held; a
            // device with no activity for this action gets the logged event and toast.
            try {
                val intent = Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER)
                    .putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, context?.packageName)
                dialerLauncher.launch(intent)
            } catch (e: ActivityNotFoundException) {
                AppConfig.logEvent("Device_Not_Support")
                Toast.makeText(context, activity?.getString(R.string.device_not_support), Toast.LENGTH_SHORT).show()
            }
        } else if (telecomManager == null)
            try {
                Toast.makeText(context, activity?.getString(R.string.device_not_support), Toast.LENGTH_SHORT).show()
            } catch (_: Exception) {
            }
    }

    /**
     * isOn defaults to true when no config entry exists; a missing activity skips the ad and
     * eventCallback entirely.
     */
    private fun showInterstitialAd(eventCallback: () -> Unit) {
        val ads = AppConfig.ads.firstOrNull { it.spaceName == "cp1_Color_Edit_Inter" }

        var isOn = true
        if (ads != null) {
            isOn = ads.isOn
        }

        activity?.let { activity ->
            Log.d("TABBDNDNDN", "b")
            // Only the noInternet path dismisses the progress dialog without running
            // eventCallback; load failure and dismissal both run it, and dismissal also preloads
            // the next ad.
            admobInterstitialAds.showAd(
                childFragmentManager, isOn, activity, lifecycle,
                eventLoad = { eventCallback() },
                noInternet = {
                    if (dialog.isShowing) {
                        try {
                            dialog.dismiss()
                        } catch (e: Exception) {
                        }
                    }
                    context?.let { Toast.makeText(it, it.getString(R.string.no_internet), Toast.LENGTH_SHORT).show() }
                },
                onAdFailedToLoad = {
                    if (dialog.isShowing) {
                        try {
                            dialog.dismiss()
                        } catch (e: Exception) {
                        }
                    }
                    eventCallback()
                }, onAdDismissedFullScreenContent = {
                    if (dialog.isShowing) {
                        try {
                            dialog.dismiss()
                        } catch (e: Exception) {
                        }
                    }
                    eventCallback()
                    loadInterstitialAd()
                })
        }
    }

    /**
     * The saved-prefs path and the dialog path are chosen by AppConfig.pendingCallTheme, which
     * onPause resets to false.
     */
    private fun onApplyClicked() {
        if (AppConfig.pendingCallTheme) {
            // All five button fields are stored together so the JSON and drawable variants stay
            // consistent.
            selectedButton?.let {
                prefUtil.setAnswer(it.answer)
                prefUtil.setCancel(it.cancel)
                prefUtil.setJsonAnswer(it.jsonAnswer)
                prefUtil.setJsonCancel(it.jsonCancel)
                prefUtil.setAnimation(it.isAnimation)
            }
            prefUtil.saveUrl(url)

            // The default-dialer request is launched before the interstitial, so both can be in
            // flight at once.
            requestDefaultDialer()

            showInterstitialAd {
                AppConfig.isExit = false
                // The nested posts delay navigation by 350 ms plus 500 ms, 850 ms in all, and the
                // isAdded check avoids navigating after the fragment has been removed.
                Handler(Looper.getMainLooper()).postDelayed({
                    Handler(Looper.getMainLooper()).postDelayed({
                        if (!isAdded) return@postDelayed
                        // Opens the main screen on tab index 2 and pops previewScreenFragment
                        // inclusively, so back does not return to this preview.
                        findNavController().navigate(R.id.fragment_app, Bundle().also {
                            it.putInt("EXTRA_TAB_INDEX", 2)
                        }, navOptions {
                            popUpTo(R.id.previewScreenFragment) {
                                inclusive = true
                            }
                        })
                    }, 500)
                }, 350)
            }
        } else {
            // When the flag is not set, nothing is saved; the call-theme dialog opens, and its
            // premium button leads to the premium screen.
            activity?.let { activity ->
                AppConfig.logEvent("cp2_DialogCallTheme_Show")
                context?.let { context ->
                    CallThemeDialogs.show(
                        context = context,
                        activity = activity,
                        lifecycle = lifecycle,
                        prefUtil = prefUtil,
                        onPremiumClicked = {
                            findNavController().navigate(R.id.previewToPremium)
                        },
                        onSyncNowClicked = {

                        }
                    )
                }
            }
        }
    }
}
