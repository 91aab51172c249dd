/*
 * Stand-in for OneSignal's FCMBroadcastReceiver. It reads whether the incoming message carries a
 * OneSignal payload (the "custom" extra) and reports the result to the app's callback (kind 0 of
 * app.callback.CallbackDispatcher, which ends or continues the ordered broadcast).
 */
package com.onesignal;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.callback.CallbackDispatcher;

public class FCMBroadcastReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        w0_2 result = null;
        if (intent != null && intent.getExtras() != null) {
            result = new w0_2();
            result.b = intent.getExtras().containsKey("custom");
        }
        new CallbackDispatcher(0, this).b(result);
    }
}
