// Stand-in for com.google.firebase:firebase-messaging's FirebaseMessagingService: a small working
// replacement, because no Google service can be reached from here.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

/**
 * A service that hands each arriving message to onMessageReceived. A message arrives as an
 * intent with the action "com.google.firebase.MESSAGING_EVENT" whose extras are the message's
 * fields (see RemoteMessage), e.g. sent with startService; a test may instead call
 * onMessageReceived(new RemoteMessage(bundle)) on the service, as the platform would.
 */
public class FirebaseMessagingService extends Service {

    static final String ACTION_MESSAGING_EVENT = "com.google.firebase.MESSAGING_EVENT";

    public void onMessageReceived(RemoteMessage message) {
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (intent != null && ACTION_MESSAGING_EVENT.equals(intent.getAction())) {
            onMessageReceived(new RemoteMessage(intent.getExtras()));
        }
        stopSelf(startId);
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
