// Stand-in for the Fetch2 download manager (com.tonyodev.fetch2, not served by any registry here), under the
// renamed names ThemeFragment uses. ThemeFragment only configures the shared instance; the app downloads with
// OkHttp, so the stand-in keeps the configuration and downloads nothing.
package download;

import java.util.LinkedHashMap;

public final class DownloadManager {
    /** One instance per namespace, as the download manager keeps them. */
    public static final LinkedHashMap<String, DownloadManager> instances = new LinkedHashMap<>();

    public final DownloadConfig config;

    private DownloadManager(DownloadConfig config) {
        this.config = config;
    }

    public static DownloadManager initializeInstance(DownloadConfig config) {
        synchronized (instances) {
            DownloadManager manager = new DownloadManager(config);
            instances.put(config.namespace, manager);
            return manager;
        }
    }
}
