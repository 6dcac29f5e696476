/*
 * Turns an incoming Firebase Cloud Messaging message that has a notification payload into a local
 * system notification. onMessageReceived logs the sender, drops data-only messages, and passes the
 * notification body to createNotification. createNotification builds a tap action back to
 * MainActivity, makes sure the "News" channel exists, and posts the notification under a fixed id.
 */
package com.dravedor.el_bait.General.fcm;

import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.util.Log;

import androidx.core.app.NotificationChannelCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.R;

public class MyAndroidFirebaseMsgService extends FirebaseMessagingService {

    private static final String TAG = "MyAndroidFCMService";

    @Override
    public void onMessageReceived(RemoteMessage message) {

        Log.d(TAG, "From: " + message.getFrom());

        // Data-only messages carry no notification payload
        if (message.getNotification() == null) {
            return;
        }

        // Only the body is carried over; createNotification supplies a fixed title.
        Log.d(TAG, "Notification Message Body: " + message.getNotification().getBody());

        createNotification(message.getNotification().getBody());
    }

    private void createNotification(String messageBody) {
        Intent intent = new Intent(this, MainActivity.class);
        // If MainActivity is already in the task, the activities above it are closed instead of a
        // new copy being stacked on top.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        // FLAG_ONE_SHOT lets this pending intent fire once, so a later tap on the same
        // notification does nothing.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_ONE_SHOT);

        Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        // From Android 8 a notification is only shown on an existing channel.
        NotificationManagerCompat.from(this).createNotificationChannel(new NotificationChannelCompat.Builder(
                "News", NotificationManagerCompat.IMPORTANCE_DEFAULT).setName("News").build());
        // Auto-cancel removes the notification from the shade once it is tapped.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, "News")
                .setSmallIcon(R.mipmap.ic_launcher)
                .setContentTitle("Agros")
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setSound(soundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(Context.NOTIFICATION_SERVICE);
        // Every notification uses id 0, so a newer message replaces the one still shown instead of
        // adding another.
        notificationManager.notify(0, notificationBuilder.build());
    }
}
