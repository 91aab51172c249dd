// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.ads.internal.client.zzdq, a video controller's delegate.
package com.google.android.gms.ads.internal.client;

public class zzdq {
}
