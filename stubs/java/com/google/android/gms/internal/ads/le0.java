// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.le0, a receiver of adapters' initialization results (b).
package com.google.android.gms.internal.ads;

import java.util.List;

public class le0 {
    public List lastStatuses;

    public void b(List list) {
        lastStatuses = list;
    }
}
