/*
 * Stand-in for a library internal that a switchboard case of the app names (the decompiled
 * DispatchRunnable / BackgroundTask / ConstraintNetworkCallback hold such cases beside the app's
 * own): only the members those cases use, so the app's switchboards compile; nothing in the app
 * reaches these cases.
 */
package font;

import android.graphics.Typeface;

/** Told when a font finished loading (androidx.core's ResourcesCompat.FontCallback role). */
public abstract class TypefaceCallback {
    public abstract void onTypefaceLoaded(Typeface typeface);
}
