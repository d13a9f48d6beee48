/*
 * Reacts to network availability, loss and capability changes for one owner, where the integer
 * kind fixed at construction decides both how target is cast and what is done. Fragment owners
 * (kinds 2 to 6) run most updates on the UI thread through their activity. Kind 1 posts a
 * DelayedCallback to the main looper, and kind 7 keeps the latest capabilities under a class-wide
 * lock. Kinds 0, 8 and 9 act on the target directly. If target's type does not match the cast in
 * the branch for its kind, a ClassCastException is thrown.
 */
package app.constraints;

import android.app.Activity;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import app.allenor.AlleNorTask;
import app.callscreen.PreviewRunnable;
import app.maintheme.ThemeViewUpdater;
import app.splash.SplashRunnable;

import battery.preview.ui.PreviewBatteryRunnable;

import com.jalmezo.callscreen.ui.background.AlleNorFragment;
import com.jalmezo.callscreen.ui.battery.preview.PreviewBatteryFragment;
import com.jalmezo.callscreen.ui.preview.PreviewFragment;
import com.jalmezo.callscreen.ui.splash.SplashFragment;
import com.jalmezo.callscreen.ui.theme.MainThemeFragment;
import com.google.android.gms.internal.ads.cc_2;
import com.google.android.gms.internal.ads.uv;

import kotlin.jvm.internal.Intrinsics;

import callbacks.DelayedCallback;

import androidx.work.Logger;


import notifier.ConstraintNotifier;

/**
 * Network callback shared by several owners; {@code kind} selects which target is notified.
 */
public final class ConstraintNetworkCallback extends ConnectivityManager.NetworkCallback {

    /**
     * Owner that receives the updates; its runtime type must match the cast used for kind in each
     * callback.
     */
    public final Object target;
    public final int kind;
    public ConstraintNetworkCallback(int id,Object target){
        kind = id;
        this.target =target;
    }

    /**
     * Equals the kind that routes onLost and onCapabilitiesChanged to a NetworkMonitor target.
     */
    public static final int DEFAULT_ID = 0;



    @Override
    public final void onAvailable(Network network) {
        // Kinds 0 and 7, and any unlisted kind, fall to default and only call the framework
        // method.
        switch (kind) {
            case 1:
                Handler handler = new Handler(Looper.getMainLooper());
                // The same DelayedCallback is built with true here and false in onLost, so it
                // learns whether the network came or went.
                Runnable runnable = new DelayedCallback(this, true, 0);
                handler.post(runnable);
                break;
            case 2:
                // Kotlin's null check throws if the framework passes a null network.
                Intrinsics.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                AlleNorFragment alleNorFragment = (AlleNorFragment)this.target;
                Activity activity = alleNorFragment.getActivity();
                // getActivity returns null once the fragment is detached; the UI update is then
                // skipped instead of failing.
                if (activity != null) {
                    activity.runOnUiThread(new AlleNorTask(alleNorFragment, 1));
                }

                break;
            case 3:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                PreviewBatteryFragment ref2 = (PreviewBatteryFragment)this.target;
                Activity act2 = ref2.getActivity();
                if (act2 != null) {
                    act2.runOnUiThread(new PreviewBatteryRunnable(ref2, 1));
                }

                break;
            case 4:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                PreviewFragment ref3 = (PreviewFragment)this.target;
                Activity act3 = ref3.getActivity();
                if (act3 != null) {
                    act3.runOnUiThread(new PreviewRunnable(ref3, 0));
                }

                break;
            case 5:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                SplashFragment ref4 = (SplashFragment)this.target;
                Activity act4 = ref4.getActivity();
                if (act4 != null) {
                    act4.runOnUiThread(new SplashRunnable(ref4, 3));
                }

                break;
            case 6:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onAvailable(network);
                MainThemeFragment ref5 = (MainThemeFragment)this.target;
                Activity act5 = ref5.getActivity();
                if (act5 != null) {
                    act5.runOnUiThread(new ThemeViewUpdater(ref5, 2));
                }
                break;
            case 8:
                ((uv)this.target).o.set(true);
                break;
            case 9:
                Intrinsics.checkNotNullParameter(network, "network");
                // Kind 9 only notifies and does not call the framework method.
                ConstraintNotifier.notifyChanged((ConstraintNotifier)this.target);
                break;
            default:
                super.onAvailable(network);
                break;

        }

    }

    @Override
    public final void onLost(Network network) {
        // Kind 9 has no case of its own here and is handled by default.
        switch (this.kind) {
            case 0:
                Logger.get().debug(NetworkMonitor.TAG, "Network connection lost");
                NetworkMonitor ref = (NetworkMonitor) this.target;
                // Re-reads the monitor's network state instead of assuming a disconnect, since
                // another network may still be active.
                ref.setState(ref.getNetworkState());
                break;
            case 1:
                Runnable runnable = new DelayedCallback(this, false, 0);
                new Handler(Looper.getMainLooper()).post(runnable);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onLost(network);
                AlleNorFragment alleNorFragment = (AlleNorFragment)this.target;
                Activity activity2 = alleNorFragment.getActivity();
                if (activity2 != null) {
                    activity2.runOnUiThread(new AlleNorTask(alleNorFragment, 2));
                }
                break;
            case 3:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onLost(network);
                PreviewBatteryFragment ref2 = (PreviewBatteryFragment) this.target;
                // Unlike onAvailable, loss for kind 3 only clears the flag, with no UI-thread hop.
                ref2.networkAvailable = false;
                break;
            case 4:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onLost(network);
                PreviewFragment ref3 = (PreviewFragment) this.target;
                // Kind 4 only clears the flag on loss.
                ref3.networkCallbackRegistered = false;
                break;
            case 5:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onLost(network);
                SplashFragment ref5 = (SplashFragment) this.target;
                // Readiness is cleared at once, but the splash action runs one second later (1000
                // ms) on the main looper.
                ref5.isReady = false;

                Log.d("TAGHDYDNNNXXMMX", "xxxx");
                Handler handler = new Handler(Looper.getMainLooper());
                Runnable runnable2 = new SplashRunnable(ref5, 4);
                handler.postDelayed(runnable2, 1000L);
                break;
            case 6:
                Intrinsics.checkNotNullParameter(network, "network");
                super.onLost(network);
                MainThemeFragment ref6 = (MainThemeFragment) this.target;
                Activity activity3 = ref6.getActivity();
                if (activity3 != null) {
                    activity3.runOnUiThread(new ThemeViewUpdater(ref6, 3));
                }

                break;
            case 7:
                // Locks on cc_2.class, the same lock onCapabilitiesChanged uses, so writes to B
                // from the two callbacks cannot interleave.
                synchronized(cc_2.class) {
                    final cc_2 holder = (cc_2) this.target;
                    holder.B = null;
                }
                break;
            case 8:
                ((uv) this.target).o.set(false);
                break;
            // Covers kind 9 and any kind not listed; target must be a ConstraintNotifier.
            default:
                Intrinsics.checkNotNullParameter(network, "network");
                ConstraintNotifier.notifyChanged((ConstraintNotifier) this.target);
                break;
        }

    }

    @Override
    public final void onCapabilitiesChanged(
        Network network, NetworkCapabilities networkCapabilities) {
        // Only kinds 0 and 7 react to capability changes; every other kind defers to the
        // framework.
        switch (this.kind) {
            case 0:
                Logger.get().debug(NetworkMonitor.TAG,  String.format("Network capabilities changed: %s", networkCapabilities));
                NetworkMonitor ref = (NetworkMonitor) this.target;
                ref.setState(ref.getNetworkState());
                return;

            case 7:
                synchronized(cc_2.class) {
                    final cc_2 holder = (cc_2) this.target;
                    // Keeps the latest capabilities; onLost resets this field to null.
                    holder.B = networkCapabilities;
                }
                return;
            default:
                super.onCapabilitiesChanged(network, networkCapabilities);
        }

    }

}
