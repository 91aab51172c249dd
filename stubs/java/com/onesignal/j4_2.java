/*
 * Stand-in for the OneSignal SDK entry class (com.onesignal.OneSignal), under the minified names
 * the code calls: f/g the visual and logcat log levels, z(Context) initWithContext, P(String)
 * setAppId. It only keeps what it is given; there is no push service behind it.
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
}
