/*
 * Stand-in for an ads/okhttp SDK internal that AppUtils' library helpers name (the decompiler merged
 * those helpers into AppUtils beside the app's dialogs): only the members AppUtils uses, so the
 * class compiles; nothing in the app calls those helpers.
 */
package app.adconfig;

import com.google.android.gms.internal.ads.ji;

/** The ads SDK's flag values. */
public final class AdConfig {
    public static final AdConfig INSTANCE = new AdConfig();
    public ji flags;
}
