// Stand-in for the Fetch2 download manager (com.tonyodev.fetch2, not served by any registry here), under the
// renamed names ThemeFragment uses. ThemeFragment only configures the shared instance; the app downloads with
// OkHttp, so the stand-in keeps the configuration and downloads nothing.
package core;

import android.content.Context;

import java.io.File;

public class FileStorage {
    public final Context context;
    public final String tempDir;

    public FileStorage(Context context, String tempDir) {
        this.context = context;
        this.tempDir = tempDir;
        new File(tempDir).mkdirs();
    }
}
