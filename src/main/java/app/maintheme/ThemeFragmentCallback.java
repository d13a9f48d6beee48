/*
 * Handles two asynchronous results for the main theme screen: the multi-permission request result
 * and the ad consent form result. After the permission request it does one of three things: shows
 * the storage dialog, opens a theme preview for a remote theme, or starts the ad-gated local flow.
 */
package app.maintheme;

import android.content.Context;
import android.os.Build;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import app.billing.AppState;
import app.billing.ConsentResultListener;
import app.helper.ViewFinder;
import extensions.ViewUtils;
import app.util.AppUtils;

import androidx.activity.result.ActivityResultCallback;

import com.jalmezo.callscreen.ui.theme.MainThemeFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.text.StringsKt;

import com.google.android.ump.FormError;

public final class ThemeFragmentCallback implements ActivityResultCallback<java.util.Map<String, Boolean>>, ConsentResultListener {
    public final MainThemeFragment fragment;

    public ThemeFragmentCallback(MainThemeFragment mainThemeFragment) {
        this.fragment = mainThemeFragment;
    }

    // Receives the result of the storage / media permission request.
    @Override
    public final void onActivityResult(java.util.Map<String, Boolean> obj) {
        MainThemeFragment mainThemeFragment = this.fragment;
        int sdkInt = Build.VERSION.SDK_INT;
        // API 33 and later check the media permission set and earlier versions check the storage
        // set; the same split chooses which action pair the deny dialog uses.
        String[] permissions = sdkInt >= 33 ? mainThemeFragment.mediaPermissions : mainThemeFragment.storagePermissions;
        boolean allGranted = true;
        // The result map is not read; each permission is re-checked on the fragment, stopping at
        // the first one missing. An empty permission array counts as all granted.
        for (String permission : permissions) {
            if (!ViewFinder.isPermissionGranted(mainThemeFragment, permission)) {
                allGranted = false;
                break;
            }
        }
        if (!allGranted) {
            Context context = mainThemeFragment.getContext();
            // With no context the dialog is skipped, but the denial is still logged.
            if (context != null) {
                if (sdkInt >= 33) {
                    AppUtils.showStorageDialog(context, new ThemeFragmentAction(mainThemeFragment, 12), new ThemeFragmentAction(mainThemeFragment, 13));
                } else {
                    AppUtils.showStorageDialog(context, new ThemeFragmentAction(mainThemeFragment, 14), new ThemeFragmentAction(mainThemeFragment, 15));
                }
            }
            AppState.logEvent("Storage_Deny");
            return;
        }
        // A source that starts with https (case-sensitive) is remote, so the preview opens only
        // while the network is available. Anything else, e.g. a local path, goes through the
        // loading dialog and the ad check to action 11.
        if (StringsKt.startsWith(mainThemeFragment.lastCollapsiblePosition, "https", false)) {
            FragmentActivity activity = mainThemeFragment.getActivity();
            if ((activity == null || !ViewUtils.isNetworkAvailable(activity)) ? false : true) {
                ViewFinder.openThemePreview(mainThemeFragment);
            } else {
                Toast.makeText(mainThemeFragment.getContext(), R.string.no_network_connection, Toast.LENGTH_SHORT).show();
            }
        } else {
            mainThemeFragment.showLoadingDialog();
            mainThemeFragment.checkAdAndRun(new ThemeFragmentAction(mainThemeFragment, 11));
        }
        AppState.logEvent("Storage_Allow");
    }

    @Override
    public final void onResult(FormError error) {
        MainThemeFragment mainThemeFragment = this.fragment;
        // The error argument is ignored; banners load only if consent now allows ad requests.
        if (mainThemeFragment.googleMobileAdsConsentManager.canRequestAds()) {
            mainThemeFragment.loadBannerAds();
        }
    }
}
