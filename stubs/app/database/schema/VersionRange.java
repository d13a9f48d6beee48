/*
 * Stand-in for an ads/okhttp SDK internal that AppUtils' library helpers name (the decompiler merged
 * those helpers into AppUtils beside the app's dialogs): only the members AppUtils uses, so the
 * class compiles; nothing in the app calls those helpers.
 */
package app.database.schema;

/** A schema migration step of the work library's database: from startVersion to endVersion. */
public final class VersionRange {
    public final int startVersion;
    public final int endVersion;
    public final int kind;

    public VersionRange(int startVersion, int endVersion, int kind) {
        this.startVersion = startVersion;
        this.endVersion = endVersion;
        this.kind = kind;
    }
}
