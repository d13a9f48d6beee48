/*
 * Stand-in for an ads/okhttp SDK internal that AppUtils' library helpers name (the decompiler merged
 * those helpers into AppUtils beside the app's dialogs): only the members AppUtils uses, so the
 * class compiles; nothing in the app calls those helpers.
 */
package app.ads5;

import app.logging.AdUrlMatcher;

import com.google.android.gms.internal.ads.av;

/** The ads SDK's shared services. */
public final class AdServices {
    public static final AdServices INSTANCE = new AdServices();
    public final ExceptionReporter exceptionReporter = new ExceptionReporter();
    public av eventIds;
    public final AdUrlMatcher urlMatcher = new AdUrlMatcher();

    public static final class ExceptionReporter {
        public Throwable last;

        public void reportException(String where, Throwable throwable) {
            last = throwable;
        }
    }
}
