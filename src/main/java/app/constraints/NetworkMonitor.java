/*
 * Reports the default network's state to WorkManager's constraint tracking. startTracking and
 * stopTracking register and unregister one shared callback. getState and readNetworkState each
 * build a fresh NetworkState from ConnectivityManager through getNetworkState.
 */
package app.constraints;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.net.NetworkInfo;

import androidx.work.Logger;
import androidx.work.impl.constraints.NetworkState;
import androidx.work.impl.utils.taskexecutor.TaskExecutor;

/**
 * Tracks the default network: ConstraintNetworkCallback kind 0 re-reads the state on every
 * network loss or capability change and hands it to setState, which notifies the listeners.
 */
public final class NetworkMonitor extends ConstraintTracker<NetworkState> {
    public static final String TAG = Logger.tagWithPrefix("NetworkStateTracker");

    public final ConnectivityManager connectivityManager;
    /**
     * One callback instance is kept so that the very object that was registered is the one
     * unregistered.
     */
    public final ConstraintNetworkCallback networkCallback = new ConstraintNetworkCallback(0, this);

    public NetworkMonitor(Context context, TaskExecutor taskExecutor) {
        super(context, taskExecutor);
        // appContext comes from ConstraintTracker, so super must run before this lookup.
        connectivityManager = (ConnectivityManager) appContext.getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    @Override
    public void startTracking() {
        Logger.get().debug(TAG, "Registering network callback");
        connectivityManager.registerDefaultNetworkCallback(networkCallback);
    }

    @Override
    public void stopTracking() {
        Logger.get().debug(TAG, "Unregistering network callback");
        connectivityManager.unregisterNetworkCallback(networkCallback);
    }

    @Override
    public NetworkState getState() {
        return getNetworkState();
    }

    /**
     * Gives the same result as getState, under a second name.
     */
    public NetworkState readNetworkState() {
        return getNetworkState();
    }

    public NetworkState getNetworkState() {
        NetworkInfo info = connectivityManager.getActiveNetworkInfo();
        // With no active network info, connected is false, and notRoaming below is false as well.
        boolean connected = info != null && info.isConnected();
        NetworkCapabilities capabilities = connectivityManager.getNetworkCapabilities(connectivityManager.getActiveNetwork());
        // Null capabilities count as not validated.
        boolean validated = capabilities != null && capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        boolean metered = connectivityManager.isActiveNetworkMetered();
        boolean notRoaming = info != null && !info.isRoaming();
        // The flags are passed in the order they were read above: connected, validated, metered,
        // not roaming.
        return new NetworkState(connected, validated, metered, notRoaming, false);
    }
}
