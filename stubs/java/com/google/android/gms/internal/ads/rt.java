// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.rt, the exception a failed remote call is logged with.
package com.google.android.gms.internal.ads;

public class rt extends Exception {
    public rt(Throwable cause) {
        super(cause);
    }
}
