package app.billing;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.a1_2;
import com.google.android.gms.internal.measurement.g1_2;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.List;

/**
 * Global flags and ad settings shared by ad and billing code. All are plain statics with no
 * synchronization.
 */
public final class AppState {
    public static boolean isAdShowing;
    public static boolean skipNextLoad;
    public static boolean isBlocked;
    public static boolean isLoading;
    public static FirebaseAnalytics analytics;
    public static String splashAdUnit = "";
    public static String bannerAdUnit = "";
    public static String adTag = "";
    public static boolean isRemoteReady;
    public static long lastShowTime;
    public static long timeoutSeconds = 20L;
    public static long retryDelaySeconds = 10L;
    public static long maxRetries = 6L;
    public static boolean isNetworkReady;
    public static String screenName = "";
    public static boolean isConfigLoaded;
    public static boolean isRewardReady;
    public static boolean isInterstitialLoaded;
    public static boolean isSplashEnabled = true;
    public static boolean isAdBlocked;
    public static boolean isAdEnabled = true;
    public static boolean isRated;
    public static List pendingEvents = new ArrayList<>();

    // Logs an analytics event without parameters once analytics is set up.
    public static void logEvent(String event) {
        // Reading the field once into a local keeps the null check and the use on the same object.
        FirebaseAnalytics firebaseAnalytics = analytics;
        // Events logged before analytics is set are dropped, not added to pendingEvents.
        if (firebaseAnalytics != null) {
            Bundle bundle = new Bundle();
            g1_2 measurement = firebaseAnalytics.a;
            measurement.b(new a1_2(measurement, null, event, bundle, false));
        }

    }
}
