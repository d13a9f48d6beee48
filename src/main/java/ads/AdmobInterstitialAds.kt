package ads

import android.app.Activity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import extensions.ViewUtils

/**
 * The interstitial of the other-version screens: loadAd keeps one ad of the unit id it is given,
 * showAd shows it. With the slot off or no ad loaded the screen goes on at once (eventLoad);
 * offline it is told so (noInternet); a shown ad reports its failure or its dismissal.
 */
class AdmobInterstitialAds {
    companion object {
        // One ad for all the screens that use this class.
        private var interstitialAd: InterstitialAd? = null

        @JvmStatic
        fun isAdAvailable() = interstitialAd != null
    }

    fun loadAd(idAds: String, activity: Activity?, isPremium: Boolean, onAdLoadedCallback: (InterstitialAd?, Boolean) -> Unit) {
        if (activity == null || isPremium || interstitialAd != null) return
        InterstitialAd.load(activity, idAds, AdRequest.Builder().build(), object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                interstitialAd = ad
                onAdLoadedCallback(ad, true)
            }

            override fun onAdFailedToLoad(loadAdError: LoadAdError) {
                interstitialAd = null
                onAdLoadedCallback(null, false)
            }
        })
    }

    fun showAd(
        fragmentManager: FragmentManager,
        isOn: Boolean,
        activity: Activity,
        lifecycle: Lifecycle,
        eventLoad: () -> Unit,
        noInternet: () -> Unit,
        onAdFailedToLoad: () -> Unit,
        onAdDismissedFullScreenContent: () -> Unit
    ) {
        val ad = interstitialAd
        if (!isOn || ad == null || !lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
            eventLoad()
            return
        }
        if (!ViewUtils.isNetworkAvailable(activity)) {
            noInternet()
            return
        }
        interstitialAd = null
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() = onAdDismissedFullScreenContent()

            override fun onAdFailedToShowFullScreenContent(adError: AdError) = onAdFailedToLoad()
        }
        ad.show(activity)
    }
}
