/*
 * Robolectric tests that store returning-user flags, build MainActivity and require the main theme
 * screen before each test. From there, clicks are checked through destination, through the intents
 * the shadow activity records, and through stored preferences. The purchase test resets the static
 * BillingState and AppState, then rebuilds the activity, so the splash has to fetch prices and
 * purchases again. It then reads the purchase flows recorded on BillingState.client.
 */
package com.jalmezo.callscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.widget.Switch;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import org.robolectric.RuntimeEnvironment;

import app.billing.AppState;
import app.billing.BillingState;

import com.jalmezo.callscreen.ui.MainActivity;
import com.jalmezo.callscreentheme.colortheme.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Settings, flash alert, purchase and exit, from the main theme screen as a returning user
 * reaches it (MainActivity after a language choice, onboarding done).
 */
@RunWith(RobolectricTestRunner.class)
public class MiscSettingsFlashExitTest {
    /**
     * Built in openMainTheme for each test. The purchase test replaces it with a new activity.
     */
    private MainActivity activity;

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE);
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private int destination() {
        NavController nav = Navigation.findNavController(activity, R.id.fragmentContainer);
        NavDestination current = nav.getCurrentDestination();
        return current == null ? 0 : current.getId();
    }

    @Before
    public void openMainTheme() {
        // commit writes synchronously, so the flags are stored before the activity reads them.
        prefs().edit().putBoolean("isLanguage", true).putBoolean("isFirstOpenApp", false).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        assertEquals(R.id.mainThemeFragment, destination());
    }

    private void openSettings() {
        activity.findViewById(R.id.ivSetting).performClick();
        idle(1);
        assertEquals(R.id.settingFragment, destination());
    }

    @Test
    public void settingsEntriesDoTheirActions() {
        openSettings();
        activity.findViewById(R.id.rlShare).performClick();
        // Share starts a chooser that wraps a send intent whose text contains the package id.
        Intent chooser = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("id=com.jalmezo.callscreentheme.colortheme"));

        // Policy and check-update each start an activity with a data URI, and each URI is
        // compared.
        activity.findViewById(R.id.rlPolicy).performClick();
        assertEquals("https://developer.example/policy/", shadowOf(activity).getNextStartedActivity().getDataString());
        activity.findViewById(R.id.rlCheckUpdate).performClick();
        assertEquals("market://details?id=com.jalmezo.callscreentheme.colortheme", shadowOf(activity).getNextStartedActivity().getDataString());

        activity.findViewById(R.id.rlLanguage).performClick();
        idle(10); // interstitial gate: no ad loads, the action runs after the wait
        assertEquals(R.id.languageFragment, destination());
    }

    @Test
    public void iapEntryOpensPurchase() {
        openSettings();
        activity.findViewById(R.id.clIap).performClick();
        idle(1);
        assertEquals(R.id.purchaseFragment, destination());
    }

    @Test
    public void purchaseShowsStorePricesAndSubscribeLeavesUnpaid() {
        // A later open in a new process (isPremium stored, no billing client, no prices yet): the
        // splash asks the store (the billing stand-in) for prices and purchases.
        prefs().edit().putBoolean("isFirstGoSplash", false).putBoolean("isPremium", false).commit();
        // A null client and empty prices leave the app nothing cached. They must be reset before
        // the activity is built so the splash asks the store.
        BillingState.client = null;
        AppState.monthlyPrice = AppState.yearlyPrice = AppState.lifetimePrice = "";
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(2);
        assertEquals(R.id.mainThemeFragment, destination());
        assertFalse(prefs().getBoolean("isPremium", true));
        activity.findViewById(R.id.imgIap).performClick();
        idle(1);
        assertEquals(R.id.purchaseFragment, destination());
        assertEquals("USD 1.99", ((TextView) activity.findViewById(R.id.tvPriceMonth)).getText().toString());
        assertEquals("USD 9.99", ((TextView) activity.findViewById(R.id.tvPriceYearly)).getText().toString());
        assertEquals("USD 19.99", ((TextView) activity.findViewById(R.id.tvPriceLifetime)).getText().toString());

        // The yearly plan is selected first, so the one recorded flow must carry the yearly
        // product.
        activity.findViewById(R.id.rlYearly).performClick();
        activity.findViewById(R.id.tvSubscribe).performClick();
        idle(1);
        assertEquals(1, BillingState.client.flows.size());
        assertEquals("jalmezo_removeads_yearly", BillingState.client.flows.get(0).productDetailsParamsList.get(0).productDetails.getProductId());
        // The flow ends cancelled, so isPremium stays false and the purchase screen stays current.
        assertFalse("the flow ends cancelled", prefs().getBoolean("isPremium", true));
        assertEquals(R.id.purchaseFragment, destination());
    }

    @Test
    public void flashAlertSwitchStoresOnAndOff() {
        openSettings();
        activity.findViewById(R.id.rlFlashAlert).performClick();
        idle(10);
        assertEquals(R.id.flashAlertFragment, destination());
        Switch flash = activity.findViewById(R.id.sw_flash_alert);
        // With nothing stored yet, the switch starts off. Each click writes the preference right
        // away.
        assertFalse(flash.isChecked());
        flash.performClick();
        assertTrue(prefs().getBoolean("flash_alert_enable", false));
        flash.performClick();
        assertFalse(prefs().getBoolean("flash_alert_enable", true));
    }

    @Test
    public void backOnMainThemeOpensExitThenCloses() {
        // The first back opens the exit screen. The second is consumed there, and the activity
        // finishes only after about two more seconds.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(1);
        assertEquals(R.id.exitFragment, destination());
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(0);
        assertEquals("back is taken on the exit screen", R.id.exitFragment, destination());
        idle(2);
        assertTrue(activity.isFinishing());
    }
}
