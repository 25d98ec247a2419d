// Stand-in for Braze/Appboy (com.appboy.AppboyFirebaseMessagingService): a push is the messaging service's own when
// its data carries the service's marker ("_ab": "true"); such a push is posted as a notification (title "t", text
// "a") whose tap hands its link ("uri") to the registered navigator (PushOpenedReceiver). Other pushes stay the app's.
package com.appboy;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import com.google.firebase.messaging.RemoteMessage;

import java.util.Map;

public class AppboyFirebaseMessagingService {

    private static final String CHANNEL_ID = "messaging";

    private AppboyFirebaseMessagingService() {
    }

    /** Posts the service's own push and returns true; returns false for any other push, which the app handles. */
    public static boolean handleBrazeRemoteMessage(Context context, RemoteMessage remoteMessage) {
        Map<String, String> data = remoteMessage.getData();
        if (!"true".equals(data.get("_ab"))) {
            return false;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            context.getSystemService(NotificationManager.class).createNotificationChannel(
                    new NotificationChannel(CHANNEL_ID, "Messages", NotificationManager.IMPORTANCE_DEFAULT));
        }
        String link = data.get("uri");
        int id = link == null ? 0 : link.hashCode();
        Intent opened = new Intent(context, PushOpenedReceiver.class);
        if (link != null) {
            opened.setData(Uri.parse(link));
        }
        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(data.get("t"))
                .setContentText(data.get("a"))
                .setAutoCancel(true)
                .setContentIntent(PendingIntent.getBroadcast(context, id, opened,
                        PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        NotificationManagerCompat.from(context).notify(id, notification.build());
        return true;
    }
}
