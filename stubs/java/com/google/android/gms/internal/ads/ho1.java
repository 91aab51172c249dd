// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.ho1, codec helpers of the bundled player (a: the pattern of
// codec profile strings; c(format): the MIME type a format is also playable as, or null).
package com.google.android.gms.internal.ads;

import java.util.regex.Pattern;

public final class ho1 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    private ho1() { }

    public static String c(g4_2 format) {
        return null;
    }
}
