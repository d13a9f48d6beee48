package com.jalmezo.callscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.Navigation;
import org.robolectric.RuntimeEnvironment;

import app.billing.AppOpenAdManager;
import app.billing.AppState;
import app.di.AppComponent;

import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.messaging.RemoteMessage;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.jalmezo.callscreen.service.MyFirebaseService;
import com.jalmezo.callscreen.ui.MainActivity;
import com.jalmezo.callscreentheme.colortheme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowNotificationManager;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

/**
 * Push notifications, the app-open ad, remote ad config and analytics, over the
 * Firebase and Mobile Ads stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Before
    public void resetSharedState() {
        AppState.setAds(null);
        AppState.isConfigLoaded = false;
        AppState.canRequestAds = false;
    }

    private static ShadowLooper main() {
        return shadowOf(Looper.getMainLooper());
    }

    private static int destination(MainActivity activity) {
        return Navigation.findNavController(activity, R.id.fragmentContainer).getCurrentDestination().getId();
    }

    private static boolean logged(String event) {
        return AppState.analytics != null && AppState.analytics.getLoggedEvents().contains(event);
    }

    // C.2: a first open shows the splash with its progress; with no ad it times out and goes on.
    // C.2: later opens skip consent and the ad and reach the main theme screen after 1.5 s.
    @Test
    public void laterOpenGoesToMainThemeAfterDelay() {
        context.getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putBoolean("isFirstGoSplash", false).putBoolean("isFirstOpenApp", false).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        main().idleFor(Duration.ofMillis(1000));
        assertEquals(R.id.splashFragment, destination(activity));
        main().idleFor(Duration.ofMillis(1000));
        assertEquals(R.id.mainThemeFragment, destination(activity));
        assertTrue(logged("Splash_Other"));
    }

    // D.2: the ad slot list read from remote config reaches AppState (and pref adsRemote).
    @Test
    public void remoteAdConfigReachesAppState() throws InterruptedException {
        Map<String, Object> defaults = new HashMap<>();
        defaults.put("adsRemote", "[{\"spaceName\":\"scMain_INLINE_Bottom\",\"id\":\"unit-1\",\"isOn\":true,\"isCollapse\":true,\"adsType\":\"banner\"}]");
        defaults.put("timeout", 30);
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(defaults);
        Robolectric.buildActivity(MainActivity.class).setup();
        for (int i = 0; i < 100 && !AppState.isConfigLoaded; i++) {
            Thread.sleep(20);
            main().idle();
        }
        assertEquals(1, AppState.adsList.size());
        assertEquals("scMain_INLINE_Bottom", AppState.ads.get(0).getSpaceName());
        assertTrue(AppState.ads.get(0).isCollapse());
        assertEquals(30L, AppState.adTimeout);
        assertTrue(context.getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE).getString("adsRemote", "").contains("unit-1"));
    }

    // C.24: a message with a notification posts one on channel JalmeZo that opens MainActivity.
    @Test
    public void pushWithNotificationPostsOneOpeningMainActivity() {
        MyFirebaseService service = Robolectric.setupService(MyFirebaseService.class);
        Bundle data = new Bundle();
        data.putString("gcm.n.title", "New themes");
        data.putString("gcm.n.body", "Ten new call themes");
        service.onMessageReceived(new RemoteMessage(data));
        ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(1, notifications.size());
        Notification notification = notifications.getAllNotifications().get(0);
        assertEquals("JalmeZo", notification.getChannelId());
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    // C.24: a data-only message (here delivered as FCM's MESSAGING_EVENT intent) posts nothing.
    @Test
    public void dataOnlyPushPostsNothing() {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").putExtra("theme", "42");
        Robolectric.buildService(MyFirebaseService.class, event).create().startCommand(0, 1);
        ShadowNotificationManager notifications = shadowOf((NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE));
        assertEquals(0, notifications.size());
    }

    /** The activity goes to the background and comes back (ProcessLifecycleOwner waits 700 ms before ON_STOP). */
    private static void backgroundAndReturn(ActivityController<MainActivity> controller) {
        controller.pause().stop();
        main().idleFor(Duration.ofSeconds(1));
        controller.restart().resume();
        main().idle();
    }

    // C.25: back in the foreground the app-open path runs (fetch, no ad, no crash); premium skips it.
    @Test
    public void returnToForegroundFetchesAppOpenAdUnlessPremium() {
        context.getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE).edit()
                .putBoolean("isLanguage", true).putBoolean("isFirstOpenApp", false).putBoolean("isPremium", false).commit();
        AppOpenAdManager manager = (AppOpenAdManager) ((AppComponent) ((MyApplication) context).generatedComponent()).applicationProvider.get();
        // Android creates the manifest's InitializationProvider (which attaches ProcessLifecycleOwner)
        // as the process starts; Robolectric creates a provider only when it is first resolved.
        context.getContentResolver().acquireContentProviderClient(context.getPackageName() + ".androidx-startup").close();
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        main().idle();
        AppState.canRequestAds = true; // consent given and remote config read, as the splash leaves them
        AppState.isConfigLoaded = true;
        Object before = manager.loadCallback;

        backgroundAndReturn(controller);
        assertTrue(logged("Home_Returnapp_Icon"));
        assertNotNull(manager.loadCallback);
        assertTrue("a new request was made", before != manager.loadCallback);
        assertEquals(context.getString(R.string.admob_open_app_return), manager.adUnitId);
        assertNull("the stand-in serves no ad", manager.ad);
        assertFalse(AppState.isAdShowing);

        context.getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE).edit().putBoolean("isPremium", true).commit();
        Object last = manager.loadCallback;
        backgroundAndReturn(controller);
        assertTrue("premium: no request", last == manager.loadCallback);
        // ProcessLifecycleOwner outlives this test's application: leave it in the background.
        controller.pause().stop();
        main().idleFor(Duration.ofSeconds(1));
    }
}
