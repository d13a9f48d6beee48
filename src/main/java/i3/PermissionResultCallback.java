package i3;

import androidx.activity.result.ActivityResultCallback;

import com.jalmezo.callscreen.ui.theme.ThemeExploreFragment;

import java.util.Map;

/**
 * The media-permission answer of ThemeExploreFragment: with every permission granted and a link
 * waiting, the link is handled.
 */
public final class PermissionResultCallback implements ActivityResultCallback<Map<String, Boolean>> {
    public final ThemeExploreFragment fragment;

    public PermissionResultCallback(ThemeExploreFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onActivityResult(Map<String, Boolean> result) {
        if (!result.containsValue(Boolean.FALSE) && fragment.pendingUrl.length() > 0) {
            fragment.handleUrlClick();
        }
    }
}
