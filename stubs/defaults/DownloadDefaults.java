// Stand-in for the Fetch2 download manager (com.tonyodev.fetch2, not served by any registry here), under the
// renamed names ThemeFragment uses. ThemeFragment only configures the shared instance; the app downloads with
// OkHttp, so the stand-in keeps the configuration and downloads nothing.
package defaults;

import core.DownloadLogger;

import download.ConnectionType;
import download.DownloadNotifier;
import download.Downloader;
import download.FileServerClient;

public final class DownloadDefaults {
    public static final Downloader downloader = new Downloader();
    public static final ConnectionType connectionType = ConnectionType.ALL;
    public static final DownloadLogger logger = new DownloadLogger(false, "fetch2");
    public static final FileServerClient fileServerClient = new FileServerClient();
    public static final DownloadNotifier notifier = new DownloadNotifier();

    private DownloadDefaults() {
    }
}
