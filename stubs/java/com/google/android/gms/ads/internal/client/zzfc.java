// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.ads.internal.client.zzfc, the placeholder rewarded ad (it never fills).
package com.google.android.gms.ads.internal.client;

public class zzfc {
}
