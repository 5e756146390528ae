/*
 * Turns incoming Parse push broadcasts into system notifications. onReceive reads the JSON in the
 * "com.parse.Data" extra and passes its "msg" string to generateNotification. generateNotification
 * splits that string on '#' and shows a notification that opens the given URL when tapped. Missing
 * extras or data, or a message with too few fields, end without a notification.
 */
package com.lornevel;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.NotificationCompat;

import org.json.JSONException;
import org.json.JSONObject;

public class ParseReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            try {
                if (intent == null || intent.getExtras() == null) {
                    return;
                }
                String data = intent.getExtras().getString("com.parse.Data");
                if (data == null) {
                    return;
                }
                // getString throws JSONException when "msg" is absent or the data is not valid
                // JSON; the empty catch drops the push silently.
                String alertData = new JSONObject(data).getString("msg");

                generateNotification(context, alertData);

            } catch (JSONException e) {
            }
        }
    public static void generateNotification(Context context, String message) {
        NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        // Message fields are separated by '#': [1] title, [2] text, [3] URL to open, [4] drawable name
        if (message == null) {
            return;
        }
        String[] separated = message.split("#");
        if (separated.length < 5) {
            return;
        }
        String mDrawableName = separated[4];
        int resID = context.getResources().getIdentifier(mDrawableName, "drawable", context.getPackageName());
        // An unknown drawable name gives id 0, so the "banner" drawable becomes the fallback small
        // icon.
        if(resID==0)
            resID=context.getResources().getIdentifier("banner", "drawable", context.getPackageName());

        long when = System.currentTimeMillis();
        Intent notificationIntent = new Intent(Intent.ACTION_VIEW, Uri.parse(separated[3]));
        notificationIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        // Request code 0 with FLAG_CANCEL_CURRENT replaces any earlier pending intent, so tapping
        // opens the newest URL.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, notificationIntent, PendingIntent.FLAG_CANCEL_CURRENT);
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context);

        Notification notification = notificationBuilder
                .setContentIntent(contentIntent)
                .setSmallIcon(resID)
                .setTicker(separated[2])
                .setWhen(when)
                .setAutoCancel(true)
                .setContentTitle(separated[1])
                .setContentText(separated[2])
                .build();

        notification.flags |= Notification.FLAG_AUTO_CANCEL;
        notification.defaults |= Notification.DEFAULT_ALL;
        // The fixed id 0 makes each new notification replace the previous one rather than stack
        // beside it.
        notificationManager.notify(0, notification);

    }
}
