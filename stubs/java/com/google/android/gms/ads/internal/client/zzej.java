// Stand-in for Google Mobile Ads (not served), SDK-internal class under the minified name the code calls:
// com.google.android.gms.ads.internal.client.zzej, the MobileAds singleton: its lock (a), the
// initialization listeners waiting (b), initializing (c) / initialized (d), and the ad inspector's
// close listener (g).
package com.google.android.gms.ads.internal.client;

import com.google.android.gms.ads.OnAdInspectorClosedListener;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.internal.ads.d9_2;

import java.util.ArrayList;
import java.util.List;

public class zzej {
    private static zzej instance;

    public final Object a = new Object();
    public final ArrayList<OnInitializationCompleteListener> b = new ArrayList<>();
    public boolean c;
    public boolean d;
    public OnAdInspectorClosedListener g;

    public static synchronized zzej zzf() {
        if (instance == null) {
            instance = new zzej();
        }
        return instance;
    }

    public static d9_2 b(List list) {
        return new d9_2(list);
    }
}
