// Stand-in for the Fetch2 download manager (com.tonyodev.fetch2, not served by any registry here), under the
// renamed names ThemeFragment uses. ThemeFragment only configures the shared instance; the app downloads with
// OkHttp, so the stand-in keeps the configuration and downloads nothing.
package core;

public class DownloadLogger {
    public boolean enabled;
    public String tag = "fetch2";

    public DownloadLogger(boolean enabled, String tag) {
        this.enabled = enabled;
        this.tag = tag;
    }
}
