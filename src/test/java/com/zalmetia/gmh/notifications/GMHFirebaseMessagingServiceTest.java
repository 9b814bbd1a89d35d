/*
 * Robolectric tests that build the real GMHFirebaseMessagingService and feed it messages made from
 * string pairs. They read back what reached the shadow NotificationManager. The tests cover the
 * manifest registration for the messaging event, notification.* keys taking precedence over
 * pinpoint.* keys, and silence when both title and body are absent. They also check that each
 * message gets a separate notification. assertShows checks the channel, the icon and the tap
 * intent.
 */
package com.zalmetia.gmh.notifications;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.google.firebase.messaging.RemoteMessage;
import com.zalmetia.gmh.qual.R;

import de.evrifen.gmh.MainActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GMHFirebaseMessagingServiceTest {

    /**
     * JUnit makes a new test object for each test method, so each test starts with a freshly
     * created service.
     */
    private final GMHFirebaseMessagingService service =
            Robolectric.buildService(GMHFirebaseMessagingService.class).create().get();

    /**
     * Arguments alternate key and value: ("a", "1", "b", "2") stores a=1 and b=2. An odd count
     * reads past the end at i + 1 and throws.
     */
    private void receive(String... keysAndValues) {
        Bundle bundle = new Bundle();
        for (int i = 0; i < keysAndValues.length; i += 2) {
            bundle.putString(keysAndValues[i], keysAndValues[i + 1]);
        }
        service.onMessageReceived(new RemoteMessage(bundle));
    }

    private List<Notification> posted() {
        return shadowOf((NotificationManager) service.getSystemService(Context.NOTIFICATION_SERVICE))
                .getAllNotifications();
    }

    private void assertShows(Notification notification, String title, String body, String deeplink) {
        assertEquals(title, notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals(body, notification.extras.getString(Notification.EXTRA_TEXT));
        assertEquals("fcm_default_channel", notification.getChannelId());
        assertEquals(R.drawable.ic_notification, notification.getSmallIcon().getResId());
        // Checks that the id resolves to a drawable packaged under that exact entry name.
        assertEquals("ic_notification", service.getResources().getResourceEntryName(R.drawable.ic_notification));
        // A PendingIntent does not expose its intent, so the shadow returns the intent it was
        // created from.
        Intent tap = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), tap.getComponent().getClassName());
        assertEquals(Intent.ACTION_VIEW, tap.getAction());
        assertEquals(deeplink, tap.getDataString());
    }

    @Test public void firebaseFindsTheServiceByItsMessagingEvent() {
        // This resolves the way Firebase does, with an implicit intent limited to this package. It
        // passes only if the manifest declares the service with this action.
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(service.getPackageName());

        assertEquals(GMHFirebaseMessagingService.class.getName(),
                service.getPackageManager().resolveService(event, 0).serviceInfo.name);
    }

    /**
     * Both key families are present, and all three fields must come from the notification.*
     * values.
     */
    @Test public void notificationKeysWinOverPinpointKeys() {
        receive("notification.title", "Appointment", "notification.body", "Tomorrow at 9",
                "notification.deeplink", "gmh://appointments/1",
                "pinpoint.notification.title", "Other", "pinpoint.notification.body", "Other body",
                "pinpoint.deeplink", "gmh://other");

        assertEquals(1, posted().size());
        assertShows(posted().get(0), "Appointment", "Tomorrow at 9", "gmh://appointments/1");
    }

    @Test public void pinpointKeysServeWhenNotificationKeysAreMissing() {
        receive("pinpoint.notification.title", "Reminder", "pinpoint.notification.body", "Take your pills",
                "pinpoint.deeplink", "gmh://reminders");

        assertShows(posted().get(0), "Reminder", "Take your pills", "gmh://reminders");
    }

    @Test public void messageWithoutTitleOrBodyPostsNothing() {
        // An empty message and one carrying only a deep link must both post nothing.
        receive();
        receive("notification.deeplink", "gmh://appointments/1");

        assertTrue(posted().isEmpty());
    }

    @Test public void eachMessageGetsItsOwnNotification() {
        // A title alone or a body alone is enough to post. A count of 2 shows the second message
        // did not replace the first.
        receive("notification.title", "First");
        receive("notification.body", "Second");

        assertEquals(2, posted().size());
    }
}
