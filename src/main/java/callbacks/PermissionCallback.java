package callbacks;

import androidx.activity.result.ActivityResultCallback;
import androidx.fragment.app.FragmentActivity;

import com.jalmezo.callscreen.ui.contact.ContactFragment;
import com.jalmezo.callscreen.ui.customer.CustomerFragment;

import contactlist.ContactListCallback;
import com.jalmezo.callscreen.ui.detail.DetailCallFragment;

import java.util.Map;

/**
 * Results of the screens' permission requests, by kind: 4 is the contacts screen's READ_CONTACTS and
 * CALL_PHONE, 5 the gallery's media permissions, 6 the after-call screen's CALL_PHONE request.
 */
public final class PermissionCallback implements ActivityResultCallback {
    public final int kind;
    public final Object target;

    public PermissionCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 4: {
                // With READ_CONTACTS granted the contacts load; else the list stays empty.
                ContactFragment fragment = (ContactFragment) this.target;
                FragmentActivity activity = fragment.getActivity();
                if (activity != null && Boolean.TRUE.equals(((Map) result).get("android.permission.READ_CONTACTS"))) {
                    fragment.getHomeViewModel().loadIap(activity, new ContactListCallback(fragment, 1));
                }
                return;
            }
            case 5:
                // Every media permission granted: the gallery loads; else the screen stays empty.
                if (!((Map) result).containsValue(Boolean.FALSE)) {
                    ((CustomerFragment) this.target).loadInitialData();
                }
                return;
            case 6:
                // Granted or not: callPhone falls back to the dialer when the direct call fails.
                ((DetailCallFragment) this.target).callPhone();
                return;
            default:
                return;
        }
    }
}
