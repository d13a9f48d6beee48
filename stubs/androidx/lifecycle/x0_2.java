/*
 * Stand-in for an ads/okhttp SDK internal that AppUtils' library helpers name (the decompiler merged
 * those helpers into AppUtils beside the app's dialogs): only the members AppUtils uses, so the
 * class compiles; nothing in the app calls those helpers.
 */
package androidx.lifecycle;

import java.util.List;

/** Supplies a handshake's peer certificates (decompiled lambda name). */
public final class x0_2 {
    public final int kind;
    public final List value;

    public x0_2(int kind, List value) {
        this.kind = kind;
        this.value = value;
    }
}
