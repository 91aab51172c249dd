// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.ads.internal.client.zzaz, an AdListener the SDK wraps around the app's.
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.AdListener;

public class zzaz extends AdListener {
}
