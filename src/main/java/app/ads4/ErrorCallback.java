/*
 * Callback that receives a ko0 error value.
 */
package app.ads4;

import com.google.android.gms.internal.ads.ko0;

public interface ErrorCallback {
    void onError(ko0 error);
}
