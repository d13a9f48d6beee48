/*
 * Reacts to remote-config update notifications, with behaviour chosen by caseId. Case 0 ignores
 * the update. Any other case treats target as a realtime client: it marks an update pending while
 * holding that client's lock, then forwards the update to the client outside the lock.
 */
package app.splash;

import remoteconfig.ConfigUpdate;
import remoteconfig.ConfigUpdateListener;
import remoteconfig.internal.ConfigRealtimeClient;

public final class ConfigFetchListener implements ConfigUpdateListener {
    public final int caseId;
    public final Object target;

    public ConfigFetchListener(int i10, Object obj) {
        this.caseId = i10;
        this.target = obj;
    }

    public final void onUpdate(ConfigUpdate configUpdate) {
        switch (this.caseId) {
            case 0:
                return;
            default: {
                ConfigRealtimeClient client = (ConfigRealtimeClient) this.target;
                synchronized (client) {
                    client.isUpdatePending = true;
                }
                ((ConfigRealtimeClient) this.target).dispatchUpdate(configUpdate);
                return;
            }
        }
    }
}
