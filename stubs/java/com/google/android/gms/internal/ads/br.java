// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.br, the remote rewarded ad interface.
package com.google.android.gms.internal.ads;

import android.os.IInterface;

public interface br extends IInterface {
}
