package androidx.activity;

import android.app.Dialog;

import androidx.fragment.app.FragmentActivity;

import app.allenor.DownloadCallback;

import com.jalmezo.callscreen.ui.category.CategoryFragment;
import com.jalmezo.callscreen.ui.customer.CustomerFragment;
import com.jalmezo.callscreen.ui.exit.ExitFragment;
import com.jalmezo.callscreen.ui.language.LanguageFragment;

/**
 * The delayed steps that the onboarding, exit and language screens post on the main thread.
 * 11: onboarding shows the loaded interstitial, then goes to the main theme screen; 12: the
 * gallery shows it, then goes on to the preview; 13: the exit screen closes the app; 14: the
 * language screen shows the loaded interstitial, then reopens MainActivity.
 */
public final class DelayedScreenStep implements Runnable {
    public final int kind;
    public final Object owner;

    public DelayedScreenStep(int kind, Object owner) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 11: {
                CategoryFragment categoryFragment = (CategoryFragment) this.owner;
                try {
                    Dialog dialog = categoryFragment.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception ignored) {
                }
                // DownloadCallback kind 1 goes on to the main theme screen once the ad closes.
                categoryFragment.getInterstitialAds().showAd(categoryFragment.getActivity(), new DownloadCallback(categoryFragment, 1));
                return;
            }
            case 12: {
                CustomerFragment customerFragment = (CustomerFragment) this.owner;
                try {
                    Dialog dialog = customerFragment.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception ignored) {
                }
                // DownloadCallback kind 2 goes on to the preview once the ad closes.
                customerFragment.getAdmobInterstitialAds().showAd(customerFragment.getActivity(), new DownloadCallback(customerFragment, 2));
                return;
            }
            case 13: {
                ExitFragment exitFragment = (ExitFragment) this.owner;
                FragmentActivity activity = exitFragment.getActivity();
                if (activity != null) {
                    activity.finishAffinity();
                }
                return;
            }
            default: {
                LanguageFragment languageFragment = (LanguageFragment) this.owner;
                try {
                    Dialog dialog = languageFragment.loadingDialog;
                    if (dialog != null) {
                        dialog.dismiss();
                    }
                } catch (Exception ignored) {
                }
                // DownloadCallback kind 3 reopens MainActivity once the ad closes.
                languageFragment.admobInterstitialAds.showAd(languageFragment.getActivity(), new DownloadCallback(languageFragment, 3));
                return;
            }
        }
    }
}
