/*
 * Turns incoming FCM data messages into system notifications. onMessageReceived passes the data
 * map to sendNotification only when a title or body is present under either the "notification." or
 * the "pinpoint." key prefix. sendNotification builds a tap intent for MainActivity with an
 * optional deep link, reads the title and body, makes sure the channel exists on Android O and
 * later, and posts the notification. The notificationId counter is the only state shared across
 * calls.
 */
package com.zalmetia.gmh.notifications;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.zalmetia.gmh.qual.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import de.evrifen.gmh.MainActivity;

import java.util.Map;

public class GMHFirebaseMessagingService extends FirebaseMessagingService {

    private static final String CHANNEL_ID = "fcm_default_channel";
    private static final String CHANNEL_NAME = "FCM notification channel";

    /**
     * Incremented after each post so notifications from this service instance get distinct ids and
     * don't replace each other; a new instance starts again at 0.
     */
    private int notificationId = 0;

    @Override public void onMessageReceived(RemoteMessage remoteMessage) {
        // Messages whose data map is empty are ignored here, even if they carry a separate
        // notification payload.
        if (remoteMessage.getData().size() > 0) {
            Map<String, String> data = remoteMessage.getData();
            // Check if message contains a notification payload.
            if (data.get("notification.title") != null
                    || data.get("notification.body") != null
                    || data.get("pinpoint.notification.title")
                    != null || data.get("pinpoint.notification.body")
                    != null) {
                sendNotification(data);
            }
        }
    }

    /**
     * Create and show a simple notification containing the received FCM remoteMessage.
     *
     * @param data FCM message body received.
     */
    private void sendNotification(Map<String, String> data) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);

        if (data.get("notification.deeplink") != null
                || data.get("pinpoint.deeplink") != null) {
            // When both deep link keys are set, "notification.deeplink" wins.
            String deeplink = data.get("notification.deeplink") == null ?
                    data.get("pinpoint.deeplink") :
                    data.get("notification.deeplink");
            intent.setData(Uri.parse(deeplink));
        }

        // The ternary picks which key to read: with only "pinpoint.notification.title" set, that
        // value is used; if neither title key is set, title stays null because the message passed
        // on a body key alone.
        String title = data.get(data.get("notification.title")
                == null ? "pinpoint.notification.title" :
                "notification.title");

        String body = data.get(data.get("notification.body")
                == null ? "pinpoint.notification.body" :
                "notification.body");

        // FLAG_IMMUTABLE stops the receiver of this PendingIntent from changing the intent it
        // launches.
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0 /* Request code */, intent,
                PendingIntent.FLAG_IMMUTABLE);

        Uri defaultSoundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this,
                CHANNEL_ID).setSmallIcon(R.drawable.ic_notification)
                .setContentTitle(title)
                .setContentText(body)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(body))
                .setAutoCancel(true)
                .setSound(defaultSoundUri)
                .setContentIntent(pendingIntent);

        NotificationManager notificationManager = (NotificationManager) getSystemService(
                Context.NOTIFICATION_SERVICE);

        // Since android Oreo notification channel is needed.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel with an existing ID does nothing, so running this on every
            // message is harmless.
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    CHANNEL_NAME,
                    NotificationManager.IMPORTANCE_DEFAULT);
            notificationManager.createNotificationChannel(channel);
        }

        notificationManager.notify(notificationId, notificationBuilder.build());
        notificationId++;
    }
}
