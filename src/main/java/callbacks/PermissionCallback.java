package callbacks;

import androidx.activity.result.ActivityResultCallback;

import com.jalmezo.callscreen.ui.customer.CustomerFragment;
import com.jalmezo.callscreen.ui.detail.DetailCallFragment;

import java.util.Map;

/**
 * Results of the screens' permission requests, by kind: 5 is the gallery's media permissions, 6 the
 * after-call screen's CALL_PHONE request.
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
