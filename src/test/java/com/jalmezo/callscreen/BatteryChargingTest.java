/*
 * Drives the charging animation through MainActivity, a PreviewBatteryFragment placed by hand in
 * the nav host, BatteryChargerService and the two charger activities. Results are read from the
 * THEME_PREFERENCES key urlBattery, from the services and activities that Robolectric's shadows
 * record as started, and from the text of the charger screens. ShadowSettings' overlay flag
 * decides which apply path runs, and AppState.skipNextLoad is reset after each test because it
 * outlives the test.
 */
package com.jalmezo.callscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.os.BatteryManager;
import android.os.Bundle;
import android.os.Looper;
import android.provider.Settings;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.fragment.app.FragmentManager;

import app.billing.AppState;

import com.jalmezo.callscreen.service.BatteryChargerActivity;
import com.jalmezo.callscreen.service.BatteryChargerService;
import com.jalmezo.callscreen.ui.MainActivity;
import com.jalmezo.callscreen.ui.battery.preview.BatteryChargerPreviewActivity;
import com.jalmezo.callscreen.ui.battery.preview.PreviewBatteryFragment;
import com.jalmezo.callscreentheme.colortheme.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowVideoView;

import java.text.DateFormat;
import java.time.Duration;

/**
 * Charging animation: apply from the preview, the service's power-connected broadcast
 * opening the charger screen (and unplugging going back to the app), and the overlay permission
 * asked for when it is missing, the apply finishing once it is granted; the preview's full-screen
 * animation.
 */
@RunWith(RobolectricTestRunner.class)
public class BatteryChargingTest {
    /**
     * Handed to the preview as its url argument and expected back in urlBattery, in the
     * full-screen intent's url extra and as the VideoView's URI.
     */
    private static final String URL = "file:///sdcard/charging.mp4";
    private final Application app = RuntimeEnvironment.getApplication();
    /**
     * Set by openPreview; tests read it afterwards for the activities it started and for
     * isFinishing.
     */
    private MainActivity activity;

    private SharedPreferences prefs() {
        return app.getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE);
    }

    /**
     * Advances the main looper by 1 s, running posted work and any delays up to that long.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    /** Apply tapped on the preview. */
    private void applyFromPreview() {
        openPreview().getView().findViewById(R.id.tvApply).performClick();
        idle();
    }

    /**
     * As a returning user reaches the main screen; the preview is made by the nav host's fragment
     * factory with its "url" argument and put in the host's container, as the navigator does;
     * then the network comes up.
     */
    private PreviewBatteryFragment openPreview() {
        prefs().edit().putBoolean("isLanguage", true).putBoolean("isFirstOpenApp", false).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle();
        // The nav host's child manager, not the activity's: destinations live there, so the
        // preview replaces the host's current fragment in the same container.
        FragmentManager host = activity.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer).getChildFragmentManager();
        PreviewBatteryFragment preview = (PreviewBatteryFragment) host.getFragmentFactory().instantiate(activity.getClassLoader(), PreviewBatteryFragment.class.getName());
        Bundle args = new Bundle();
        args.putString("url", URL);
        preview.setArguments(args);
        // commitNow runs the transaction at once, so getView() is non-null when openPreview
        // returns; as primary navigation fragment the preview takes part in back handling as a
        // navigated screen would.
        host.beginTransaction().replace(R.id.fragmentContainer, preview).setPrimaryNavigationFragment(preview).commitNow();
        idle();
        ConnectivityManager connectivity = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // Every network callback registered so far is told the active network is available.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) {
            callback.onAvailable(connectivity.getActiveNetwork());
        }
        idle();
        return preview;
    }

    /** Asking for the overlay permission sets the app-open skip flag; later test classes share it. */
    @After
    public void clearSkipFlag() {
        AppState.skipNextLoad = false;
    }

    @Test
    public void applyWithOverlayStoresUrlAndStartsService() {
        // With the overlay permission already granted, apply stores the URL and starts the service
        // directly; getNextStartedService returns the service intent that was started.
        ShadowSettings.setCanDrawOverlays(true);
        applyFromPreview();
        assertEquals(URL, prefs().getString("urlBattery", null));
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(BatteryChargerService.class.getName(), started.getComponent().getClassName());
    }

    @Test
    public void applyWithoutOverlayAsksForIt() {
        // Without the permission, apply only starts the overlay settings screen for this package;
        // nothing is stored or started until a result comes back.
        ShadowSettings.setCanDrawOverlays(false);
        applyFromPreview();
        Intent asked = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals("package:" + app.getPackageName(), asked.getDataString());
        assertNull(prefs().getString("urlBattery", null));
        assertNull(shadowOf(app).getNextStartedService());

        // Delivers RESULT_OK for that same intent, as when the user returns from settings; only
        // then are urlBattery written, the service started and the activity finished.
        shadowOf(activity).receiveResult(asked, Activity.RESULT_OK, null);
        idle();
        assertEquals(URL, prefs().getString("urlBattery", null));
        assertEquals(BatteryChargerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void previewOpensFullScreenAnimationThatCloseEnds() {
        // Battery capacity 57 is expected to show as 57% on the full-screen preview.
        shadowOf(app.getSystemService(BatteryManager.class)).setIntProperty(BatteryManager.BATTERY_PROPERTY_CAPACITY, 57);
        openPreview().getView().findViewById(R.id.lnPreview).performClick();
        Intent opened = shadowOf(activity).getNextStartedActivity();
        assertEquals(BatteryChargerPreviewActivity.class.getName(), opened.getComponent().getClassName());
        assertEquals(URL, opened.getStringExtra("url"));

        // Built from the captured intent, so its url extra is what the VideoView is given.
        BatteryChargerPreviewActivity full = Robolectric.buildActivity(BatteryChargerPreviewActivity.class, opened).setup().get();
        ShadowVideoView video = shadowOf((VideoView) full.findViewById(R.id.playerView));
        assertEquals(URL, video.getVideoURIString());
        assertEquals(ShadowVideoView.START, video.getCurrentVideoState());
        // One timestamp taken after setup is formatted with the same short time and full date
        // styles as the screen's text.
        long now = System.currentTimeMillis();
        assertEquals("57%", ((TextView) full.findViewById(R.id.tvBattery)).getText().toString());
        assertEquals(DateFormat.getTimeInstance(DateFormat.SHORT).format(now), ((TextView) full.findViewById(R.id.tvTime)).getText().toString());
        assertEquals(DateFormat.getDateInstance(DateFormat.FULL).format(now), ((TextView) full.findViewById(R.id.tvDate)).getText().toString());
        full.findViewById(R.id.ivClose).performClick();
        assertTrue(full.isFinishing());
    }

    @Test
    public void powerConnectedOpensChargerScreen() {
        // startCommand puts the service in the foreground with a notification on channel
        // my_app_Screen, and the channel must also exist in NotificationManager.
        BatteryChargerService service = Robolectric.buildService(BatteryChargerService.class).create().startCommand(0, 1).get();
        Notification running = shadowOf(service).getLastForegroundNotification();
        assertEquals("my_app_Screen", running.getChannelId());
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("my_app_Screen"));
        assertEquals(app.getString(R.string.color_phone_is_running), running.extras.getCharSequence(Notification.EXTRA_TEXT).toString());

        // Sticky, so the level stays available to later registrations; level 45 of scale 50 gives
        // 45 * 100 / 50 = 90, the 90% checked below.
        app.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
                .putExtra(BatteryManager.EXTRA_LEVEL, 45).putExtra(BatteryManager.EXTRA_SCALE, 50));
        // Power connected makes the service start BatteryChargerActivity, recorded on the
        // application rather than on an activity.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_CONNECTED));
        idle();
        Intent opened = shadowOf(app).getNextStartedActivity();
        assertEquals(BatteryChargerActivity.class.getName(), opened.getComponent().getClassName());

        BatteryChargerActivity charger = Robolectric.buildActivity(BatteryChargerActivity.class, opened).setup().get();
        idle();
        long now = System.currentTimeMillis();
        assertEquals("90%", ((TextView) charger.findViewById(R.id.tvBattery)).getText().toString());
        assertEquals(DateFormat.getTimeInstance(DateFormat.SHORT).format(now), ((TextView) charger.findViewById(R.id.tvTime)).getText().toString());
        assertEquals(DateFormat.getDateInstance(DateFormat.FULL).format(now), ((TextView) charger.findViewById(R.id.tvDate)).getText().toString());
        // Back does not close the charger screen; only tvExit finishes it.
        charger.onBackPressed();
        assertFalse(charger.isFinishing());
        charger.findViewById(R.id.tvExit).performClick();
        assertTrue(charger.isFinishing());

        // Unplugging makes the service start MainActivity.
        app.sendBroadcast(new Intent(Intent.ACTION_POWER_DISCONNECTED));
        idle();
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
