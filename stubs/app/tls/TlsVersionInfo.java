/*
 * Stand-in for an ads/okhttp SDK internal that AppUtils' library helpers name (the decompiler merged
 * those helpers into AppUtils beside the app's dialogs): only the members AppUtils uses, so the
 * class compiles; nothing in the app calls those helpers.
 */
package app.tls;

/** A TLS version by its Java name. */
public final class TlsVersionInfo {
    public final String javaName;

    public TlsVersionInfo(String javaName) {
        this.javaName = javaName;
    }
}
