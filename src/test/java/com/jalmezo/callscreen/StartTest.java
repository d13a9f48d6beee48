package com.jalmezo.callscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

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

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void firstOpenStartsOnTheSplashShowingItsProgress() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        NavController nav = Navigation.findNavController(activity, R.id.fragmentContainer);
        assertEquals(R.id.splashFragment, nav.getCurrentDestination().getId());

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        TextView progress = activity.findViewById(R.id.tvLoading);
        assertTrue(progress.getText().toString().startsWith(activity.getString(R.string.loading)));
    }
}
