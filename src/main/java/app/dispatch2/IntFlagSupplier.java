/*
 * Supplies an integer flag value through FlagSupplier2 by reading a stored Long after touching the
 * flag registry.
 */
package app.dispatch2;

import com.google.android.gms.internal.measurement.i7_2;
import com.google.android.gms.internal.measurement.k7_2;

import java.util.List;

public final class IntFlagSupplier implements FlagSupplier2 {
    public static final IntFlagSupplier INSTANCE = new IntFlagSupplier();

    @Override
    public final Object readFlag() {
        // Initializes the flag registry before the value is read.
        List flags = FlagRegistry.flags;
        ((k7_2) i7_2.G.zza()).getClass();
        // The long is narrowed to int, which keeps only its low 32 bits, so 4294967297L becomes 1.
        return (int) ((Long) k7_2.z.b()).longValue();
    }
}
