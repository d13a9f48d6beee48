/*
 * Stand-in for an ads/okhttp SDK internal that AppUtils' library helpers name (the decompiler merged
 * those helpers into AppUtils beside the app's dialogs): only the members AppUtils uses, so the
 * class compiles; nothing in the app calls those helpers.
 */
package app.tls;

/** A cipher suite by its Java name. */
public final class CipherSuiteInfo {
    public static final Companion Companion = new Companion();
    public final String javaName;

    public CipherSuiteInfo(String javaName) {
        this.javaName = javaName;
    }

    public static final class Companion {
        public CipherSuiteInfo forJavaName(String javaName) {
            return new CipherSuiteInfo(javaName);
        }
    }
}
