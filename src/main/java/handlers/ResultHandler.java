package handlers;

import androidx.activity.result.ActivityResultCallback;

import com.jalmezo.callscreen.ui.theme.ThemeFragment;

/**
 * Back from the Wi-Fi settings that the theme tab opened (kind 8): the themes and categories are
 * loaded again.
 */
public final class ResultHandler implements ActivityResultCallback {
    public final int kind;
    public final ThemeFragment fragment;

    public ResultHandler(int kind, ThemeFragment fragment) {
        this.kind = kind;
        this.fragment = fragment;
    }

    @Override
    public final void onActivityResult(Object result) {
        fragment.getHomeViewModel().refresh();
    }
}
