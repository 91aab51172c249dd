/*
 * Stand-in for the Google measurement SDK's result receiver (zzcf) (not served), under the name the code calls: send(bundle) delivers a result.
 */
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public class m0_2 {
    public Bundle result;

    public void send(Bundle bundle) {
        result = bundle;
    }
}
