/*
 * Stand-in for PRDownloader (the library's entry class), under the minified name the app calls:
 * r(context) is initialize(context), which sets the default settings (20 s timeouts, user agent
 * "PRDownloader", the default HTTP client, no download database) and starts the request queue.
 */
package kd;

import android.content.Context;

public class y_2 {

    public static void r(Context context) {
        d4.a_2 config = d4.a_2.f;
        config.a = 20000;
        config.b = 20000;
        config.c = "PRDownloader";
        config.d = new c4.a_2();
        config.e = null;
        d4.b_2.s();
    }
}
