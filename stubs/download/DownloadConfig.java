// Stand-in for the Fetch2 download manager (com.tonyodev.fetch2, not served by any registry here), under the
// renamed names ThemeFragment uses. ThemeFragment only configures the shared instance; the app downloads with
// OkHttp, so the stand-in keeps the configuration and downloads nothing.
package download;

import android.content.Context;

import core.DownloadLogger;
import core.FileStorage;

public final class DownloadConfig {
    public final Context context;
    public final String namespace;
    public final int concurrentLimit;
    public final long progressIntervalMillis;
    public final Downloader downloader;
    public final ConnectionType connectionType;
    public final DownloadLogger logger;
    public final boolean autoStart;
    public final boolean retryOnNetworkGain;
    public final FileServerClient fileServerClient;
    public final boolean hashCheckingEnabled;
    public final FileStorage storage;
    public final DownloadNotifier notifier;
    public final long activeDownloadsCheckIntervalMillis;
    public final boolean createFileOnEnqueue;
    public final int maxAutoRetryAttempts;
    public final boolean preAllocateFileOnCreation;

    public DownloadConfig(Context context, String namespace, int concurrentLimit, long progressIntervalMillis, Downloader downloader,
            ConnectionType connectionType, DownloadLogger logger, boolean autoStart, boolean retryOnNetworkGain, FileServerClient fileServerClient,
            boolean hashCheckingEnabled, FileStorage storage, DownloadNotifier notifier, long activeDownloadsCheckIntervalMillis,
            boolean createFileOnEnqueue, int maxAutoRetryAttempts, boolean preAllocateFileOnCreation) {
        this.context = context;
        this.namespace = namespace;
        this.concurrentLimit = concurrentLimit;
        this.progressIntervalMillis = progressIntervalMillis;
        this.downloader = downloader;
        this.connectionType = connectionType;
        this.logger = logger;
        this.autoStart = autoStart;
        this.retryOnNetworkGain = retryOnNetworkGain;
        this.fileServerClient = fileServerClient;
        this.hashCheckingEnabled = hashCheckingEnabled;
        this.storage = storage;
        this.notifier = notifier;
        this.activeDownloadsCheckIntervalMillis = activeDownloadsCheckIntervalMillis;
        this.createFileOnEnqueue = createFileOnEnqueue;
        this.maxAutoRetryAttempts = maxAutoRetryAttempts;
        this.preAllocateFileOnCreation = preAllocateFileOnCreation;
    }
}
