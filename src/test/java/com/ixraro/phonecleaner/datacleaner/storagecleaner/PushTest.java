/*
 * Checks the push message service. A new token alone posts nothing. A data message's "message"
 * value becomes the text of a notification that opens MainActivity when sent. That notification is
 * on a high-importance channel named Notifications, cancels itself when tapped, and plays the
 * default notification sound. A second message, built with no data map and a text, is read back at
 * index 0 as well, with that text as the notification text.
 */
package com.ixraro.phonecleaner.datacleaner.storagecleaner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.Context;
import android.media.RingtoneManager;

import com.google.firebase.messaging.RemoteMessage;
import com.ixraro.phonecleaner.datacleaner.storagecleaner.notification.FCMService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

import java.util.Collections;

// A push message becomes a notification on the app's channel that opens MainActivity.
@RunWith(RobolectricTestRunner.class)
public class PushTest {
    @Test
    public void messagesBecomeNotificationsThatOpenTheApp() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        ShadowNotificationManager notifications = shadowOf(manager);
        // Building the service through Robolectric runs its onCreate before the callbacks are
        // called directly.
        FCMService service = Robolectric.buildService(FCMService.class).create().get();
        service.onNewToken("token");
        // Receiving a token must not post any notification.
        assertEquals(0, notifications.size());

        service.onMessageReceived(new RemoteMessage(Collections.singletonMap("message", "Storage is full"), null));
        Notification shown = notifications.getNotification(0);
        assertEquals("Storage is full", shown.extras.getCharSequence(Notification.EXTRA_TEXT).toString());
        // The channel is looked up by the notification's own channel id, so its name and
        // importance are those the service created.
        NotificationChannel channel = manager.getNotificationChannel(shown.getChannelId());
        assertEquals("Notifications", channel.getName().toString());
        assertEquals(NotificationManager.IMPORTANCE_HIGH, channel.getImportance());
        assertTrue((shown.flags & Notification.FLAG_AUTO_CANCEL) != 0);
        assertEquals(RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION), shown.sound);
        // Sending the content intent records the started activity on the application shadow, where
        // its target class is read.
        shown.contentIntent.send();
        assertEquals(MainActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());

        service.onMessageReceived(new RemoteMessage(null, "Clean your phone"));
        assertEquals("Clean your phone",
                notifications.getNotification(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
