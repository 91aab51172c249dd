/*
 * Stand-in for OneSignal's preference store (OneSignalPrefs), under the minified names the code
 * calls: a is the preferences file name, f(prefs, key, default) reads a string from it.
 */
package com.onesignal;

public class r4_2 {
    public static final String a = "OneSignal";

    public static String f(String prefs, String key, String defValue) {
        if (j4_2.b == null) {
            return defValue;
        }
        return j4_2.b.getSharedPreferences(prefs, 0).getString(key, defValue);
    }
}
