package callbacks;

import app.constraints.ConstraintNetworkCallback;

import com.bumptech.glide.manager.ConnectivityMonitor;

/**
 * Hands a connectivity change seen by ConstraintNetworkCallback kind 1 to the Glide connectivity
 * listener that callback was registered for, on the thread that runs it (the main thread).
 */
public final class DelayedCallback implements Runnable {
    public final ConstraintNetworkCallback callback;
    public final boolean connected;
    public final int kind;

    public DelayedCallback(ConstraintNetworkCallback callback, boolean connected, int kind) {
        this.callback = callback;
        this.connected = connected;
        this.kind = kind;
    }

    @Override
    public final void run() {
        ((ConnectivityMonitor.ConnectivityListener) this.callback.target).onConnectivityChanged(this.connected);
    }
}
