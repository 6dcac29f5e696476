/*
 * Tests hand RemoteMessage objects straight to MyAndroidFirebaseMsgService.onMessageReceived and
 * then read what was posted from the NotificationManager shadow. The first test starts
 * MainActivity and checks that the News topic subscription was logged. It then expects a message
 * with a body to post exactly one notification, on a channel that exists, whose tap target is
 * MainActivity. The second test sends only a data pair and expects nothing to be posted.
 */
package com.dravedor.el_bait.General.fcm;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Bundle;

import com.dravedor.el_bait.AppActivities.MainActivity;
import com.dravedor.el_bait.AppTestSupport;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The app subscribes to "News", and a pushed notification becomes a local one that opens
 * MainActivity. The test hands the message to the service, as the platform would.
 */
@RunWith(RobolectricTestRunner.class)
public class PushTest extends AppTestSupport {

    @Test
    public void notificationMessagePostsANotificationThatOpensMain() {
        startMain();
        // The log is read right after startMain returns, so the subscription must have been logged
        // during MainActivity startup.
        assertTrue(ShadowLog.getLogsForTag("FirebaseMessaging").stream()
                .anyMatch(log -> log.msg.equals("subscribed to topic News")));

        MyAndroidFirebaseMsgService service = Robolectric.setupService(MyAndroidFirebaseMsgService.class);
        Bundle push = new Bundle();
        push.putString(RemoteMessage.KEY_FROM, "/topics/News");
        // The body key makes this a notification message, and its text must come back unchanged as
        // the notification's EXTRA_TEXT.
        push.putString(RemoteMessage.KEY_BODY, "Summer sale: 30% off");
        service.onMessageReceived(new RemoteMessage(push));

        NotificationManager manager = service.getSystemService(NotificationManager.class);
        List<Notification> posted = shadowOf(manager).getAllNotifications();
        assertEquals(1, posted.size());
        Notification notification = posted.get(0);
        assertEquals("Summer sale: 30% off", String.valueOf(notification.extras.getCharSequence(Notification.EXTRA_TEXT)));
        // getNotificationChannel returns null for a channel that was never created, so this checks
        // that the service creates its channel before posting.
        assertNotNull("posted on an existing channel", manager.getNotificationChannel(notification.getChannelId()));
        // The PendingIntent shadow returns the Intent it wraps, which holds the component the
        // notification opens.
        Intent opens = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void dataOnlyMessagePostsNoNotification() {
        MyAndroidFirebaseMsgService service = Robolectric.setupService(MyAndroidFirebaseMsgService.class);
        Bundle push = new Bundle();
        push.putString(RemoteMessage.KEY_FROM, "/topics/News");
        // There is no body key, only a custom data pair, so the service must not build a
        // notification.
        push.putString("product_id", "101");
        service.onMessageReceived(new RemoteMessage(push));

        // The shadow's size() is the number of notifications posted so far.
        assertEquals(0, shadowOf(service.getSystemService(NotificationManager.class)).size());
    }
}
