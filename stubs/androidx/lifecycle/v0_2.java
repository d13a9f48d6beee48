/*
 * Stand-in for an ads/okhttp SDK internal that AppUtils' library helpers name (the decompiler merged
 * those helpers into AppUtils beside the app's dialogs): only the members AppUtils uses, so the
 * class compiles; nothing in the app calls those helpers.
 */
package androidx.lifecycle;

import app.tls.TlsVersionInfo;

/** The TLS version for a protocol name (decompiled helper name). */
public final class v0_2 {
    private v0_2() {
    }

    public static TlsVersionInfo q(String javaName) {
        return new TlsVersionInfo(javaName);
    }
}
