/*
 * Plays telecom's side of calls: before each test CallService is bound through its InCallService
 * binder, and a proxy adapter records the name of each request the app makes into telecom. Tests
 * then feed ParcelableCall objects through addCall and updateCall, build CallActivity from the
 * intent the service started, and check its views, the recorded requests, THEME_PREFERENCES flags
 * and the torch state on ShadowCameraManager. THEME_PREFERENCES keys (isAnimation, contactColor,
 * flash_alert_enable) choose which screen variant and behaviour a test exercises.
 */
package com.jalmezo.callscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.net.Uri;
import android.os.Looper;
import android.telecom.Call;
import android.telecom.DisconnectCause;
import android.telecom.InCallService;
import android.telecom.ParcelableCall;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.android.internal.telecom.IInCallAdapter;
import com.android.internal.telecom.IInCallService;
import com.google.gson.Gson;
import com.jalmezo.callscreen.model.ContactColor;
import com.jalmezo.callscreen.service.CallService;
import com.jalmezo.callscreen.ui.CallActivity;
import com.jalmezo.callscreen.ui.MainActivity;
import com.jalmezo.callscreentheme.colortheme.R;

import java.lang.reflect.Proxy;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowCameraCharacteristics;

/**
 * The call screen: calls handed to CallService through its InCallService binder as
 * telecom hands them, CallActivity's theme and buttons, the torch and the after-call details.
 */
@RunWith(RobolectricTestRunner.class)
public class CallScreenTest {
    /**
     * Used as both the call id and the tel: handle by call().
     */
    private static final String NUMBER = "5551234";

    /**
     * A synchronized list, so a request recorded on another thread and the test's reads do not
     * race.
     */
    private final List<String> telecom = Collections.synchronizedList(new ArrayList<>());
    private Application app;
    private IInCallService binder;

    @Before
    public void bindCallService() throws Exception {
        app = RuntimeEnvironment.getApplication();
        CallService service = Robolectric.buildService(CallService.class).create().get();
        // The same bind action telecom uses; asInterface wraps the returned IBinder so calls can
        // be pushed in as telecom would push them.
        binder = IInCallService.Stub.asInterface(service.onBind(new Intent(InCallService.SERVICE_INTERFACE)));
        // Telecom's side of the calls: the requests the app makes are recorded by name.
        binder.setInCallAdapter((IInCallAdapter) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{IInCallAdapter.class}, (proxy, method, args) -> {
                    // Each adapter method only records its name and returns null; no call state
                    // changes unless the test sends updateCall.
                    telecom.add(method.getName());
                    return null;
                }));
        // Runs what the adapter setup posted before any call is added.
        idle();
    }

    @Test
    public void callIsShownAnsweredTimedAndDetailedAfterwards() throws Exception {
        ActivityController<CallActivity> screen = ring(NUMBER);
        CallActivity activity = screen.get();
        assertEquals(NUMBER, ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
        // No contactColor entry: the default theme's buttons.
        assertEquals(R.drawable.answer_1, drawableOf(activity, R.id.ivAnswer));

        // Answering sends answerCall to telecom; the screen's timer starts only once the call
        // reports STATE_ACTIVE.
        activity.findViewById(R.id.ivAnswer).performClick();
        assertTrue(telecom.contains("answerCall"));
        update(NUMBER, Call.STATE_ACTIVE);
        // Three seconds of looper time after STATE_ACTIVE give the timer text 00:03.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertEquals("00:03", ((TextView) activity.findViewById(R.id.tvTime)).getText().toString());

        // On disconnect the service starts CallActivity again; that intent is handed to the open
        // screen as onNewIntent, which then starts MainActivity with the call's details.
        update(NUMBER, Call.STATE_DISCONNECTED);
        Intent back = shadowOf(app).getNextStartedActivity();
        assertEquals(CallActivity.class.getName(), back.getComponent().getClassName());
        screen.newIntent(back);
        Intent main = shadowOf(app).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), main.getComponent().getClassName());

        MainActivity home = Robolectric.buildActivity(MainActivity.class, main).setup().get();
        idle();
        // The home screen shows the ended call's number and its 00:03 duration.
        assertEquals(NUMBER, ((TextView) home.findViewById(R.id.phoneText)).getText().toString());
        assertEquals("00:03", ((TextView) home.findViewById(R.id.durationText)).getText().toString());
    }

    @Test
    public void outgoingCallWithTheStaticThemeShowsOnlyTheHangUpImage() throws Exception {
        // STATE_DIALING is an outgoing call: the answer and decline images are hidden, only
        // ivCancel2 with cancel_1 shows, and its animated layout lvCancel2 stays hidden.
        binder.addCall(call(NUMBER, Call.STATE_DIALING));
        idle();
        CallActivity activity = Robolectric.buildActivity(CallActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        idle();
        assertEquals(View.GONE, activity.findViewById(R.id.ivAnswer).getVisibility());
        assertEquals(View.GONE, activity.findViewById(R.id.ivCancel).getVisibility());
        assertEquals(R.drawable.cancel_1, drawableOf(activity, R.id.ivCancel2));
        assertEquals(View.GONE, activity.findViewById(R.id.lvCancel2).getVisibility());
    }

    @Test
    public void nextCallAfterOneEndedShowsItsNumber() throws Exception {
        ActivityController<CallActivity> first = ring(NUMBER);
        update(NUMBER, Call.STATE_DISCONNECTED);
        first.newIntent(shadowOf(app).getNextStartedActivity());
        // CallActivity is singleTask: unless the after-call start clears its task, the next call's
        // intent goes to this same screen (as onNewIntent) instead of a new one.
        int clearTask = Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK;
        // Both outcomes are handled: a fresh screen when the task was cleared, otherwise the open
        // one gets the next intent.
        boolean cleared = (shadowOf(app).getNextStartedActivity().getFlags() & clearTask) == clearTask;
        if (cleared) {
            first.pause().stop().destroy();
        }
        // A different number also means a different call id, since call() uses the number as id.
        binder.addCall(call("5559876", Call.STATE_RINGING));
        idle();
        Intent second = shadowOf(app).getNextStartedActivity();
        CallActivity next = cleared ? Robolectric.buildActivity(CallActivity.class, second).setup().get() : first.newIntent(second).get();
        assertEquals("5559876", ((TextView) next.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void nextRingingCallAfterAnAnsweredOneEndedByTheOtherSideCanBeAnswered() throws Exception {
        // With isAnimation on, the lv layouts carry the answer and decline controls, so lvAnswer
        // is clicked here.
        prefs().edit().putBoolean("isAnimation", true).commit();
        ActivityController<CallActivity> first = ring(NUMBER);
        first.get().findViewById(R.id.lvAnswer).performClick();
        update(NUMBER, Call.STATE_ACTIVE);
        update(NUMBER, Call.STATE_DISCONNECTED); // ended by the other side
        // The first screen is destroyed before the next call rings, so the second call gets a
        // newly built screen.
        first.pause().stop().destroy();
        CallActivity next = ring("5559876").get();
        // Both controls visible means the new ringing call can be answered or declined.
        assertEquals(View.VISIBLE, next.findViewById(R.id.lvAnswer).getVisibility());
        assertEquals(View.VISIBLE, next.findViewById(R.id.lvCancel).getVisibility());
    }

    @Test
    public void storedContactGetsItsTheme() throws Exception {
        // A contact theme for NUMBER with ic_volume and ic_mute, stored as a Gson JSON list under
        // contactColor; a matching number shows them as the answer and decline images.
        ContactColor theme = new ContactColor("1", NUMBER, "", R.drawable.ic_volume, R.drawable.ic_mute, null, null, false, 0);
        prefs().edit().putString("contactColor", new Gson().toJson(Collections.singletonList(theme))).commit();

        CallActivity contact = ring(NUMBER).get();
        assertEquals(R.drawable.ic_volume, drawableOf(contact, R.id.ivAnswer));
        assertEquals(R.drawable.ic_mute, drawableOf(contact, R.id.ivCancel));
    }

    @Test
    public void declineAndTheNotificationsEndDisconnect() throws Exception {
        CallActivity activity = ring(NUMBER).get();
        activity.findViewById(R.id.ivCancel).performClick();
        // Declining makes exactly one request, disconnectCall, and sets isEnded.
        assertEquals(Collections.singletonList("disconnectCall"), telecom);
        assertTrue(prefs().getBoolean("isEnded", false));

        // Starting the service with action end disconnects as well, so disconnectCall is now
        // recorded twice.
        Robolectric.buildService(CallService.class, new Intent("end")).create().startCommand(0, 1);
        assertEquals(2, Collections.frequency(telecom, "disconnectCall"));
    }

    @Test
    public void callWithoutNumberShowsUnknown() throws Exception {
        // No handle: the call id is the string null and the name falls back to R.string.unknown.
        binder.addCall(call(null, Call.STATE_RINGING));
        idle();
        CallActivity activity = Robolectric.buildActivity(CallActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        assertEquals(app.getString(R.string.unknown), ((TextView) activity.findViewById(R.id.tvName)).getText().toString());
    }

    @Test
    public void torchBlinksWhileRingingWithFlashAlertOn() throws Exception {
        // Flash alert on and camera 0 with a flash, its torch starting off.
        prefs().edit().putBoolean("flash_alert_enable", true).commit();
        CameraManager cameras = (CameraManager) app.getSystemService(Context.CAMERA_SERVICE);
        CameraCharacteristics flash = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(flash).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true);
        shadowOf(cameras).addCamera("0", flash);
        cameras.setTorchMode("0", false);

        binder.addCall(call(NUMBER, Call.STATE_RINGING));
        idle();
        Set<Boolean> seen = new HashSet<>();
        // 30 samples 50 ms apart cover 1.5 s of real time; the blinking runs off the main looper,
        // so sleeping rather than idling is what lets it advance. Seeing both true and false means
        // it toggled.
        for (int i = 0; i < 30; i++) {
            seen.add(shadowOf(cameras).getTorchMode("0"));
            Thread.sleep(50);
        }
        assertEquals(2, seen.size());

        update(NUMBER, Call.STATE_ACTIVE); // answered: no more blinking
        // 600 ms lets any toggle under way finish before sampling; every sample must then be
        // false.
        Thread.sleep(600);
        seen.clear();
        for (int i = 0; i < 30; i++) {
            seen.add(shadowOf(cameras).getTorchMode("0"));
            Thread.sleep(50);
        }
        assertEquals(Collections.singleton(false), seen);
        update(NUMBER, Call.STATE_DISCONNECTED);
        // After the call ends and 700 ms pass, the torch is off.
        Thread.sleep(700);
        assertFalse(shadowOf(cameras).getTorchMode("0"));
    }

    /**
     * Rings a call and opens the screen CallService started for it.
     */
    private ActivityController<CallActivity> ring(String number) throws Exception {
        binder.addCall(call(number, Call.STATE_RINGING));
        idle();
        // The call screen CallService opened for this call: Robolectric hands back the newest start first.
        Intent started = shadowOf(app).getNextStartedActivity();
        // The started intent carries the number in its num extra.
        assertEquals(number, started.getStringExtra("num"));
        return Robolectric.buildActivity(CallActivity.class, started).setup();
    }

    private void update(String number, int state) throws Exception {
        binder.updateCall(call(number, state));
        idle();
    }

    /**
     * String.valueOf turns a null number into the id null; lists and disconnect cause are given
     * values rather than left unset.
     */
    private static ParcelableCall call(String number, int state) {
        return new ParcelableCall.ParcelableCallBuilder().setId(String.valueOf(number)).setState(state)
                .setHandle(number == null ? null : Uri.parse("tel:" + number))
                .setCannedSmsResponses(new ArrayList<>()).setChildCallIds(new ArrayList<>())
                .setConferenceableCallIds(new ArrayList<>()).setDisconnectCause(new DisconnectCause(DisconnectCause.UNKNOWN))
                .createParcelableCall();
    }

    private SharedPreferences prefs() {
        // Mode 0 is Context.MODE_PRIVATE, the same file the app reads.
        return app.getSharedPreferences("THEME_PREFERENCES", 0);
    }

    /**
     * Requires the view visible, then returns the drawable resource id it was created from, for
     * comparison with R.drawable ids.
     */
    private static int drawableOf(CallActivity activity, int id) {
        ImageView view = activity.findViewById(id);
        assertEquals(View.VISIBLE, view.getVisibility());
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    /**
     * Runs only tasks already due without moving the clock; timed behaviour needs idleFor, as in
     * the timer check.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
