// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.internal.ads.fk, the listener of adapters' initialization results (z0).
package com.google.android.gms.internal.ads;

import java.util.List;

public abstract class fk {
    public abstract void z0(List list);
}
