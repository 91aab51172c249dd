package com.lanterio.video.status.whatsapp.push;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** An FCM message delivered to the app (the OneSignal receiver of the manifest, app.callback.CallbackDispatcher 0). */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final List<Intent> laterReceiver = new ArrayList<>();
    private final int[] resultCode = {Integer.MIN_VALUE};

    /** Sends the message as FCM does (ordered, to the app's package); a lower-priority receiver listens after the app. */
    private void deliver(Intent message) {
        IntentFilter filter = new IntentFilter("com.google.android.c2dm.intent.RECEIVE");
        filter.addCategory(app.getPackageName());
        filter.setPriority(-1);
        app.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                laterReceiver.add(intent);
            }
        }, filter, Context.RECEIVER_EXPORTED);
        message.setAction("com.google.android.c2dm.intent.RECEIVE").addCategory(app.getPackageName()).setPackage(app.getPackageName());
        app.sendOrderedBroadcast(message, null, new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                resultCode[0] = getResultCode();
            }
        }, null, 0, null, null);
        shadowOf(getMainLooper()).idle();
    }

    private List<Notification> shown() {
        return shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
    }

    @Test
    public void oneSignalMessageIsShownAndTheBroadcastEndsAtTheApp() {
        deliver(new Intent().putExtra("custom", "{\"i\":\"5b1c\"}").putExtra("title", "New statuses").putExtra("alert", "Fresh videos in Hindi"));
        assertEquals(1, shown().size());
        Notification notification = shown().get(0);
        assertEquals("New statuses", notification.extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Fresh videos in Hindi", notification.extras.getString(Notification.EXTRA_TEXT));
        // aborted: the later receiver never gets it (Robolectric then skips the final result receiver too)
        assertTrue(laterReceiver.isEmpty());
    }

    @Test
    public void otherMessagesAreNotShownAndGoOnToLaterReceivers() {
        deliver(new Intent().putExtra("gcm.n.title", "Not ours"));
        assertTrue(shown().isEmpty());
        assertEquals(1, laterReceiver.size());
        // the app's handler set the result (sent with 0)
        assertEquals(Activity.RESULT_OK, resultCode[0]);
    }
}
