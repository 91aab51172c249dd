/*
 * Stand-in for the Google measurement SDK's event helper (zzlp) (not served), under the name the code calls: builds events and answers bundle requests.
 */
package measurement;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.m0_2;

import app.dispatch2.EventParcel;

public class ResultSender {
    public final Object context;

    public ResultSender(Object context) {
        this.context = context;
    }

    public EventParcel createEvent(String name, Bundle params, String origin, long timeMillis, boolean internal) {
        return new EventParcel(name, params, origin, timeMillis);
    }

    public void sendBundle(m0_2 receiver, byte[] payload) {
        Bundle bundle = new Bundle();
        bundle.putByteArray("r", payload);
        receiver.send(bundle);
    }
}
