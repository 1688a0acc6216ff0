/*
 * Turns each incoming push's notification body into a system notification that opens an app screen
 * when tapped. onMessageReceived drops messages without a notification body and passes the text to
 * sendMyNotification. That method makes sure the channel exists and picks CustomerActivity when
 * the text contains one of three phrases, and BarberActivity otherwise. It then posts a
 * notification showing the text, and the same text travels as the "message" extra. Every branch
 * posts with id 0, so a new push replaces one still on screen.
 */
package com.alvonia;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.alvonia.Barber.BarberActivity;
import com.alvonia.Customer.CustomerActivity;

public class MyFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        RemoteMessage.Notification notification = remoteMessage.getNotification();
        // A data-only message has no notification part, and a notification without a body has no
        // text to show. Both end here without posting anything.
        if (notification == null || notification.getBody() == null) {
            return;
        }
        String message = notification.getBody();


        //calling the method to generate notification
        sendMyNotification(message);

    }

    /** The channel every push is posted on; Android 8 and later show a notification only on a channel that exists. */
    private static final String CHANNEL = "MMS";

    //This method is only generating push notification
    private void sendMyNotification(String message) {
        // Notification channels exist only from API 26. Creating a channel that already exists
        // with these values has no effect, so it is safe to run on every push.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ((NotificationManager) getSystemService(NOTIFICATION_SERVICE)).createNotificationChannel(
                    new NotificationChannel(CHANNEL, "MMS", NotificationManager.IMPORTANCE_DEFAULT));
        }
        //Customer messages open the customer screen, all others the barber screen

        if (message.contains("Cancelled: Your Appointment With")) {

            Intent intent = new Intent(this, CustomerActivity.class);
            intent.putExtra("message", message);
            // If the target activity is already in the task, the activities above it are closed,
            // so the screen opened from the notification ends up on top and receives this intent.
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // FLAG_ONE_SHOT lets this pending intent be sent only once. A second tap after it has
            // been used does nothing. FLAG_UPDATE_CURRENT puts this push's message into a pending
            // intent not yet tapped, which would otherwise keep the earlier push's.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            // setAutoCancel removes the notification when it is tapped. On Android 8 and later,
            // sound, vibration and lights come from the channel, so setDefaults and setSound only
            // take effect on older versions.
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL)
                    .setSmallIcon(R.drawable.mmsiconnew)
                    .setContentTitle("MMS")
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            notificationManager.notify(0, notificationBuilder.build());
        }
        else if (message.contains("You have canceled The Appointment")) {

            // Built the same way as the branch above; only the phrase that selected it differs.
            Intent intent = new Intent(this, CustomerActivity.class);
            intent.putExtra("message", message);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL)
                    .setSmallIcon(R.drawable.mmsiconnew)
                    .setContentTitle("MMS")
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            notificationManager.notify(0, notificationBuilder.build());
        }

        else if (message.contains("Dear")) {

            Intent intent = new Intent(this, CustomerActivity.class);
            intent.putExtra("message", message);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL)
                    .setSmallIcon(R.drawable.mmsiconnew)
                    .setContentTitle("MMS")
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            notificationManager.notify(0, notificationBuilder.build());
        } else {
            // Text containing none of the three phrases lands here and opens BarberActivity
            // instead of the customer screen.
            Intent intent = new Intent(this, BarberActivity.class);
            intent.putExtra("message", message);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);

            // The request code and flags match the customer branches, but PendingIntent matching
            // compares the target component, so this one is kept apart from theirs.
            PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                    PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);

            Uri soundUri = RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION);
            NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(this, CHANNEL)
                    .setSmallIcon(R.drawable.mmsiconnew)
                    .setContentTitle("MMS")
                    .setContentText(message)
                    .setAutoCancel(true)
                    .setDefaults(Notification.DEFAULT_SOUND | Notification.DEFAULT_VIBRATE | Notification.DEFAULT_LIGHTS)
                    .setSound(soundUri)
                    .setContentIntent(pendingIntent);
            NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

            notificationManager.notify(0, notificationBuilder.build());
        }
    }
}
