// Stand-in for com.google.firebase:firebase-messaging's RemoteMessage: a small working
// replacement, because no Google service can be reached from here.
package com.google.firebase.messaging;

import android.os.Bundle;

/**
 * A pushed message, built from the Bundle it arrives as. Keys: "from" (the sender or
 * "/topics/<name>"), "gcm.notification.title" and "gcm.notification.body". A message with neither
 * title nor body is data-only: getNotification() gives null.
 */
public class RemoteMessage {

    public static final String KEY_FROM = "from";
    public static final String KEY_TITLE = "gcm.notification.title";
    public static final String KEY_BODY = "gcm.notification.body";

    private final Bundle bundle;

    public RemoteMessage(Bundle bundle) {
        this.bundle = bundle == null ? new Bundle() : bundle;
    }

    public String getFrom() {
        return bundle.getString(KEY_FROM);
    }

    public Notification getNotification() {
        if (bundle.getString(KEY_TITLE) == null && bundle.getString(KEY_BODY) == null) {
            return null;
        }
        return new Notification(bundle.getString(KEY_BODY));
    }

    public static class Notification {

        private final String body;

        private Notification(String body) {
            this.body = body;
        }

        public String getBody() {
            return body;
        }
    }
}
