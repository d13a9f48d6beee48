/*
 * Callback pair that reports whether an ad load completed or failed.
 */
package app.ads5;

public interface AdEventListener {
    void onLoadFinished();
    void onLoadFailed();
}
