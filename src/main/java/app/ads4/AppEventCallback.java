/*
 * Callback that receives a gl value together with an event name string.
 */
package app.ads4;

import com.google.android.gms.internal.ads.gl;

public interface AppEventCallback {
    void onAppEvent(gl ad, String name);
}
