/*
 * Robolectric tests that broadcast push intents to the app and read back the posted notifications
 * through the shadow NotificationManager. The push helper puts the JSON payload in the
 * com.parse.Data extra, leaving it out when given null. It then drains the main looper so the
 * broadcast is handled before the assertions run.
 */
package com.lornevel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNotificationManager;

@RunWith(RobolectricTestRunner.class)
public class ParseReceiverTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final ShadowNotificationManager shown = shadowOf(app.getSystemService(NotificationManager.class));

    private void push(String data) {
        Intent intent = new Intent("com.lornevel.PUSH");
        if (data != null) {
            intent.putExtra("com.parse.Data", data);
        }
        app.sendBroadcast(intent);
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void pushPostsNotification() {
        // The test expects these '#'-separated msg fields to be read as follows: the second as the
        // title, the third as the text, the fourth as the URL of the tap intent and the fifth as a
        // drawable name.
        push("{\"msg\":\"0#Title#Text#https://lornevel.com/a#mail\"}");
        Notification notification = shown.getNotification(0);
        assertEquals("Title", shadowOf(notification).getContentTitle());
        assertEquals("Text", shadowOf(notification).getContentText());
        assertEquals(R.drawable.mail, notification.getSmallIcon().getResId());
        Intent view = shadowOf(notification.contentIntent).getSavedIntent();
        assertEquals(Intent.ACTION_VIEW, view.getAction());
        assertEquals("https://lornevel.com/a", view.getDataString());
    }

    @Test
    public void unknownDrawableGivesBanner() {
        // A drawable name with no matching resource is expected to fall back to the banner icon.
        push("{\"msg\":\"0#Title#Text#https://lornevel.com/a#none\"}");
        assertEquals(R.drawable.banner, shown.getNotification(0).getSmallIcon().getResId());
    }

    @Test
    public void incompletePushesPostNothing() {
        push(null);
        push("{\"alert\":\"Title\"}");
        // This payload has only four '#' fields and lacks the drawable name.
        push("{\"msg\":\"0#Title#Text#https://lornevel.com/a\"}");
        assertTrue(shown.getAllNotifications().isEmpty());
    }
}
