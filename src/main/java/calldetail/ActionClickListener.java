/*
 * Each instance serves one button of the after-call screen, chosen by action, and invoke runs that
 * button's step using the fragment's own navigation, permission launcher and stored prefs.
 */
package calldetail;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

import androidx.core.content.ContextCompat;
import androidx.navigation.NavOptions;
import androidx.navigation.fragment.NavHostFragment;

import com.jalmezo.callscreen.ui.detail.DetailCallFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * The after-call screen's buttons: 0 home (the main theme screen, leaving the details off the
 * back stack), 1 call back (asks for CALL_PHONE first when it is not granted), other: a message
 * to the stored number.
 */
public final class ActionClickListener implements Function0 {
    public final DetailCallFragment fragment;
    public final int action;

    public ActionClickListener(DetailCallFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        DetailCallFragment fragment = this.fragment;
        switch (this.action) {
            case 0:
                // No arguments are passed; the pop is inclusive, so detailCallFragment itself is
                // removed along with anything above it before mainThemeFragment opens.
                NavHostFragment.findNavController(fragment).navigate(R.id.mainThemeFragment, null,
                        new NavOptions.Builder().setPopUpTo(R.id.detailCallFragment, true).build());
                break;
            case 1:
                if (ContextCompat.checkSelfPermission(fragment.requireContext(), Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED) {
                    fragment.callPhone();
                } else {
                    // Without the permission no call is placed here; the launcher asks for
                    // callPermissions instead.
                    fragment.callPermissionLauncher.launch(fragment.callPermissions);
                }
                break;
            default:
                // The number comes from the "phone" pref; when it is not stored the uri becomes
                // "smsto:" with no number.
                Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("smsto:" + fragment.prefUtil.preferences.getString("phone", "")));
                fragment.startActivity(intent);
                break;
        }
        return Unit.INSTANCE;
    }
}
