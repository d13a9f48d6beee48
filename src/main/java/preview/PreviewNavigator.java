package preview;

import android.app.Activity;
import android.app.role.RoleManager;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.telecom.TelecomManager;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import app.callscreen.DialerRoleUtil;
import app.callscreen.PreviewRunnable;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.nativead.NativeAd;
import com.jalmezo.callscreen.ui.preview.PreviewFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import views.ViewFinder;

/**
 * Static steps the preview screen hands off (leaving, the history entry of an applied theme, the
 * contacts choice, the default-dialer request), and the native ad load the language and success
 * screens start.
 */
public final class PreviewNavigator {
    private PreviewNavigator() {
    }

    /**
     * Leaves the preview for the screen it was opened from.
     */
    public static void navigateBack(PreviewFragment fragment) {
        ViewFinder.findNavController(fragment).popBackStack();
    }

    /**
     * Records the applied theme in history: PreviewRunnable 1 loads the history list, and
     * PreviewCallbackAction 0 saves the theme unless the same media and answer button are there.
     */
    public static void applyTheme(PreviewFragment fragment) {
        new Handler(Looper.getMainLooper()).post(new PreviewRunnable(fragment, 1));
    }

    /**
     * "Contacts" in the set-theme sheet: the theme goes to the contact screen, which applies it to
     * the contacts chosen there.
     */
    public static void onApplyCancelled(PreviewFragment fragment) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("callButton", fragment.callButton);
        bundle.putString("path", fragment.mediaPath);
        NavController navController = fragment.navController;
        NavDestination destination = navController != null ? navController.getCurrentDestination() : null;
        if (destination != null && destination.getId() == R.id.previewFragment) {
            navController.navigate(R.id.contactFragment, bundle);
        }
    }

    /**
     * Asks to become the default phone app; the answer reaches PreviewResultCallback 1. Through
     * RoleManager where the dialer role exists, else through TelecomManager's change-dialer screen.
     */
    public static void requestDefaultDialer(PreviewFragment fragment) {
        Context context = fragment.getContext();
        if (context == null) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            RoleManager roleManager = (RoleManager) context.getSystemService(Context.ROLE_SERVICE);
            if (roleManager != null && DialerRoleUtil.isDialerRoleAvailable(roleManager)) {
                fragment.callPermissionLauncher.launch(DialerRoleUtil.requestDialerRole(roleManager));
                return;
            }
        }
        Intent intent = new Intent(TelecomManager.ACTION_CHANGE_DEFAULT_DIALER);
        intent.putExtra(TelecomManager.EXTRA_CHANGE_DEFAULT_DIALER_PACKAGE_NAME, context.getPackageName());
        fragment.callPermissionLauncher.launch(intent);
    }

    /**
     * Loads one native ad; the callback hears both the loaded ad and the failure.
     */
    public static void showPreview(Activity activity, AdListener callback, String adUnitId) {
        new AdLoader.Builder(activity, adUnitId)
                .forNativeAd((NativeAd.OnNativeAdLoadedListener) callback)
                .withAdListener(callback)
                .build()
                .loadAd(new AdRequest.Builder().build());
    }

    public static void showNativeAd(Activity activity, AdListener callback, String adUnitId) {
        showPreview(activity, callback, adUnitId);
    }
}
