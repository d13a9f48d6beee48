/*
 * Tests of how HomeViewModel loads themes and categories through the app's real wiring, using a
 * ThemeServer started for each test on a private copy of the themes JSON. The "theme.server"
 * system property tells the app where that server is. Each test gets a view model, either from a
 * set-up MainActivity or from the application's generated component, starts loading, and polls its
 * LiveData with await. Server hosts can be marked down to force the fallback paths. The served
 * JSON is read back through server.data() to see what the app wrote.
 */
package com.jalmezo.callscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.ViewModelKt;
import org.robolectric.RuntimeEnvironment;

import app.ads.LoadItemAt;
import app.di.AppComponent;
import app.di.ViewModelProvider;

import com.google.gson.JsonElement;
import com.jalmezo.callscreen.model.Category;
import com.jalmezo.callscreen.model.Theme;
import com.jalmezo.callscreen.ui.HomeViewModel;
import com.jalmezo.callscreen.ui.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Supplier;
import java.util.stream.IntStream;

import server.ThemeServer;

/**
 * Theme data: the HomeViewModel as the app builds it (MainActivity's, or MyApplication's
 * component through ViewModelProvider 0) loading from the theme server stand-in through Retrofit
 * into Room, with the backup server and the cached rows behind the primary server.
 */
@RunWith(RobolectricTestRunner.class)
public class DataThemeTest {
    /** The theme ids of stubs/server/themes.json, in its order. */
    private static final List<Integer> IDS = IntStream.rangeClosed(1, 60).boxed().toList();
    /**
     * Created fresh in startServer for every test. Tests read its url and data and switch its
     * hosts down.
     */
    private ThemeServer server;

    @Before
    public void startServer() throws Exception {
        // The JSON goes into a new temporary directory, so a total the server raises never changes
        // stubs/server/themes.json and every test starts from the same rows.
        Path data = Files.createTempDirectory("themes").resolve("themes.json");
        Files.copy(Paths.get("stubs/server/themes.json"), data);
        // The address the app uses always comes from server.url(), never from a fixed port.
        server = ThemeServer.start(0, data);
        // Must be set before any activity or view model is built, which each test does only after
        // this runs.
        System.setProperty("theme.server", server.url());
    }

    @After
    public void stopServer() {
        // Cleared so that no later test reaches a server that has already been stopped.
        System.clearProperty("theme.server");
        server.stop();
    }

    @Test
    public void appStartLoadsCategoriesAndThemesFromTheServerIntoRoom() {
        // the splash screen asks the activity's HomeViewModel for loadAll()
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // getValue returns Object, so the view model is cast here.
        HomeViewModel model = (HomeViewModel) activity.homeViewModel.getValue();
        // All 60 ids must come back in file order, so neither the network step nor the storage
        // step may reorder or drop themes.
        assertEquals(IDS, themeIds(await(() -> model.themes.getValue())));
        List<?> categories = await(() -> model.allCategories.getValue());
        assertEquals("Trending", ((Category) categories.get(0)).getName());
        assertEquals(2, categories.size());
        // This is read without waiting: the test expects it to be published by the time themes and
        // categories are. The relative media path must resolve against the server's own url.
        Theme video = (Theme) ((List<?>) model.historiesLiveData.getValue()).get(0);
        assertEquals(server.url() + "media/theme_video.mp4", video.getUrl());
        // the rows are in Room: the cached themes read back through the view model
        assertEquals(IDS, themeIds(cachedThemes(model)));
    }

    @Test
    public void backupServerAnswersWhenThePrimaryFails() {
        // With this host down the only source left is the backup host, which serves the same file,
        // so the ids and both categories must be unchanged.
        server.setDown("primary-api.example", true);
        // Built without an activity, so nothing calls loadAll until the test does.
        HomeViewModel model = homeViewModel();
        model.loadAll();
        assertEquals(IDS, themeIds(await(() -> model.themes.getValue())));
        assertEquals(2, await(() -> model.allCategories.getValue()).size());
    }

    @Test
    public void cachedRowsComeBackWhenBothServersFail() {
        HomeViewModel first = homeViewModel();
        first.loadAll();
        // Waiting for the first load's themes gives its rows time to reach Room before both hosts
        // fail.
        await(() -> first.themes.getValue());
        server.setDown("primary-api.example", true);
        server.setDown("backup-api.example", true);
        // A second, separate view model, so whatever it publishes can only come from the stored
        // rows.
        HomeViewModel second = homeViewModel();
        second.loadAll();
        assertEquals(IDS, themeIds(await(() -> second.themes.getValue())));
        assertEquals(2, await(() -> second.allCategories.getValue()).size());
    }

    @Test
    public void updateTotalRaisesTheThemesTotalOnTheServer() throws Exception {
        HomeViewModel model = homeViewModel();
        // Launched in the view model's own scope with the default start, so it runs only while the
        // loop below idles the main looper.
        BuildersKt.launch(ViewModelKt.getViewModelScope(model), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new LoadItemAt(model, 2, null));
        // 5 is the stored total for theme 2. The loop stops once it changes, and the assertion
        // expects exactly one raise: 5 → 6.
        int total = 5;
        // At most 500 rounds of 10 ms. Each round reads the server's current JSON and scans for id
        // 2.
        for (int i = 0; i < 500 && total == 5; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
            for (JsonElement theme : server.data().getAsJsonArray("themes")) {
                if (theme.getAsJsonObject().get("id").getAsInt() == 2) total = theme.getAsJsonObject().get("total").getAsInt();
            }
        }
        assertEquals(6, total);
    }

    /**
     * Gets the view model the way the app's component provides it, with no activity involved.
     */
    private static HomeViewModel homeViewModel() {
        MyApplication application = (MyApplication) RuntimeEnvironment.getApplication();
        AppComponent component = (AppComponent) application.generatedComponent();
        return (HomeViewModel) new ViewModelProvider(component, 0).get();
    }

    private static List<?> cachedThemes(HomeViewModel model) {
        // The callback may run off the test thread, so the list is passed through an
        // AtomicReference, and await polls until it has been set.
        AtomicReference<List<?>> themes = new AtomicReference<>();
        model.loadThemes(list -> {
            themes.set((List<?>) list);
            return kotlin.Unit.INSTANCE;
        });
        return await(themes::get);
    }

    /**
     * Each element is cast to Theme, so a list of any other type fails the test with a
     * ClassCastException.
     */
    private static List<Integer> themeIds(List<?> themes) {
        List<Integer> ids = new ArrayList<>();
        for (Object theme : themes) ids.add(((Theme) theme).getId());
        return ids;
    }

    /** Runs the main looper until the value arrives (network and Room work on other threads). */
    private static List<?> await(Supplier<Object> value) {
        // 1000 rounds of about 10 ms give the roughly 10 s named in the failure message.
        for (int i = 0; i < 1000 && value.get() == null; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt becomes a test failure rather than a checked exception.
                throw new AssertionError(e);
            }
        }
        assertNotNull("nothing published within 10 s", value.get());
        return (List<?>) value.get();
    }
}
