/*
 * Stand-in for Firebase Cloud Messaging (com.google.firebase.messaging): only the members the app
 * calls. There is no push server: a message reaches the service when code builds a RemoteMessage
 * and hands it over (or starts the service with a MESSAGING_EVENT intent carrying its extras).
 */
package com.google.firebase.messaging;

import android.os.Bundle;

public final class RemoteMessage {
    final Bundle bundle;
    private Notification notification;

    /** Reads a message from FCM's extras: "gcm.n." / "gcm.notification." keys form the notification. */
    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle != null ? new Bundle(bundle) : new Bundle();
    }

    private String notificationValue(String name) {
        String value = bundle.getString("gcm.n." + name);
        return value != null ? value : bundle.getString("gcm.notification." + name);
    }

    /** Null for a data-only message. */
    public Notification getNotification() {
        if (notification == null) {
            String title = notificationValue("title");
            String body = notificationValue("body");
            if (title != null || body != null || "1".equals(notificationValue("e"))) {
                notification = new Notification(title, body);
            }
        }
        return notification;
    }

    public static class Notification {
        private final String title;
        private final String body;

        Notification(String title, String body) {
            this.title = title;
            this.body = body;
        }

        public String getTitle() {
            return title;
        }

        public String getBody() {
            return body;
        }
    }
}
