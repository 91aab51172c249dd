/*
 * Builds the adapter base g_2 with a handler and sets its inherited field a to a
 * ScarSignalProvider over a signal source that is also kept in source. The int constructor records
 * the variant in mode and always uses a new i_2(2). The String constructor sets mode 3 and uses a
 * QueryInfoSource built from a QueryConfig of the given value.
 */
package app.ads;

import com.bumptech.glide.i_2;
import com.unity3d.scar.adapter.common.c_2;
import com.unity3d.scar.adapter.common.g_2;

import app.ads.gma.ScarSignalProvider;
import app.ads.info.QueryInfoSource;
import app.ads.query.QueryConfig;

public final class ScarAdapterFactory extends g_2 {
    public final int mode;
    public final Object source;

    public ScarAdapterFactory(c_2 handler, int variant) {
        super(handler);
        mode = variant;
        // Variant 1, variant 2 and any other value take identical steps here, so mode is the only
        // thing that differs between them.
        if (variant != 1) {
            if (variant != 2) {
                i_2 signals = new i_2(2);
                source = signals;
                a = new ScarSignalProvider(signals);
                return;
            }
            i_2 signals = new i_2(2);
            source = signals;
            a = new ScarSignalProvider(signals);
            return;
        }
        i_2 signals = new i_2(2);
        source = signals;
        a = new ScarSignalProvider(signals);
    }

    public ScarAdapterFactory(c_2 handler, String value) {
        super(handler);
        mode = 3;
        QueryInfoSource info = new QueryInfoSource(new QueryConfig(value));
        source = info;
        a = new ScarSignalProvider(info);
    }
}
