package app.ui;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalmezo.callscreen.model.Theme;
import com.jalmezo.callscreen.ui.background.AlleNorFragment;
import com.jalmezo.callscreen.ui.battery.preview.PreviewBatteryFragment;
import com.jalmezo.callscreen.ui.category.CategoryFragment;
import com.jalmezo.callscreen.ui.customer.CustomerFragment;

import kotlin.jvm.functions.Function0;

/**
 * Runs a screen's next step once its fragment is resumed again after an interstitial closed.
 * Each kind acts on the first ON_RESUME only and removes itself first: 1 starts the charging
 * service of PreviewBatteryFragment, 2 leaves CategoryFragment for the main theme, 3 opens the
 * preview from CustomerFragment, 4 opens the theme's url in AlleNorFragment, and any other kind
 * runs the action it was given.
 */
public final class FragmentCallback implements LifecycleEventObserver {
    public final int kind;
    public final Fragment fragment;
    public final Object payload;

    public FragmentCallback(int kind, Fragment fragment) {
        this(fragment, kind, null);
    }

    public FragmentCallback(Fragment fragment, int kind, Object payload) {
        this.kind = kind;
        this.fragment = fragment;
        this.payload = payload;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event != Lifecycle.Event.ON_RESUME) {
            return;
        }
        this.fragment.getLifecycle().removeObserver(this);
        switch (this.kind) {
            case 1:
                ((PreviewBatteryFragment) this.fragment).saveUrlAndStartService();
                return;
            case 2:
                ((CategoryFragment) this.fragment).navigateToMainTheme();
                return;
            case 3:
                ((CustomerFragment) this.fragment).navigateToPreview();
                return;
            case 4:
                ((AlleNorFragment) this.fragment).openPreview(((Theme) this.payload).getUrl());
                return;
            default:
                ((Function0) this.payload).invoke();
                return;
        }
    }
}
