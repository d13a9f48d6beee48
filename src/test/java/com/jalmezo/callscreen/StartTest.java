/*
 * Robolectric tests that start MainActivity and check the splash screen. On a fresh start, the
 * navigation host shows the splash destination, and its loading text appears once main-looper time
 * moves on. With the first-splash preference cleared, a lost network shows a dialog whose connect
 * view opens the Wi-Fi settings.
 */
package com.jalmezo.callscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Looper;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.jalmezo.callscreen.ui.MainActivity;
import com.jalmezo.callscreentheme.colortheme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstOpenStartsOnTheSplashShowingItsProgress() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.fragmentContainer);
        assertEquals(R.id.splashFragment, nav.getCurrentDestination().getId());

        // Advances the paused main looper's clock two seconds, running delayed posts so the
        // loading text can be set.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView progress = activity.findViewById(R.id.tvLoading);
        // startsWith accepts any text that follows the loading string.
        assertTrue(progress.getText().toString().startsWith(activity.getString(R.string.loading)));
    }

    @Test
    public void offlineTheSplashConnectButtonOpensTheWifiSettings() {
        // Written before the activity is built so setup reads false; commit writes synchronously.
        RuntimeEnvironment.getApplication().getSharedPreferences("THEME_PREFERENCES", 0).edit().putBoolean("isFirstGoSplash", false).commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        Network network = connectivity.getActiveNetwork();
        shadowOf(connectivity).setDefaultNetworkActive(false);
        // Simulates a disconnect by calling onLost on every callback the activity registered
        // during setup.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) callback.onLost(network);
        // Lets main-thread work posted by the callbacks run so the dialog can appear.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        Dialog noInternet = ShadowDialog.getLatestDialog();
        assertTrue(noInternet.isShowing());
        noInternet.findViewById(R.id.tvConnect).performClick();
        // The click must have started an intent with this action.
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
    }
}
