/*
 * Robolectric tests of where MainActivity starts, depending on flags saved in THEME_PREFERENCES,
 * and of the call-details screen it can open. Each test commits the flags, builds the activity and
 * reads the NavController's current destination. isShowCall leads to the call details and
 * isLanguage to onboarding, and after use each flag is stored as false. The call-details buttons
 * start an SMS and a call to the saved phone and go home without leaving the details on the back
 * stack.
 */
package com.jalmezo.callscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.jalmezo.callscreen.ui.MainActivity;
import com.jalmezo.callscreentheme.colortheme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * MainActivity's choice of start destination from the saved flags, each flag used once.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {
    /**
     * Must use the same file name and mode as the app so the committed flags are what it reads.
     */
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE);
    }

    private static int startDestination() {
        // Builds a new activity on each call, so flags must be committed beforehand.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.fragmentContainer);
        return nav.getCurrentDestination().getId();
    }

    @Test
    public void afterACallTheCallDetailsOpenOnce() {
        prefs().edit().putBoolean("isShowCall", true).commit();
        assertEquals(R.id.detailCallFragment, startDestination());
        // The true default makes a missing key fail; only a stored false passes.
        assertFalse(prefs().getBoolean("isShowCall", true));
    }

    @Test
    public void callDetailsButtonsMessageCallBackAndGoHome() {
        Application app = RuntimeEnvironment.getApplication();
        // The phone saved here is used as the target of both intents.
        prefs().edit().putBoolean("isShowCall", true).putString("phone", "5551234").commit();
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1)); // the buttons take one tap a moment
        activity.findViewById(R.id.ivMessage).performClick();
        Intent message = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SENDTO, message.getAction());
        assertEquals("smsto:5551234", message.getDataString());

        // CALL_PHONE is granted only before the call tap; the SMS intent did not need it.
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE);
        // Waits out the tap delay again before the next button.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.ivCall).performClick();
        Intent call = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:5551234", call.getDataString());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.findViewById(R.id.ivHome).performClick();
        NavController nav = Navigation.findNavController(activity, R.id.fragmentContainer);
        assertEquals(R.id.mainThemeFragment, nav.getCurrentDestination().getId());
        // popBackStack returns false when the destination is not on the back stack.
        assertFalse("details are off the back stack", nav.popBackStack(R.id.detailCallFragment, false));
    }

    @Test
    public void afterChoosingTheLanguageTheFirstOpenGoesToOnboardingOnce() {
        prefs().edit().putBoolean("isLanguage", true).commit();
        assertEquals(R.id.categoryFragment, startDestination());
        // As with isShowCall, only a stored false passes, so onboarding is shown just once.
        assertFalse(prefs().getBoolean("isLanguage", true));
    }
}
