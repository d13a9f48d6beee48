/*
 * Stand-in for Firebase Analytics (com.google.firebase.analytics), which is not served: only the
 * members the app calls. logEvent records the event in this process and sends nothing.
 */
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class FirebaseAnalytics {
    private static FirebaseAnalytics instance;

    private final List<String> loggedEvents = Collections.synchronizedList(new ArrayList<>());

    private FirebaseAnalytics() {
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            instance = new FirebaseAnalytics();
        }
        return instance;
    }

    /** Records the event name; nothing leaves the device. */
    public void logEvent(String name, Bundle params) {
        loggedEvents.add(name);
    }

    /** The names logged so far in this process, oldest first (the stand-in's record). */
    public List<String> getLoggedEvents() {
        synchronized (loggedEvents) {
            return new ArrayList<>(loggedEvents);
        }
    }
}
