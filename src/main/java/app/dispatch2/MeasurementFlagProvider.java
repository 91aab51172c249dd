/*
 * Singleton flag supplier whose readFlag returns a stored long value narrowed to an Integer.
 */
package app.dispatch2;

import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.k7_2;

import java.util.List;

public final class MeasurementFlagProvider implements FlagSupplier2 {
    public static final MeasurementFlagProvider INSTANCE = new MeasurementFlagProvider();

    @Override
    public final Object readFlag() {
        List flags = FlagRegistry.flags;
        i7_2.G.zza();
        // The int cast keeps the low 32 bits, so 2147483648 becomes -2147483648.
        return Integer.valueOf((int) ((Long) k7_2.C.b()).longValue());
    }
}
