// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.b5_2, an event the SDK passes to its listeners.
package com.google.android.gms.internal.ads;

public class b5_2 {
}
