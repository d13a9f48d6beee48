/*
 * Runs one of several UI updates on the main theme screen, chosen by the id fixed at construction,
 * mostly in response to network changes. These updates swap the no-internet panel with the
 * fragment container, load banner ads after consent and consume the pending refresh flag set when
 * the user went to Wi-Fi settings. The networkRegistered flag is set once the network is
 * available, and it lets the check in case 0 skip showing the offline panel.
 */
package app.maintheme;

import android.view.View;

import android.content.Context;
import android.util.Log;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.FragmentActivity;

import app.billing.AppState;
import app.billing.ConsentHelper;
import app.binding.FragmentMainThemeBinding;
import app.constraints.ConstraintNetworkCallback;
import extensions.ViewUtils;

import com.jalmezo.callscreen.ui.theme.MainThemeFragment;

public final class ThemeViewUpdater implements Runnable {
    public final int actionId;
    public final MainThemeFragment fragment;

    public ThemeViewUpdater(MainThemeFragment mainThemeFragment, int i) {
        this.actionId = i;
        this.fragment = mainThemeFragment;
    }

    @Override
    public final void run() {
        int i = this.actionId;
        MainThemeFragment mainThemeFragment = this.fragment;
        switch (i) {
            case 0:
                // Shows the offline panel only if no network-available update has arrived yet;
                // once case 2 has run, this case does nothing.
                if (!mainThemeFragment.networkRegistered) {
                    ConstraintLayout clNoInternet = ((FragmentMainThemeBinding) mainThemeFragment.getBinding()).clNoInternet;
                    ViewUtils.showView(clNoInternet);
                    FrameLayout layoutFragmentContainer = ((FragmentMainThemeBinding) mainThemeFragment.getBinding()).layoutFragmentContainer;
                    layoutFragmentContainer.setVisibility(View.GONE);
                    Log.e("TAGAHAHAHAH", "init: hide handler");
                }
                break;
            case 1:
                mainThemeFragment.loadBannerAds();
                break;
            case 2:
                // Network became available.
                mainThemeFragment.networkRegistered = true;
                ConstraintLayout clNoInternet2 = ((FragmentMainThemeBinding) mainThemeFragment.getBinding()).clNoInternet;
                clNoInternet2.setVisibility(View.GONE);
                FrameLayout layoutFragmentContainer2 = ((FragmentMainThemeBinding) mainThemeFragment.getBinding()).layoutFragmentContainer;
                ViewUtils.showView(layoutFragmentContainer2);
                Context contextActivity = mainThemeFragment.getActivity();
                if (contextActivity != null) {
                    // Reads the IAB TCF gdprApplies value from the default shared preferences
                    // file. A value of 0 means GDPR does not apply, so banners load without
                    // gathering consent. A missing key yields -1 and, like 1, takes the consent
                    // path.
                    if (contextActivity.getSharedPreferences(contextActivity.getPackageName() + "_preferences", 0).getInt("IABTCF_gdprApplies", -1) == 0) {
                        mainThemeFragment.loadBannerAds();
                    } else {
                        FragmentActivity activity = mainThemeFragment.getActivity();
                        if (activity != null) {
                            ThemeFragmentCallback consentListener = new ThemeFragmentCallback(mainThemeFragment);
                            ConsentHelper consentHelper = mainThemeFragment.googleMobileAdsConsentManager;
                            // gatherConsent reports back through ThemeFragmentCallback.onResult,
                            // which loads banners if ads are allowed; the check right after it
                            // loads them at once when ad requests are already permitted.
                            consentHelper.gatherConsent(activity, consentListener);
                            if (consentHelper.canRequestAds()) {
                                AppState.adsAllowed = consentHelper.canRequestAds();
                                AppState.logEvent("scSplash_UMP");
                                mainThemeFragment.loadBannerAds();
                            }
                        }
                    }
                }
                // A refresh requested before opening the Wi-Fi settings runs once on reconnect,
                // and then the flag is cleared.
                if (AppState.refreshPending) {
                    mainThemeFragment.getHomeViewModel().refresh();
                    AppState.refreshPending = false;
                }
                break;
            case 3:
                // Network lost.
                // Losing the network drops any pending refresh, so a later reconnect will not
                // refresh.
                AppState.refreshPending = false;
                ConstraintLayout clNoInternet3 = ((FragmentMainThemeBinding) mainThemeFragment.getBinding()).clNoInternet;
                ViewUtils.showView(clNoInternet3);
                Log.e("TAGAHAHAHAH", "init: lost");
                FrameLayout layoutFragmentContainer3 = ((FragmentMainThemeBinding) mainThemeFragment.getBinding()).layoutFragmentContainer;
                layoutFragmentContainer3.setVisibility(View.GONE);
                break;
            case 4:
                // Chains through the ad check to action 18, which dispatches task 5.
                mainThemeFragment.checkAdAndRun(new ThemeFragmentAction(mainThemeFragment, 18));
                break;
            default:
                // Any id other than 0 to 4 shows a fixed download-failure toast.
                Toast.makeText(mainThemeFragment.getContext(), "Download failed", Toast.LENGTH_SHORT).show();
                break;
        }
    }
}
