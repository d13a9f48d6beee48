/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): only the members the app
 * calls. There is no push server: a message reaches the service when code builds a RemoteMessage
 * and hands it over (or starts the service with a MESSAGING_EVENT intent carrying its extras).
 */
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;

public class FirebaseMessaging {
    private static FirebaseMessaging instance;

    FirebaseMessaging() {
    }

    public static synchronized FirebaseMessaging getInstance() {
        if (instance == null) {
            instance = new FirebaseMessaging();
        }
        return instance;
    }

    /** No push server can hand out a token here, so the task fails as the library's does offline. */
    public Task<String> getToken() {
        return Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }
}
