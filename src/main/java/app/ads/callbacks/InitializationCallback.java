/*
 * Receives a status list in z0 and routes it by the unit tag set by the constructor used: 1 hands
 * the list to le0.b, and 0 completes initialization on zzej. For zzej, the flags are updated and
 * the queued listeners are taken out under its lock. Each listener is then notified outside the
 * lock with a status built by zzej.b.
 */
package app.ads.callbacks;

import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.internal.client.zzej;
import com.google.android.gms.internal.ads.d9_2;
import com.google.android.gms.internal.ads.fk;
import com.google.android.gms.internal.ads.le0;

import java.util.ArrayList;
import java.util.List;

public final class InitializationCallback
extends fk {
    public final Object target;
    public final int unit;

    public InitializationCallback(zzej initializer) {
        super();
        this.unit = 0;
        this.target = initializer;
    }

    @Override
    public final void z0(List list) {
        // unit is 0 only from the zzej constructor and 1 only from the le0 constructor, so each
        // cast matches the stored target.
        switch (this.unit) {
            default: {
                ((le0) this.target).b(list);
                return;
            }
            case 0: 
        }
        zzej initializer = (zzej) this.target;
        ArrayList arrayList;
        // Copying and then clearing the queue under the lock means each queued listener is
        // notified once, and no callback runs while the lock is held.
        synchronized (initializer.a) {
            initializer.c = false;
            initializer.d = true;
            arrayList = new ArrayList(initializer.b);
            initializer.b.clear();
        }
        d9_2 status = zzej.b(list);
        // With three queued listeners, all three receive the same status object, in queue order.
        int size = arrayList.size();
        int index = 0;
        while (index < size) {
            Object listener = arrayList.get(index);
            ++index;
            ((OnInitializationCompleteListener) listener).onInitializationComplete(status);
        }
    }

    public InitializationCallback(le0 callback) {
        super();
        this.unit = 1;
        this.target = callback;
    }

}
