package com.jalmezo.callscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Context;
import android.content.SharedPreferences;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.jalmezo.callscreen.ui.MainActivity;
import com.jalmezo.callscreentheme.colortheme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * MainActivity's choice of start destination from the saved flags, each flag used once.
 */
@RunWith(RobolectricTestRunner.class)
public class StartRoutingTest {
    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE);
    }

    private static int startDestination() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.fragmentContainer);
        return nav.getCurrentDestination().getId();
    }

    @Test
    public void afterACallTheCallDetailsOpenOnce() {
        prefs().edit().putBoolean("isShowCall", true).commit();
        assertEquals(R.id.detailCallFragment, startDestination());
        assertFalse(prefs().getBoolean("isShowCall", true));
    }

    @Test
    public void afterChoosingTheLanguageTheFirstOpenGoesToOnboardingOnce() {
        prefs().edit().putBoolean("isLanguage", true).commit();
        assertEquals(R.id.categoryFragment, startDestination());
        assertFalse(prefs().getBoolean("isLanguage", true));
    }
}
