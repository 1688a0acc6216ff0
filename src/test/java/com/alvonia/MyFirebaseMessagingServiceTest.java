/*
 * Checks what happens when a push message arrives and its notification is tapped, under
 * Robolectric. tapPush first makes sure the manifest sends Firebase messaging events to
 * MyFirebaseMessagingService. It then delivers each message body to a freshly created instance of
 * that service, takes the first notification shown and fires its content intent. The tests check
 * which home activity that intent opens, and that starting it shows the last message's body in a
 * toast.
 */
package com.alvonia;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import com.alvonia.Barber.BarberActivity;
import com.alvonia.Customer.CustomerActivity;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyFirebaseMessagingServiceTest {
    /**
     * Hands each push to the service that the manifest declares for it, as the host would, then
     * taps the notification showing.
     */
    private Intent tapPush(String... bodies) throws Exception {
        Intent event = new Intent("com.google.firebase.MESSAGING_EVENT").setPackage(TestApp.context().getPackageName());
        // Resolves the messaging event intent through the package manager, as the system would, to
        // find the service the manifest declares for it.
        String declared = TestApp.context().getPackageManager().resolveService(event, 0).serviceInfo.name;
        assertEquals(MyFirebaseMessagingService.class.getName(), declared);
        for (String body : bodies) {
            // Each push carries only notification data fields with the given body, and a new
            // service instance handles each one.
            RemoteMessage push = new RemoteMessage.Builder("app@fcm.googleapis.com")
                    .addData("gcm.n.e", "1").addData("gcm.n.body", body).build();
            Robolectric.buildService(MyFirebaseMessagingService.class).create().get().onMessageReceived(push);
        }
        NotificationManager manager = (NotificationManager) TestApp.context().getSystemService(Context.NOTIFICATION_SERVICE);
        // Only the first notification is taken, so with two pushes the test expects its tap to
        // carry the later message.
        Notification notification = shadowOf(manager).getAllNotifications().get(0);
        // The notification must be posted on a channel that the app has created.
        assertNotNull(manager.getNotificationChannel(notification.getChannelId()));
        notification.contentIntent.send();
        // Sending the notification's pending intent starts an activity, which is returned as the
        // tap's result.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void tapAfterTwoCustomerPushesOpensCustomerHomeShowingTheSecond() throws Exception {
        String body = "Cancelled: Your Appointment With Salon Nine is cancelled";
        // The second body is the one the opened home is expected to show.
        Intent tapped = tapPush("Dear Asha, your appointment is tomorrow", body);
        assertEquals(CustomerActivity.class.getName(), tapped.getComponent().getClassName());
        // Starting the home with the tapped intent shows the message body in a toast.
        Robolectric.buildActivity(CustomerActivity.class, tapped).setup();
        assertEquals(body, ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void barberPushOpensBarberHomeShowingTheMessage() throws Exception {
        String body = "New appointment booked for 10:30";
        Intent tapped = tapPush(body);
        assertEquals(BarberActivity.class.getName(), tapped.getComponent().getClassName());
        Robolectric.buildActivity(BarberActivity.class, tapped).setup();
        assertEquals(body, ShadowToast.getTextOfLatestToast());
    }
}
