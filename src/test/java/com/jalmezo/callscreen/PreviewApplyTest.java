/*
 * Robolectric tests that drive MainActivity from the main theme screen into the preview, then
 * through the pickers, Apply, the contact picker, the success screen and the full-screen
 * PreviewActivity. Each test gets a fresh temporary copy of the stub media and themes.json, a
 * ThemeServer started on that copy, and a RowsProvider that answers media and contacts queries
 * from static rows. The @Before method leaves every test on previewFragment. Tests share helpers:
 * tapApply and answerRoleRequest/grantRole walk the dialer-role request in that order, and
 * list/awaitList/await advance the paused main looper until network or database work from other
 * threads shows up.
 */
package com.jalmezo.callscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.app.role.RoleManager;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.provider.MediaStore;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalmezo.callscreen.model.CallButton;
import com.jalmezo.callscreen.model.Theme;
import com.jalmezo.callscreen.ui.HomeViewModel;
import com.jalmezo.callscreen.ui.MainActivity;
import com.jalmezo.callscreen.ui.PreviewActivity;
import com.jalmezo.callscreentheme.colortheme.R;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.BooleanSupplier;
import java.util.stream.Stream;

import kotlin.Unit;

import server.ThemeServer;

/**
 * Preview and apply, from the main theme screen as a returning user reaches it over the
 * theme server stand-in: a background tapped there opens the preview; the background, button and
 * gallery pickers come back to it with the new choice; Apply asks for the dialer role, then
 * Everyone stores the theme for the call screen, or Contacts stores it for two chosen contacts and
 * shows success with its rating prompt and ten trending themes, a tapped one downloaded and opened
 * in the preview, or a failure reported when the server no longer has it. The full-screen preview
 * shows the theme, blinking the torch while flash alert is on.
 */
@RunWith(RobolectricTestRunner.class)
public class PreviewApplyTest {
    /**
     * Started fresh in openPreviewFromMainTheme and stopped in stopServer, so each test talks to
     * its own instance.
     */
    private ThemeServer server;
    /**
     * Kept so a test can pause and resume MainActivity, as when the full-screen preview covers it.
     */
    private ActivityController<MainActivity> screen;
    private MainActivity activity;
    /**
     * The copied media directory next to the copied themes.json.
     * successListsTenTrendingThemesAndATapDownloadsOneIntoThePreview deletes and rewrites one file
     * here to make a download fail and then succeed.
     */
    private Path media;

    @Before
    public void openPreviewFromMainTheme() throws Exception {
        // A new temporary directory per test, so a file deleted by one test never touches
        // stubs/server or the next test.
        Path dir = Files.createTempDirectory("theme-server");
        media = Files.createDirectories(dir.resolve("media"));
        // Inside this block `media` names the directory-listing stream, not the field assigned
        // just above.
        try (Stream<Path> media = Files.list(Paths.get("stubs/server/media"))) {
            for (Path file : (Iterable<Path>) media::iterator) Files.copy(file, dir.resolve("media").resolve(file.getFileName().toString()));
        }
        // The row lists are static and so outlive a test; clearing them keeps one test's gallery
        // or contact rows out of the next.
        RowsProvider.MEDIA.clear();
        RowsProvider.CONTACTS.clear();
        // One provider class is registered under both authorities; query tells them apart by the
        // URI's authority.
        Robolectric.setupContentProvider(RowsProvider.class, MediaStore.AUTHORITY);
        Robolectric.setupContentProvider(RowsProvider.class, ContactsContract.AUTHORITY);
        // The server gets the copy of themes.json inside the temporary directory, not the stub
        // itself.
        server = ThemeServer.start(0, Files.copy(Paths.get("stubs/server/themes.json"), dir.resolve("themes.json")));
        // Set before MainActivity is built and cleared in stopServer, so each test's own server
        // address is the one in place.
        System.setProperty("theme.server", server.url());
        // Granted up front so the gallery, contact and call paths run without permission prompts.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_MEDIA_VIDEO,
                Manifest.permission.READ_CONTACTS, Manifest.permission.CALL_PHONE);
        // commit writes synchronously, so the flags are stored before the activity reads them.
        // With isFirstOpenApp false the start is not onboarding; StartRoutingTest shows isLanguage
        // alone leads to categoryFragment.
        prefs().edit().putBoolean("isLanguage", true).putBoolean("isFirstOpenApp", false).commit();
        screen = Robolectric.buildActivity(MainActivity.class).setup();
        activity = screen.get();
        // The main looper is paused, so posted work only runs once the clock is advanced.
        idle(1);
        activity.findViewById(R.id.lnBackground).performClick();
        idle(1);
        // The background list must hold exactly 58 items before its first one is tapped.
        list(R.id.rvBackground, 58).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(10); // interstitial gate: no ad loads, the action runs after the wait
        // Every test therefore begins on previewFragment, with the first background and the
        // default button pair as arguments.
        assertEquals(R.id.previewFragment, nav().getCurrentDestination().getId());
    }

    @After
    public void stopServer() {
        // Cleared so a stale server address never carries into the next test.
        System.clearProperty("theme.server");
        server.stop();
    }

    @Test
    public void previewShowsTheThemeAndTheBackgroundPickerReturnsWithTheDownloadedOne() {
        assertEquals(server.url() + "media/theme_green.png", args().getString("path"));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.lvAnswer).getVisibility());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.ivPreview).getVisibility());

        // From the preview, the background option opens the background picker (alleNorFragment)
        // instead of a new preview.
        activity.findViewById(R.id.lnBackground).performClick();
        idle(10);
        assertEquals(R.id.alleNorFragment, nav().getCurrentDestination().getId());
        // pageList returns null until the pager has attached its first page, and awaitList keeps
        // retrying until that page's list holds two items.
        RecyclerView page = awaitList(() -> pageList(), 2);
        page.findViewHolderForAdapterPosition(1).itemView.performClick(); // theme_pink.png of "Trending"
        // The tap downloads the theme on another thread, so a fixed idle is not enough; await
        // polls for up to 20 s.
        await(() -> nav().getCurrentDestination().getId() == R.id.previewFragment, 20);
        String path = args().getString("path");
        // The downloaded copy lives under the app's files directory in theme/ and keeps the
        // server's media/theme_pink.png path at its end; path is the assertion message when this
        // fails.
        assertTrue(path, path.startsWith(activity.getFilesDir() + "/theme/") && path.endsWith("/media/theme_pink.png"));
        assertTrue(new File(path).length() > 0);
        // Picking a new background keeps the preview's default button pair.
        assertEquals("answer_1.json", ((CallButton) args().getParcelable("callButton")).getJsonAnswer());
    }

    @Test
    public void buttonPickerReturnsToThePreviewWithTheChosenPair() {
        activity.findViewById(R.id.lnButton).performClick();
        idle(10);
        assertEquals(R.id.buttonDetailFragment, nav().getCurrentDestination().getId());
        // The pair list must hold exactly 48 items.
        RecyclerView pairs = list(R.id.rvTheme, 48);
        // The chosen pair is read from the adapter before the tap, so its JSON names can be
        // compared with what the preview receives.
        CallButton chosen = (CallButton) ((ListAdapter<?, ?>) pairs.getAdapter()).getCurrentList().get(2);
        pairs.findViewHolderForAdapterPosition(2).itemView.performClick();
        idle(10);
        assertEquals(R.id.previewFragment, nav().getCurrentDestination().getId());
        CallButton button = args().getParcelable("callButton");
        // Makes sure index 2 is not the pair already in the preview; otherwise the equality checks
        // below would pass without any change.
        assertNotEquals("answer_1.json", chosen.getJsonAnswer());
        assertEquals(chosen.getJsonAnswer(), button.getJsonAnswer());
        assertEquals(chosen.getJsonCancel(), button.getJsonCancel());
        // Changing the buttons keeps the preview's background.
        assertEquals(server.url() + "media/theme_green.png", args().getString("path"));
    }

    @Test
    public void galleryImageFromTheBackgroundPickerReturnsToThePreview() {
        // Columns follow RowsProvider's media projection: media_type 1 (an image in
        // MediaStore.Files), relative path, display name, _id 7, bucket name, bucket_id 11.
        RowsProvider.MEDIA.add(new Object[]{1, "DCIM/Camera/", "photo.jpg", 7, "Camera", 11});
        activity.findViewById(R.id.lnBackground).performClick();
        idle(10);
        // ivAdd in the background picker leads to the gallery screen, customerFragment.
        activity.findViewById(R.id.ivAdd).performClick();
        idle(10);
        assertEquals(R.id.customerFragment, nav().getCurrentDestination().getId());
        list(R.id.rvGallery, 1).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(10);
        assertEquals(R.id.previewFragment, nav().getCurrentDestination().getId());
        // The expected path joins the row's relative path and display name under "sdcard/".
        assertEquals("sdcard/DCIM/Camera/photo.jpg", args().getString("path"));
        assertEquals("answer_1.json", ((CallButton) args().getParcelable("callButton")).getJsonAnswer());
    }

    @Test
    public void applyAsksForTheDialerRoleThenEveryoneStoresTheThemeForCalls() {
        // Turns flash alert on before applying; flash_alert_enable is checked at the end.
        activity.findViewById(R.id.ivAlert).performClick();
        tapApply();
        answerRoleRequest(Activity.RESULT_CANCELED); // refused: the required-actions dialog asks again
        // tvAllow in the required-actions dialog sends the role request again, which grantRole
        // then answers with ok.
        ShadowDialog.getLatestDialog().findViewById(R.id.tvAllow).performClick();
        grantRole();
        Dialog sheet = ShadowDialog.getLatestDialog();
        // Choosing Everyone stores the theme for all calls instead of opening the contact picker.
        sheet.findViewById(R.id.lnEveryOne).performClick();
        idle(10);
        SharedPreferences prefs = prefs();
        // The preview's path, both JSON names and the flags are written under fixed keys in
        // THEME_PREFERENCES.
        assertEquals(server.url() + "media/theme_green.png", prefs.getString("pathSave", null));
        assertEquals("answer_1.json", prefs.getString("jsonAnswer", null));
        assertEquals("cancel_1.json", prefs.getString("jsonCancel", null));
        assertTrue(prefs.getBoolean("isAnimation", false));
        // The -1 defaults make a missing key fail rather than match 0.
        assertEquals(0, prefs.getInt("answer", -1));
        assertEquals(0, prefs.getInt("cancel", -1));
        assertTrue(prefs.getBoolean("flash_alert_enable", false));
        // After storing, the app goes back to the main theme screen.
        assertEquals(R.id.mainThemeFragment, nav().getCurrentDestination().getId());
    }

    @Test
    public void applyAfterTheFullScreenPreviewAsksForTheRoleThenShowsTheSheet() {
        activity.findViewById(R.id.lnPreview).performClick();
        idle(10);
        // Robolectric records the started activity but does not run it, so the pause and resume
        // below stand for the user coming back.
        assertEquals(PreviewActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        screen.pause().resume(); // covered by the full-screen preview, then back
        apply();
    }

    @Test
    public void myThemesSeenBeforeAnApplyListsTheAppliedTheme() {
        // Back from the preview returns to the main theme screen, where My themes is reached.
        activity.getOnBackPressedDispatcher().onBackPressed();
        idle(10);
        activity.findViewById(R.id.lnMyTheme).performClick();
        idle(1);
        View empty = activity.findViewById(R.id.clEmpty);
        // The empty state appears only after the history, loaded off the main thread, comes back
        // empty.
        await(() -> empty.isShown(), 10);
        activity.findViewById(R.id.lnBackground).performClick();
        idle(1);
        // Reopens the preview the same way openPreviewFromMainTheme does.
        list(R.id.rvBackground, 58).findViewHolderForAdapterPosition(0).itemView.performClick();
        idle(10);
        apply();
        ShadowDialog.getLatestDialog().findViewById(R.id.lnEveryOne).performClick();
        idle(10);
        assertEquals(R.id.mainThemeFragment, nav().getCurrentDestination().getId());
        // The row is saved on another thread; the user opens My themes once it is stored.
        HomeViewModel model = (HomeViewModel) activity.homeViewModel.getValue();
        AtomicInteger stored = new AtomicInteger();
        // Each attempt starts a new load, and its callback records the row count; the loop ends
        // once exactly one row is stored.
        await(() -> {
            model.loadHistory(rows -> {
                stored.set(((List<?>) rows).size());
                return Unit.INSTANCE;
            });
            return stored.get() == 1;
        }, 10);
        activity.findViewById(R.id.lnMyTheme).performClick();
        // The history list must then hold that one applied theme.
        list(R.id.rvHistory, 1);
    }

    @Test
    public void contactsStoresBothChosenContactsThenSuccessAsksForARating() throws Exception {
        // Columns follow the contacts projection: _ID, display name, has-phone flag, number. The
        // id is a String because query matches it against a String selection argument.
        RowsProvider.CONTACTS.add(new Object[]{"1", "Ann", 1, "555 0101"});
        RowsProvider.CONTACTS.add(new Object[]{"2", "Ben", 1, "555 0202"});
        // Preset so the apply below counts as the second one, which brings up the rating prompt.
        prefs().edit().putInt("countApply", 1).commit();
        apply();
        ShadowDialog.getLatestDialog().findViewById(R.id.lnContact).performClick();
        idle(10);
        assertEquals(R.id.contactFragment, nav().getCurrentDestination().getId());
        RecyclerView rows = list(R.id.rvContact, 2);
        // Each contact is chosen with its ivChoose icon, not by tapping the row.
        rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivChoose).performClick();
        rows.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.ivChoose).performClick();
        activity.findViewById(R.id.tvApply).performClick();
        idle(10);
        // The "[]" default turns a missing key into a length failure instead of a parse error.
        JSONArray stored = new JSONArray(prefs().getString("contactColor", "[]"));
        assertEquals(2, stored.length());
        // Spaces are removed from the stored numbers, "555 0101" becoming "5550101", and the
        // contacts keep the order they were chosen in.
        assertEquals("5550101", stored.getJSONObject(0).getString("phone"));
        assertEquals("5550202", stored.getJSONObject(1).getString("phone"));
        // Each contact entry carries the full theme: path and JSON names.
        assertEquals(server.url() + "media/theme_green.png", stored.getJSONObject(1).getString("path"));
        assertEquals("cancel_1.json", stored.getJSONObject(1).getString("jsonCancel"));
        assertEquals(R.id.successFragment, nav().getCurrentDestination().getId());

        // second applied theme: the rating prompt; no star does nothing, under five needs feedback
        Dialog rate = ShadowDialog.getLatestDialog();
        assertTrue(rate.isShowing());
        // With no star chosen, tapping rate leaves the prompt open.
        rate.findViewById(R.id.tvRatingMe).performClick();
        assertTrue(rate.isShowing());
        rate.findViewById(R.id.ivStar5).performClick();
        rate.findViewById(R.id.ivStar3).performClick(); // down from five: the feedback field is back
        assertTrue(rate.findViewById(R.id.edFeedback).isShown());
        rate.findViewById(R.id.tvRatingMe).performClick();
        assertTrue(rate.isShowing());
        // Nothing is stored as rated while the prompt is still open.
        assertFalse(prefs().getBoolean("isRate", false));
        ((EditText) rate.findViewById(R.id.edFeedback)).setText("Darker buttons");
        // With three stars and feedback text, rate closes the prompt and sets isRate.
        rate.findViewById(R.id.tvRatingMe).performClick();
        assertFalse(rate.isShowing());
        assertTrue(prefs().getBoolean("isRate", false));
        // The started intent wraps the mail intent as EXTRA_INTENT, as a chooser does.
        Intent mail = shadowOf(activity).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("feedback@studio.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);
        assertEquals("Darker buttons", mail.getStringExtra(Intent.EXTRA_TEXT));

    }

    @Test
    public void successListsTenTrendingThemesAndATapDownloadsOneIntoThePreview() throws Exception {
        // A single contact is enough to reach the success screen.
        RowsProvider.CONTACTS.add(new Object[]{"1", "Ann", 1, "555 0101"});
        apply();
        ShadowDialog.getLatestDialog().findViewById(R.id.lnContact).performClick();
        idle(10);
        list(R.id.rvContact, 1).findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ivChoose).performClick();
        activity.findViewById(R.id.tvApply).performClick();
        idle(10);
        assertEquals(R.id.successFragment, nav().getCurrentDestination().getId());
        // The success screen's trending list must hold exactly ten themes.
        RecyclerView trending = list(R.id.rvTrending, 10);
        String url = ((Theme) ((ListAdapter<?, ?>) trending.getAdapter()).getCurrentList().get(0)).getUrl();
        // gone from the server: the wait ends with a failure and success stays
        Path file = media.resolve(Uri.parse(url).getLastPathSegment());
        // The bytes are kept so the file can be put back for the second tap.
        byte[] bytes = Files.readAllBytes(file);
        Files.delete(file);
        trending.findViewHolderForAdapterPosition(0).itemView.performClick();
        Dialog wait = ShadowDialog.getLatestDialog();
        // The tap shows a waiting dialog first, which has to close on its own before the failure
        // is checked.
        assertTrue(wait.isShowing());
        await(() -> !wait.isShowing(), 20);
        assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
        assertEquals(R.id.successFragment, nav().getCurrentDestination().getId());
        // With the file back, the same tap now downloads and opens the preview.
        Files.write(file, bytes);
        trending.findViewHolderForAdapterPosition(0).itemView.performClick();
        await(() -> nav().getCurrentDestination().getId() == R.id.previewFragment, 20);
        String path = args().getString("path");
        // This local `media` is the URL's path, such as /media/x.png, and hides the field of the
        // same name.
        String media = Uri.parse(url).getPath();
        assertTrue(path, path.startsWith(activity.getFilesDir() + "/theme/") && path.endsWith(media));
        // Comparing with the stub's size shows the whole file was downloaded, not just that a file
        // exists.
        assertEquals(Files.size(Paths.get("stubs/server" + media)), new File(path).length());
    }

    @Test
    public void fullScreenPreviewShowsTheThemeAndBlinksTheTorchUntilClosed() {
        // A camera reporting an available flash is registered so the torch can be switched.
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        CameraManager cameras = activity.getSystemService(CameraManager.class);
        shadowOf(cameras).addCamera("0", flash);
        // The torch only blinks with flash alert on, set here before the preview opens.
        activity.findViewById(R.id.ivAlert).performClick(); // flash alert on
        activity.findViewById(R.id.lnPreview).performClick();
        idle(10);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(PreviewActivity.class.getName(), intent.getComponent().getClassName());
        // The preview receives the background path as its "url" extra.
        assertEquals(server.url() + "media/theme_green.png", intent.getStringExtra("url"));

        // Built by hand from the recorded intent, since Robolectric does not launch started
        // activities.
        PreviewActivity preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.ivPreview).getVisibility()); // an image, not a video
        assertEquals(View.GONE, preview.findViewById(R.id.playerView).getVisibility());
        assertEquals(View.VISIBLE, preview.findViewById(R.id.lvAnswer).getVisibility()); // the pair's animations
        assertEquals(View.GONE, preview.findViewById(R.id.ivAnswer).getVisibility());
        assertEquals(View.GONE, preview.findViewById(R.id.ivCancel).getVisibility());
        assertTrue(shadowOf(cameras).getTorchMode("0")); // 333 ms on, 57 ms off
        // 340 ms is past the 333 ms on-phase, so the torch is off.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(340));
        assertFalse(shadowOf(cameras).getTorchMode("0"));
        // 340 + 60 = 400 ms is past 333 + 57 = 390 ms, the end of the first off-phase, so the
        // torch is on again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(60));
        assertTrue(shadowOf(cameras).getTorchMode("0"));
        preview.findViewById(R.id.ivClose).performClick();
        // Closing finishes the activity and switches the torch off at once.
        assertTrue(preview.isFinishing());
        assertFalse(shadowOf(cameras).getTorchMode("0"));

        // A second instance checks the back path separately from the close button.
        preview = Robolectric.buildActivity(PreviewActivity.class, intent).setup().get();
        preview.getOnBackPressedDispatcher().onBackPressed(); // interstitial gate: no ad loads, it exits after the wait
        // Back does not finish at once, since the exit waits for the interstitial gate.
        assertFalse(preview.isFinishing());
        idle(10);
        assertTrue(preview.isFinishing());
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    /** Apply on a connected preview: the dialer role is asked for and granted, then the set-theme sheet shows. */
    private void apply() {
        // Covers the case where the first role request is accepted;
        // applyAsksForTheDialerRoleThenEveryoneStoresTheThemeForCalls refuses it first.
        tapApply();
        grantRole();
    }

    private void tapApply() {
        // Makes the dialer role available so the app sends a role request.
        shadowOf(activity.getSystemService(RoleManager.class)).addAvailableRole(RoleManager.ROLE_DIALER);
        ConnectivityManager connectivity = activity.getSystemService(ConnectivityManager.class);
        // Fires every registered network callback with the active network, so the preview sees
        // itself as connected before the tap.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(connectivity).getNetworkCallbacks()) callback.onAvailable(connectivity.getActiveNetwork());
        // A zero-length idle runs tasks already due without moving the clock.
        idle(0);
        View apply = activity.findViewById(R.id.tvApply);
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same instant at (1,1), inside the button, delivered through the
        // view's touch handling.
        apply.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 1, 1, 0));
        apply.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 1, 1, 0));
    }

    /** The pending dialer-role request, which the user answers with ok or cancel. */
    private void answerRoleRequest(int result) {
        // The next activity started for a result must be the dialer-role request; if none was
        // started, request is null and reading it fails.
        ShadowActivity.IntentForResult request = shadowOf(activity).getNextStartedActivityForResult();
        assertEquals(RoleManager.ACTION_REQUEST_ROLE, request.intent.getAction());
        assertEquals(RoleManager.ROLE_DIALER, request.intent.getStringExtra(Intent.EXTRA_ROLE_NAME));
        // The role is held before the result arrives, so when the app handles ok, the role is
        // already granted.
        if (result == Activity.RESULT_OK) shadowOf(activity.getSystemService(RoleManager.class)).addHeldRole(RoleManager.ROLE_DIALER);
        shadowOf(activity).receiveResult(request.intent, result, null);
        idle(1);
        // A dialog must show either way: the required-actions dialog after cancel, the set-theme
        // sheet after ok.
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }

    private void grantRole() {
        answerRoleRequest(Activity.RESULT_OK);
        // The Everyone option shows that the set-theme sheet is up.
        assertTrue(ShadowDialog.getLatestDialog().findViewById(R.id.lnEveryOne).isShown());
    }

    /** The phone's gallery (MediaStore.Files) and contacts with their phones (ContactsContract). */
    public static final class RowsProvider extends ContentProvider {
        /**
         * Static because Robolectric creates the provider itself; tests fill these lists directly.
         * Each row matches the column order used in query.
         */
        static final List<Object[]> MEDIA = new ArrayList<>();
        static final List<Object[]> CONTACTS = new ArrayList<>();

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // The authority alone picks between the media and the contact columns and rows.
            boolean media = MediaStore.AUTHORITY.equals(uri.getAuthority());
            MatrixCursor cursor = new MatrixCursor(media
                    ? new String[]{"media_type", "relative_path", "_display_name", "_id", "bucket_display_name", "bucket_id"}
                    : new String[]{ContactsContract.Contacts._ID, ContactsContract.Contacts.DISPLAY_NAME, ContactsContract.Contacts.HAS_PHONE_NUMBER, ContactsContract.CommonDataKinds.Phone.NUMBER});
            for (Object[] row : media ? MEDIA : CONTACTS) {
                // With no selection arguments every row is returned; otherwise only rows whose
                // first column equals the first argument, such as contact "1" for the argument
                // "1". equals is used, so an Integer in that column never matches a String
                // argument.
                if (selectionArgs == null || row[0].equals(selectionArgs[0])) cursor.addRow(row);
            }
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // The provider only answers queries; type, insert, delete and update do nothing.
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }

    private static SharedPreferences prefs() {
        // Must use the same file name and mode as the app for the tests to see its flags.
        return RuntimeEnvironment.getApplication().getSharedPreferences("THEME_PREFERENCES", Context.MODE_PRIVATE);
    }

    private NavController nav() {
        return Navigation.findNavController(activity, R.id.fragmentContainer);
    }

    private Bundle args() {
        NavBackStackEntry entry = nav().getCurrentBackStackEntry();
        // The arguments the current destination was opened with, such as "path" and "callButton".
        return entry.getArguments();
    }

    /** The list of the background picker's first page (inside the pager's own RecyclerView). */
    private RecyclerView pageList() {
        // Child 0 of the pager is its internal RecyclerView, whose children are the attached
        // pages; it has none until the first page is laid out.
        ViewGroup pages = (ViewGroup) ((ViewGroup) activity.findViewById(R.id.viewPager)).getChildAt(0);
        return pages.getChildCount() == 0 ? null : innerList(pages.getChildAt(0));
    }

    /**
     * Depth-first search that returns the first RecyclerView it meets, or null if the tree has
     * none.
     */
    private static RecyclerView innerList(View view) {
        if (view instanceof RecyclerView) return (RecyclerView) view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            RecyclerView found = innerList(((ViewGroup) view).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }

    /** The shown list with that id, once it holds the given number of items, laid out. */
    private RecyclerView list(int id, int count) {
        return awaitList(() -> {
            View view = activity.findViewById(id);
            // isShown skips a list with this id that is hidden in a fragment further back.
            return view != null && view.isShown() ? (RecyclerView) view : null;
        }, count);
    }

    private static RecyclerView awaitList(java.util.function.Supplier<RecyclerView> find, int count) {
        // find is called again on every check, so a list that is replaced later is still found.
        // The count must match exactly.
        await(() -> find.get() != null && find.get().getAdapter() != null && find.get().getAdapter().getItemCount() == count, 10);
        RecyclerView list = find.get();
        // Without a measure and layout the list binds no views, and
        // findViewHolderForAdapterPosition would return null; 1080 by 1920 leaves room for the
        // positions the tests tap.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list;
    }

    private static void idle(long seconds) {
        // Moves the paused main looper's clock forward, running every task due within that time.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    /** Runs the main looper, its clock keeping pace, until the condition holds (network and Room work on other threads). */
    private static void await(BooleanSupplier condition, int seconds) {
        // Up to seconds × 100 rounds of 10 ms, e.g. 2000 rounds for 20 s. The real sleep lets the
        // other threads progress while the looper clock moves with it.
        for (int i = 0; i < seconds * 100 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupted wait fails the test instead of ending the loop early.
                throw new AssertionError(e);
            }
        }
        // Checked once more, so a timeout fails with a message.
        assertTrue("not reached within " + seconds + " s", condition.getAsBoolean());
    }
}
