package settings;

/* Stand-in (stubs/): internal of an outside SDK merged into app/cache/dao/CacheCallable by the decompiler; only the members that file names. Nothing in the app reaches them. */
public final class SettingsProvider {
}
