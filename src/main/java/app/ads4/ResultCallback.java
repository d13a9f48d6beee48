/*
 * Callback that receives a single gl result value.
 */
package app.ads4;

import com.google.android.gms.internal.ads.gl;

public interface ResultCallback {
    void onResult(gl result);
}
