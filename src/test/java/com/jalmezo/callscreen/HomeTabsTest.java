/*
 * Robolectric tests of the main theme screen for a returning user, backed by a ThemeServer that
 * serves a temporary copy of the stub media files and themes.json. Setup grants the media
 * permissions and stores preferences that skip language and onboarding, then builds MainActivity,
 * which must land on mainThemeFragment. Tests click bottom-bar views and find lists through list
 * or page; both wait until an adapter holds the expected count, then lay the list out at 1080×1920
 * so its view holders exist. Rows are then tapped and the preview's navigation arguments read
 * through openedPreview. The server's JSON is read through total to see download counts rise.
 */
package com.jalmezo.callscreen;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.Network;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.model.History;
import com.jalmezo.callscreen.ui.HomeViewModel;
import com.jalmezo.callscreen.ui.MainActivity;
import com.jalmezo.callscreentheme.colortheme.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import java.util.stream.Stream;

import kotlin.Unit;

import server.ThemeServer;

/**
 * The main theme screen and its four tabs, as a returning user reaches it, over the
 * theme server stand-in: each bottom-bar entry's tab, a tap in each list opening the preview, the
 * my-themes rows and empty state, and the no-internet panel.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTabsTest {
    private ThemeServer server;
    /**
     * The served JSON file. The reconnect test rewrites it so that a reload shows a changed total.
     */
    private Path data;
    private MainActivity activity;
    /**
     * The last permission request that was answered, null until the first. answerPermissions
     * compares against it to prove the app asked again.
     */
    private ShadowActivity.PermissionsRequest answered;

    @Before
    public void openMainTheme() throws Exception {
        Path dir = Files.createTempDirectory("theme-server");
        Files.createDirectories(dir.resolve("media"));
        // The media files are copied next to the JSON so the app downloads them from the server.
        // One test compares a download byte for byte with its stub.
        try (Stream<Path> media = Files.list(Paths.get("stubs/server/media"))) {
            for (Path file : (Iterable<Path>) media::iterator) Files.copy(file, dir.resolve("media").resolve(file.getFileName().toString()));
        }
        data = Files.copy(Paths.get("stubs/server/themes.json"), dir.resolve("themes.json"));
        server = ThemeServer.start(0, data);
        System.setProperty("theme.server", server.url());
        // Granted before the activity exists. The refusal test denies these permissions again
        // afterwards.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO);
        SharedPreferences prefs = RuntimeEnvironment.getApplication().getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE);
        // commit writes synchronously, so the returning-user flags are stored before MainActivity
        // reads them.
        prefs.edit().putBoolean("isLanguage", true).putBoolean("isFirstOpenApp", false).commit();
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        idle(1);
        assertEquals(R.id.mainThemeFragment, nav().getCurrentDestination().getId());
    }

    @After
    public void stopServer() {
        System.clearProperty("theme.server");
        server.stop();
    }

    @Test
    public void themeTabListsCategoriesAndATapDownloadsCountsAndOpensThePreview() throws Exception {
        TabLayout tabs = activity.findViewById(R.id.tabLayout);
        // The tabs appear only after the categories load. The Trending page's two themes show
        // totals 12 and 5.
        await(() -> tabs.getTabCount() == 2);
        assertEquals("Trending", tabs.getTabAt(0).getText().toString());
        assertEquals("Love", tabs.getTabAt(1).getText().toString());
        assertEquals(List.of("12", "5"), totals(page(0)));
        tabs.getTabAt(1).select();
        idle(1);
        RecyclerView love = page(1);
        assertEquals(List.of("0", "3"), totals(love));
        // The first Love theme shows 0. After the tap the server's total for theme 3 must reach 1,
        // which proves the download was counted.
        love.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> total(3) == 1);
        String path = openedPreview().getString("path");
        // The image is saved under the app's files directory in theme/media, keeping its server
        // file name, with bytes equal to the stub's.
        assertEquals(RuntimeEnvironment.getApplication().getFilesDir() + "/theme/media/theme_green.png", path);
        assertArrayEquals(Files.readAllBytes(Paths.get("stubs/server/media/theme_green.png")), Files.readAllBytes(Paths.get(path)));
    }

    @Test
    public void aThemeTappedAgainOpensThePreviewAgainAndKeepsItsServerUrl() throws Exception {
        // null on the first pass, so the first opened path becomes the reference the second pass
        // must match.
        String path = null;
        for (int tap = 1; tap <= 2; tap++) {
            TabLayout tabs = activity.findViewById(R.id.tabLayout);
            await(() -> tabs.getTabCount() == 2);
            tabs.getTabAt(1).select();
            idle(1);
            page(1).findViewHolderForAdapterPosition(0).itemView.performClick();
            // Copied into an effectively final local so the lambda can use it. The second pass
            // waits for a total of 2, so each tap counts once.
            int taps = tap;
            await(() -> total(3) == taps);
            String opened = openedPreview().getString("path");
            assertEquals(path == null ? opened : path, opened);
            path = opened;
            // Back returns to the main theme screen. The 10 s idle lets that navigation finish
            // before the next pass.
            activity.getOnBackPressedDispatcher().onBackPressed();
            idle(10);
        }
        // After two downloads, the background tab's first row must still point at the server URL,
        // not at the downloaded file.
        activity.findViewById(R.id.lnBackground).performClick();
        idle(1);
        list(R.id.rvBackground, 58).findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(server.url() + "media/theme_green.png", openedPreview().getString("path"));
    }

    @Test
    public void failedThemeDownloadClosesItsLoadingDialogAndStaysHome() {
        RecyclerView trending = page(0);
        // Stopped only after the page has loaded, so only the download fails.
        server.stop();
        trending.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Right after the tap, the latest dialog is the loading one. It must close on failure and
        // navigation must stay on the main theme screen.
        Dialog loading = ShadowDialog.getLatestDialog();
        assertTrue(loading.isShowing());
        await(() -> !loading.isShowing());
        idle(10);
        assertEquals(R.id.mainThemeFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void backgroundTabListsThemesAndATapOpensThePreview() {
        activity.findViewById(R.id.lnBackground).performClick();
        idle(1);
        RecyclerView backgrounds = list(R.id.rvBackground, 58);
        // The loading spinner beside the list must be gone once the rows are in.
        assertEquals(View.GONE, ((View) backgrounds.getParent()).findViewById(R.id.pbLoading).getVisibility());
        backgrounds.findViewHolderForAdapterPosition(0).itemView.performClick();
        Bundle args = openedPreview();
        assertEquals(server.url() + "media/theme_green.png", args.getString("path"));
        assertEquals("answer_1.json", ((CallButton) args.getParcelable("callButton")).getJsonAnswer());
    }

    @Test
    public void refusedMediaPermissionShowsTheRequiredDialogWhoseAllowAsksAgain() {
        String[] media = {Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO};
        // Overrides the grant from setup, so the tap has to request these permissions.
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(media);
        activity.findViewById(R.id.lnBackground).performClick();
        idle(1);
        list(R.id.rvBackground, 58).findViewHolderForAdapterPosition(0).itemView.performClick();
        // A denied answer must bring up the dialog that says the permission is required.
        answerPermissions(media, PackageManager.PERMISSION_DENIED);
        Dialog required = ShadowDialog.getLatestDialog();
        assertTrue(required.isShowing());
        // Allow closes the dialog and requests the permissions again. answerPermissions fails if
        // no new request was made, and the granted answer then opens the preview.
        required.findViewById(R.id.tvAllow).performClick();
        assertFalse(required.isShowing());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(media);
        answerPermissions(media, PackageManager.PERMISSION_GRANTED);
        assertEquals(server.url() + "media/theme_green.png", openedPreview().getString("path"));
    }

    /** Checks that the media permissions were asked for and hands the app the answer. */
    private void answerPermissions(String[] permissions, int result) {
        // idle(0) runs the tasks already due without moving the clock, which lets the pending
        // request be made.
        idle(0);
        ShadowActivity.PermissionsRequest request = shadowOf(activity).getLastRequestedPermission();
        assertNotSame("asked again", answered, request);
        assertArrayEquals(permissions, request.requestedPermissions);
        answered = request;
        // Builds the result the platform returns for a permission request: the names plus one
        // result per name. That is two here, which matches both callers.
        Intent answer = new Intent().putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", permissions)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", new int[] {result, result});
        // Delivered under the request's own code to the activity's result dispatch, so the
        // permission callback receives the answer.
        shadowOf(activity).internalCallDispatchActivityResult("@android:requestPermissions:", request.requestCode, Activity.RESULT_OK, answer);
        idle(0);
    }

    @Test
    public void buttonsTabListsTheButtonPairsAndATapOpensThePreview() {
        // The buttons tab hides the category tabs. Switching to the theme tab and back shows that
        // the same list object is hidden and then shown again.
        activity.findViewById(R.id.lnButton).performClick();
        idle(1);
        RecyclerView buttons = list(R.id.rvButton, 48);
        assertFalse(activity.findViewById(R.id.tabLayout).isShown());
        activity.findViewById(R.id.lnTheme).performClick();
        idle(1);
        assertTrue(activity.findViewById(R.id.tabLayout).isShown());
        assertFalse(buttons.isShown());
        activity.findViewById(R.id.lnButton).performClick();
        idle(1);
        assertTrue(buttons.isShown());
        buttons.findViewHolderForAdapterPosition(0).itemView.performClick();
        Bundle args = openedPreview();
        assertEquals("answer_48.json", ((CallButton) args.getParcelable("callButton")).getJsonAnswer());
    }

    @Test
    public void myThemesShowsSavedRowsAndATapOpensThePreview() {
        // A saved row whose path is a local file URL, so opening it needs no network.
        saveHistory(new History(0, "file:///saved.png", 0, 0, 1, "answer_3.json", "cancel_3.json", true, false));
        activity.findViewById(R.id.lnMyTheme).performClick();
        idle(1);
        // One row is present, so the empty-state view must be gone.
        RecyclerView rows = list(R.id.rvHistory, 1);
        assertEquals(View.GONE, activity.findViewById(R.id.clEmpty).getVisibility());
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        Bundle args = openedPreview();
        assertEquals("file:///saved.png", args.getString("path"));
        assertEquals("cancel_3.json", ((CallButton) args.getParcelable("callButton")).getJsonCancel());
    }

    @Test
    public void remoteThemeWithoutNetworkOnlyWarns() {
        // A remote path with no active network: the tap may only show the no-network toast, and
        // navigation stays put.
        saveHistory(new History(0, "https://themes.example/media/theme.png", 0, 0, 1, "answer_2.json", "cancel_2.json", true, false));
        shadowOf((ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        activity.findViewById(R.id.lnMyTheme).performClick();
        idle(1);
        list(R.id.rvHistory, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(10);
        assertEquals(activity.getString(R.string.no_network_connection), ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.mainThemeFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void myThemesEmptyStateLeadsToTheThemeTab() {
        activity.findViewById(R.id.lnMyTheme).performClick();
        idle(1);
        View empty = activity.findViewById(R.id.clEmpty);
        // No row is saved in this test, so the empty state must appear.
        await(() -> empty.getVisibility() == View.VISIBLE);
        assertFalse(activity.findViewById(R.id.tabLayout).isShown());
        // tvCreate leads back to the theme tab, which hides the empty state.
        activity.findViewById(R.id.tvCreate).performClick();
        idle(1);
        assertTrue(activity.findViewById(R.id.tabLayout).isShown());
        assertFalse(empty.isShown());
    }

    @Test
    public void lostNetworkShowsTheNoInternetPanelAndReconnectingReloads() throws Exception {
        ConnectivityManager connectivity = (ConnectivityManager) activity.getSystemService(Context.CONNECTIVITY_SERVICE);
        Network network = connectivity.getActiveNetwork();
        View panel = activity.findViewById(R.id.clNoInternet);
        View tabs = activity.findViewById(R.id.layout_fragment_container);
        // Calls onLost on every registered callback, as the system would when the network drops.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) callback.onLost(network);
        idle(0);
        assertEquals(View.VISIBLE, panel.getVisibility());
        assertEquals(View.GONE, tabs.getVisibility());
        activity.findViewById(R.id.tvAllow).performClick();
        // The panel's Allow button must open the Wi-Fi settings screen.
        assertEquals("android.settings.WIFI_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());
        // The first theme's total is changed to 40 in the served file, so only a fresh load can
        // show 40 where 12 was.
        JsonObject themes = server.data();
        themes.getAsJsonArray("themes").get(0).getAsJsonObject().addProperty("total", 40);
        Files.write(data, themes.toString().getBytes(StandardCharsets.UTF_8));
        // Reports the network as available again, which must hide the panel and trigger a reload.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) callback.onAvailable(network);
        idle(0);
        assertEquals(View.GONE, panel.getVisibility());
        assertEquals(View.VISIBLE, tabs.getVisibility());
        await(() -> totals(page(0)).equals(List.of("40", "5"))); // back from the Wi-Fi settings: the themes are loaded again
    }

    /** Saves a my-themes row as the preview does, and waits until it is stored. */
    private void saveHistory(History history) {
        HomeViewModel model = (HomeViewModel) activity.homeViewModel.getValue();
        // saveHistory returns before the row is stored, so each polling round calls loadHistory
        // again until a non-empty list comes back. The reference starts as an empty list so the
        // check works before any callback has run.
        model.saveHistory(history);
        AtomicReference<List<?>> saved = new AtomicReference<>(List.of());
        await(() -> {
            model.loadHistory(rows -> {
                saved.set((List<?>) rows);
                return Unit.INSTANCE;
            });
            return !saved.get().isEmpty();
        });
    }

    private NavController nav() {
        // The controller of the fragment container, whose current destination the tests check.
        return Navigation.findNavController(activity, R.id.fragmentContainer);
    }

    /** Waits through the interstitial gate for the preview and gives its arguments. */
    private Bundle openedPreview() {
        // Ten seconds of looper time, then the preview must be the current destination with a
        // callButton argument.
        idle(10);
        NavBackStackEntry entry = nav().getCurrentBackStackEntry();
        assertEquals(R.id.previewFragment, entry.getDestination().getId());
        assertNotNull(entry.getArguments().getParcelable("callButton"));
        return entry.getArguments();
    }

    /** The shown list with that id, once it holds the given number of items, laid out. */
    private RecyclerView list(int id, int count) {
        // shownList gives null for a view that is not shown, so a hidden list from another tab can
        // never satisfy the count.
        await(() -> {
            RecyclerView list = shownList(id);
            return list != null && list.getAdapter() != null && list.getAdapter().getItemCount() == count;
        });
        RecyclerView list = shownList(id);
        // Measured and laid out at phone size, so findViewHolderForAdapterPosition finds bound
        // rows.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    /** The theme list on the given category page, laid out once it holds two themes. */
    private RecyclerView page(int position) {
        ViewPager2 pager = activity.findViewById(R.id.viewPager);
        // ViewPager2 keeps its pages in an internal RecyclerView, its first child. Each category
        // page's holder contains an rvTheme list.
        RecyclerView pages = (RecyclerView) pager.getChildAt(0);
        AtomicReference<RecyclerView> list = new AtomicReference<>();
        await(() -> {
            RecyclerView.ViewHolder holder = pages.findViewHolderForAdapterPosition(position);
            list.set(holder == null ? null : holder.itemView.findViewById(R.id.rvTheme));
            // Two themes per category page, as the JSON holds them.
            return list.get() != null && list.get().getAdapter() != null && list.get().getAdapter().getItemCount() == 2;
        });
        list.get().measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.get().layout(0, 0, 1080, 1920);
        return list.get();
    }

    /**
     * Reads each row's download label. The list must already be laid out, or a view holder is
     * null.
     */
    private static List<String> totals(RecyclerView themes) {
        List<String> totals = new ArrayList<>();
        for (int i = 0; i < themes.getAdapter().getItemCount(); i++) {
            totals.add(((TextView) themes.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.tvDownload)).getText().toString());
        }
        return totals;
    }

    private RecyclerView shownList(int id) {
        View view = activity.findViewById(id);
        // isShown also checks every ancestor's visibility, not only this view's.
        return view != null && view.isShown() ? (RecyclerView) view : null;
    }

    private int total(int id) throws Exception {
        for (JsonElement theme : server.data().getAsJsonArray("themes")) {
            if (theme.getAsJsonObject().get("id").getAsInt() == id) return theme.getAsJsonObject().get("total").getAsInt();
        }
        // -1 for an id not in the data. It never equals an awaited count.
        return -1;
    }

    private static void idle(long seconds) {
        // Moves the looper clock forward, running the delayed tasks that fall due within the given
        // time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper until the condition holds (network and Room work on other threads). */
    private static void await(ThrowingCondition condition) {
        try {
            // Up to 1000 rounds of 10 ms. Any exception from the condition or the sleep becomes a
            // test failure.
            for (int i = 0; i < 1000 && !condition.holds(); i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("not reached within 10 s", condition.holds());
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Lets a condition call methods that throw checked exceptions, such as total.
     */
    private interface ThrowingCondition {
        boolean holds() throws Exception;
    }
}
