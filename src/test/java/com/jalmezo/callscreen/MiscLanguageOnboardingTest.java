/*
 * Robolectric tests of a first open of MainActivity, where preferences hold no flags yet, so the
 * splash moves on to the language list. openToLanguage idles one second at a time until the list
 * is current. languageList lays the list out at phone size so its rows have view holders, and
 * chooseRow taps one. Tests then check the code stored under LANGUAGE in THEME_PREFERENCES, the
 * activity restart, and the destinations reached in the reopened activity.
 */
package com.jalmezo.callscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;

import com.jalmezo.callscreen.ui.MainActivity;
import com.jalmezo.callscreentheme.colortheme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Language choice and onboarding, as a new user meets them from MainActivity: the
 * splash leads to the language list, Save stores the code and reopens MainActivity in that
 * language, which goes on to the onboarding pages and, after them, to the main theme screen.
 */
@RunWith(RobolectricTestRunner.class)
public class MiscLanguageOnboardingTest {

    private static SharedPreferences prefs() {
        return RuntimeEnvironment.getApplication().getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE);
    }

    private static void idle(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    private static int destination(MainActivity activity) {
        NavController nav = Navigation.findNavController(activity, R.id.fragmentContainer);
        NavDestination current = nav.getCurrentDestination();
        // 0 stands for no current destination. It never matches a resource id.
        return current == null ? 0 : current.getId();
    }

    /** First open: waits on the splash until it hands over to the language list. */
    private static MainActivity openToLanguage() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // At most 40 one-second steps, after which the assertion reports where navigation stopped.
        for (int i = 0; i < 40 && destination(activity) != R.id.languageFragment; i++) {
            idle(1);
        }
        assertEquals(R.id.languageFragment, destination(activity));
        return activity;
    }

    /** The language list, laid out on a phone-sized screen so that its rows exist. */
    private static RecyclerView languageList(MainActivity activity) {
        RecyclerView rv = activity.findViewById(R.id.rv);
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rv.layout(0, 0, 1080, 1920);
        return rv;
    }

    private static void chooseRow(MainActivity activity, int position) {
        languageList(activity).findViewHolderForAdapterPosition(position).itemView.performClick();
        idle(1);
    }

    @Test
    public void splashLeadsToLanguageList() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // 45 s covers the whole splash progress. The list must then hold five languages with
        // English first.
        idle(45); // the splash's own progress, with no ad to show
        assertEquals(R.id.languageFragment, destination(activity));
        RecyclerView rv = languageList(activity);
        assertEquals(5, rv.getAdapter().getItemCount());
        TextView first = rv.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.tvLanguageName);
        assertEquals("English", first.getText().toString());
    }

    @Test
    public void languageThenOnboardingThenMainTheme() {
        MainActivity activity = openToLanguage();
        chooseRow(activity, 1); // Español
        activity.findViewById(R.id.ic_save).performClick();
        idle(10); // the interstitial gate waits for an ad that the stand-in never loads

        assertEquals("es", prefs().getString("LANGUAGE", null));
        // Save must store the code, start a new MainActivity and finish this one. The same intent
        // builds the reopened activity below.
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(activity.isFinishing());

        MainActivity reopened = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        idle(1);
        // In the new language the app goes to onboarding, and the isLanguage flag has been
        // cleared.
        assertEquals(R.id.categoryFragment, destination(reopened));
        assertFalse("isLanguage is read once", prefs().getBoolean("isLanguage", false));
        TextView title = reopened.findViewById(R.id.tvTitle);
        // A Spanish title shows that the saved language is applied to the reopened activity.
        assertEquals("Más de 100 botones de llamada", title.getText().toString());

        View next1 = reopened.findViewById(R.id.tvNext);
        // The first two Next taps move between onboarding pages. The third leaves for the main
        // theme screen and stores isFirstOpenApp as false.
        next1.performClick();
        idle(1);
        next1.performClick();
        idle(1);
        assertEquals(R.id.categoryFragment, destination(reopened));
        next1.performClick();
        idle(10);
        assertEquals(R.id.mainThemeFragment, destination(reopened));
        assertFalse(prefs().getBoolean("isFirstOpenApp", true));
    }

    @Test
    public void saveWithNothingChosenStaysOnLanguage() {
        MainActivity activity = openToLanguage();
        // With no row chosen, Save must store nothing, start nothing and stay on the list.
        activity.findViewById(R.id.ic_save).performClick();
        idle(10);
        assertEquals(R.id.languageFragment, destination(activity));
        assertNull(prefs().getString("LANGUAGE", null));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void onlyTheLastChosenLanguageIsSaved() {
        MainActivity activity = openToLanguage();
        chooseRow(activity, 1);
        // Choosing a second row replaces the first, and tvApply saves too, so the stored code is
        // pt.
        chooseRow(activity, 3); // Português replaces Español
        activity.findViewById(R.id.tvApply).performClick();
        idle(10);
        assertEquals("pt", prefs().getString("LANGUAGE", null));
    }
}
