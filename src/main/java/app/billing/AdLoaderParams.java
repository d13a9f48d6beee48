/*
 * Immutable holder that carries an activity and an overlay binding together into the native-ad
 * callbacks built by NativeAdLoader.
 */
package app.billing;

import android.app.Activity;

import app.binding.OverlayBinding;

public final class AdLoaderParams {
    public final Activity activity;
    public final OverlayBinding consentRequest;

    public AdLoaderParams(Activity activity, OverlayBinding overlayBinding) {
        this.activity = activity;
        this.consentRequest = overlayBinding;
    }
}
