/*
 * Supplies a boolean flag value through FlagSupplier2 by reading a stored Boolean after touching
 * the flag registry, and shares one reusable INSTANCE.
 */
package app.dispatch2;

import com.google.android.gms.internal.measurement.aa_2;
import com.google.android.gms.internal.measurement.ba_2;
import com.google.android.gms.internal.measurement.ca_2;

import java.util.List;

public final class BooleanFlagSupplier implements FlagSupplier2 {
    public static final BooleanFlagSupplier INSTANCE = new BooleanFlagSupplier();

    @Override
    public final Object readFlag() {
        // Initializes the flag registry before the value is read.
        List flags = FlagRegistry.flags;
        ((ca_2) (ba_2) aa_2.G.F.zza()).getClass();
        // The stored Boolean is unboxed and then boxed again for the Object return type, so a null
        // stored value would throw NullPointerException here.
        return ((Boolean) ca_2.a.b()).booleanValue();
    }
}
