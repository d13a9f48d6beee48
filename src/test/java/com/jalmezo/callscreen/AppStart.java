/*
 * Copies the stubs/server tree into a fresh temporary directory, starts ThemeServer on that copy
 * and publishes its url() as the system property theme.server before MainActivity is built. It
 * then advances the main looper in steps and, at ten stops from 0 to 45 s, prints the current
 * navigation destination's resource name and each visible non-empty text in the window.
 */
package com.jalmezo.callscreen;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.Navigation;

import com.jalmezo.callscreen.ui.MainActivity;
import com.jalmezo.callscreentheme.colortheme.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.stream.Stream;

import server.ThemeServer;

/**
 * The README's start command (not part of the test run): the theme server stand-in on 127.0.0.1,
 * then the app from MyApplication and MainActivity, printing what the screen shows as it goes.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        // The server works on a copy, so whatever it does with its files leaves stubs/server as it
        // was.
        Path dir = Files.createTempDirectory("theme-server");
        try (Stream<Path> files = Files.walk(Paths.get("stubs/server"))) {
            // Files.walk lists a directory before its entries, so each directory is created before
            // files are copied into it; the walk root relativizes to an empty path and maps to dir
            // itself.
            for (Path from : (Iterable<Path>) files::iterator) {
                // For example stubs/server/themes.json becomes dir/themes.json, the file handed to
                // ThemeServer.start below.
                Path to = dir.resolve(Paths.get("stubs/server").relativize(from).toString());
                if (Files.isDirectory(from)) Files.createDirectories(to);
                else Files.copy(from, to, StandardCopyOption.REPLACE_EXISTING);
            }
        }
        ThemeServer server = ThemeServer.start(0, dir.resolve("themes.json"));
        System.setProperty("theme.server", server.url());
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The first pass idles for 0 s and so shows the state right after setup; each later pass
        // adds 5 s, so the printed label equals elapsed looper time.
        for (int second = 0; second <= 45; second += 5) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(second == 0 ? 0 : 5));
            NavController nav = Navigation.findNavController(activity, R.id.fragmentContainer);
            NavDestination destination = nav.getCurrentDestination();
            System.out.println("== after " + second + " s: " + (destination == null ? "?" : activity.getResources().getResourceEntryName(destination.getId())));
            print(activity.getWindow().getDecorView(), "  ");
        }
    }

    /**
     * A hidden view returns before its children are visited, so a whole invisible subtree is
     * skipped; the indent is passed down unchanged.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) print(group.getChildAt(i), indent);
        }
    }
}
