/*
 * Stand-in for an ads/okhttp SDK internal that AppUtils' library helpers name (the decompiler merged
 * those helpers into AppUtils beside the app's dialogs): only the members AppUtils uses, so the
 * class compiles; nothing in the app calls those helpers.
 */
package app.client;

import app.context.ContextHolder;

/** A client of the SDK's service bound to the application context. */
public final class ContextClient {
    public final int kind;
    public final ContextHolder holder;

    public ContextClient(int kind, ContextHolder holder) {
        this.kind = kind;
        this.holder = holder;
    }
}
