package persistence;

import java.io.File;
import java.util.List;

/* Stand-in (stubs/): internal of an outside SDK merged into app/cache/dao/CacheCallable by the decompiler; only the members that file names. Nothing in the app reaches them. */
public final class ReportCleaner {
    public static void deleteAll(List files) {
        for (Object file : files) {
            ((File) file).delete();
        }
    }
}
