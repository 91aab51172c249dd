/*
 * Stand-in for the OneSignal SDK entry class (com.onesignal.OneSignal), under the minified names
 * the code calls: f/g the visual and logcat log levels, z(Context) initWithContext, P(String)
 * setAppId, and disablePush (kept in the SDK's own prefs, as the SDK keeps it). It only keeps what
 * it is given; there is no push service behind it.
 */
package com.onesignal;

import android.content.Context;

public class j4_2 {
    public static h4_2 f = h4_2.NONE;
    public static h4_2 g = h4_2.NONE;
    public static Context b;
    public static String appId;

    public static void z(Context context) {
        b = context.getApplicationContext();
    }

    public static void P(String id) {
        appId = id;
    }

    public static void disablePush(boolean disable) {
        b.getSharedPreferences(r4_2.a, 0).edit().putBoolean("ONESIGNAL_PUSH_DISABLED", disable).apply();
    }

    public static boolean isPushDisabled() {
        return b.getSharedPreferences(r4_2.a, 0).getBoolean("ONESIGNAL_PUSH_DISABLED", false);
    }
}
