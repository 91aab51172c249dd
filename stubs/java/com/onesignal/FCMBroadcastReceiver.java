/*
 * Stand-in for OneSignal's FCMBroadcastReceiver (registered in the manifest for FCM's
 * com.google.android.c2dm.intent.RECEIVE, as the SDK's own manifest registers it). A message that
 * carries a OneSignal payload (the "custom" extra) is shown as a notification (its "title" and
 * "alert" extras) and the result is reported to the app's callback (kind 0 of
 * app.callback.CallbackDispatcher, which ends or continues the ordered broadcast).
 */
package com.onesignal;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import app.callback.CallbackDispatcher;

public class FCMBroadcastReceiver extends BroadcastReceiver {
    static final String CHANNEL = "fcm_fallback_notification_channel";

    @Override
    public void onReceive(Context context, Intent intent) {
        w0_2 result = null;
        if (intent != null && intent.getExtras() != null) {
            result = new w0_2();
            result.b = intent.getExtras().containsKey("custom");
            if (result.b) {
                show(context, intent.getExtras());
                result.d = true;
            }
        }
        new CallbackDispatcher(0, this).b(result);
    }

    private static void show(Context context, Bundle extras) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL, "Miscellaneous", NotificationManager.IMPORTANCE_DEFAULT));
        }
        manager.notify(extras.getString("custom").hashCode(), new NotificationCompat.Builder(context, CHANNEL)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(extras.getString("title"))
                .setContentText(extras.getString("alert"))
                .setAutoCancel(true)
                .build());
    }
}
