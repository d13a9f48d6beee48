/*
 * Stand-in for an ads/okhttp SDK internal that AppUtils' library helpers name (the decompiler merged
 * those helpers into AppUtils beside the app's dialogs): only the members AppUtils uses, so the
 * class compiles; nothing in the app calls those helpers.
 */
package app.callbacks;

/** Passes a future's result on to the SDK's callback. */
public final class ResultCallback implements Runnable {
    public final Object result;
    public final Object callback;
    public final boolean flag;
    public boolean ran;

    public ResultCallback(Object result, Object callback, boolean flag) {
        this.result = result;
        this.callback = callback;
        this.flag = flag;
    }

    @Override
    public void run() {
        ran = true;
    }
}
