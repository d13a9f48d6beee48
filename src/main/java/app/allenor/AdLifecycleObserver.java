/*
 * Forwards a host lifecycle's resume, pause and destroy events to a banner AdView, so the ad
 * pauses while the screen is in the background and is released when the screen is destroyed.
 * AlleNorTask builds and loads the banner, then registers one instance on the fragment's lifecycle
 * with kind 0. The kind field picks a branch, but every branch maps events the same way: ON_RESUME
 * calls onResume, ON_PAUSE calls onPause, ON_DESTROY calls onDestroy, and any other event does
 * nothing.
 */
package app.allenor;

import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.jalmezo.callscreen.ui.background.AlleNorFragment;
import com.jalmezo.callscreen.ui.battery.preview.PreviewBatteryFragment;
import com.jalmezo.callscreen.ui.button.ButtonDetailFragment;
import com.jalmezo.callscreen.ui.customer.CustomerFragment;
import com.jalmezo.callscreen.ui.detail.DetailCallFragment;
import com.jalmezo.callscreen.ui.preview.PreviewFragment;
import com.jalmezo.callscreen.ui.success.SuccessFragment;
import com.jalmezo.callscreen.ui.theme.MainThemeFragment;

import com.google.android.gms.ads.BaseAdView;
import com.google.android.gms.ads.AdView;

/**
 * Holds only its two final fields, so one instance can take every event the lifecycle dispatches
 * to it after addObserver, in any order.
 */
public final class AdLifecycleObserver implements LifecycleEventObserver {
    /**
     * Picks the branch in onStateChanged: values 0 to 6 have their own case, and any other value,
     * negative ones included, takes the default branch, which behaves the same.
     */
    public final int kind;
    /**
     * The banner this observer drives; when it is null, every event passes through without effect.
     */
    public final AdView adView;

    /**
     * Argument order is view first, then kind, which is the reverse of the other callbacks in this
     * package that take the fragment first.
     */
    public AdLifecycleObserver(AdView adView, int kind) {
        this.kind = kind;
        this.adView = adView;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, androidx.lifecycle.Lifecycle.Event event) {
        int kind = this.kind;
        // adView may be null, because AlleNorTask passes null when the fragment had no
        // context. Every call below is guarded for that reason.
        BaseAdView lifecycle = adView;
        // Every branch returns on its own, so the choice of kind never changes how an event is
        // handled.
        switch (kind) {
            case 0:
                int constant  = AlleNorFragment.DEFAULT_VALUE;
                switch (event) {
                    case ON_RESUME:
                        if (lifecycle != null) {
                            // A fragment that goes to the back stack and comes back produces
                            // ON_PAUSE and then ON_RESUME, so the ad stops and restarts together
                            // with the screen.
                            lifecycle.onResume();
                            break;
                        }
                        break;
                    case ON_PAUSE:
                        if (lifecycle != null) {
                            // Pause is paired with the resume above, so the banner is inactive
                            // while the host is not in the foreground.
                            lifecycle.onPause();
                            break;
                        }
                        break;
                    case ON_DESTROY:
                        if (lifecycle != null) {
                            // After ON_DESTROY the owner's lifecycle sends no further events, so
                            // the view is not touched again through this observer.
                            lifecycle.onDestroy();
                            break;
                        }
                        break;
                }
                // Returning here keeps control from falling into the next kind's block.
                return;
            case 1:
                int constant2  = PreviewBatteryFragment.DEFAULT_VALUE;
                switch (event) {
                    case ON_RESUME:
                        if (lifecycle != null) {
                            lifecycle.onResume();
                            break;
                        }
                        break;
                    case ON_PAUSE:
                        if (lifecycle != null) {
                            lifecycle.onPause();
                            break;
                        }
                        break;
                    case ON_DESTROY:
                        if (lifecycle != null) {
                            lifecycle.onDestroy();
                            break;
                        }
                        break;
                }
                return;
            case 2:
                int constant3  = ButtonDetailFragment.DEFAULT_INT;
                switch (event) {
                    case ON_RESUME:
                        if (lifecycle != null) {
                            lifecycle.onResume();
                            break;
                        }
                        break;
                    case ON_PAUSE:
                        if (lifecycle != null) {
                            lifecycle.onPause();
                            break;
                        }
                        break;
                    case ON_DESTROY:
                        if (lifecycle != null) {
                            lifecycle.onDestroy();
                            break;
                        }
                        break;
                }
                return;
            case 3:
                int constant4  = CustomerFragment.UNUSED_ZERO;
                switch (event) {
                    case ON_RESUME:
                        if (lifecycle != null) {
                            lifecycle.onResume();
                            break;
                        }
                        break;
                    case ON_PAUSE:
                        if (lifecycle != null) {
                            lifecycle.onPause();
                            break;
                        }
                        break;
                    case ON_DESTROY:
                        if (lifecycle != null) {
                            lifecycle.onDestroy();
                            break;
                        }
                        break;
                }
                return;
            case 4:
                int constant5  = DetailCallFragment.UNUSED_ZERO;
                switch (event) {
                    case ON_RESUME:
                        if (lifecycle != null) {
                            lifecycle.onResume();
                            break;
                        }
                        break;
                    case ON_PAUSE:
                        if (lifecycle != null) {
                            lifecycle.onPause();
                            break;
                        }
                        break;
                    case ON_DESTROY:
                        if (lifecycle != null) {
                            lifecycle.onDestroy();
                            break;
                        }
                        break;
                }
                return;
            case 5:
                int constant6  = PreviewFragment.DEFAULT_STATE;
                switch (event) {
                    case ON_RESUME:
                        if (lifecycle != null) {
                            lifecycle.onResume();
                            break;
                        }
                        break;
                    case ON_PAUSE:
                        if (lifecycle != null) {
                            lifecycle.onPause();
                            break;
                        }
                        break;
                    case ON_DESTROY:
                        if (lifecycle != null) {
                            lifecycle.onDestroy();
                            break;
                        }
                        break;
                }
                return;
            case 6:
                int constant7  = SuccessFragment.INITIAL_STATE;
                switch (event) {
                    case ON_RESUME:
                        if (lifecycle != null) {
                            lifecycle.onResume();
                            break;
                        }
                        break;
                    case ON_PAUSE:
                        if (lifecycle != null) {
                            lifecycle.onPause();
                            break;
                        }
                        break;
                    case ON_DESTROY:
                        if (lifecycle != null) {
                            lifecycle.onDestroy();
                            break;
                        }
                        break;
                }
                return;
            // Reached for kind 7 and above, and for negative kinds.
            default:
                int constant8  = MainThemeFragment.TAB_THEME;
                switch (event) {
                    case ON_RESUME:
                        if (lifecycle != null) {
                            lifecycle.onResume();
                            break;
                        } else {
                            // With a null view, returning here ends the method just as the break
                            // followed by the return below would, so the result is the same as in
                            // the other branches.
                            return;
                        }
                    case ON_PAUSE:
                        if (lifecycle != null) {
                            lifecycle.onPause();
                            break;
                        }
                        break;
                    case ON_DESTROY:
                        if (lifecycle != null) {
                            lifecycle.onDestroy();
                            break;
                        }
                        break;
                }
                return;
        }

    }
}
