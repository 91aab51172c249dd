/*
 * Exposes a shared singleton whose readFlag makes a preliminary k8.G.F.zza() call, then returns
 * m8_2.a.b() unboxed as a boolean.
 */
package app.dispatch2;

import com.google.android.gms.internal.measurement.k8;
import com.google.android.gms.internal.measurement.m8_2;

public final class FlagSupplier implements FlagSupplier2 {
    public static final FlagSupplier INSTANCE = new FlagSupplier();

    @Override
    public Object readFlag() {
        k8.G.F.zza();
        return ((Boolean) m8_2.a.b()).booleanValue();
    }
}
