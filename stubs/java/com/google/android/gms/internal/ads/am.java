// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.am, an ad request as the SDK passes it internally.
package com.google.android.gms.internal.ads;

public class am {
}
