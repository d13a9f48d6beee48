package persistence;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/* Stand-in (stubs/): internal of an outside SDK merged into app/cache/dao/CacheCallable by the decompiler; only the members that file names. Nothing in the app reaches them. */
public final class FileStore {
    public Object reportsDir;
    public Object priorityReportsDir;
    public Object nativeReportsDir;

    public static List safeArrayToList(Object[] array) {
        return array == null ? new ArrayList() : Arrays.asList(array);
    }
}
