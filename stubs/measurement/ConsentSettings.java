package measurement;

/* Stand-in (stubs/): internal of an outside SDK merged into app/cache/dao/CacheCallable by the decompiler; only the members that file names. Nothing in the app reaches them. */
public final class ConsentSettings {
    public static ConsentSettings parse(int source, String value) {
        return new ConsentSettings();
    }

    public boolean isAllowed(ConsentType type) {
        return false;
    }
}
