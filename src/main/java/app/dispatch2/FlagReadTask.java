/*
 * Reads one configuration flag for the current app id on whatever thread runs it, stores the
 * result in a shared AtomicReference and wakes one thread waiting on that same reference. The mode
 * picks the flag and getter: 0 is the enable check, 1 is a string, 2 is a boolean, 3 is a long and
 * any other value is a double. Each read holds the reference's monitor and calls notify in a
 * finally block. A waiter is therefore woken even when the read throws, and in that case it finds
 * the reference's previous value.
 */
package app.dispatch2;

import java.util.concurrent.atomic.AtomicReference;

public final class FlagReadTask implements Runnable {
    /**
     * Values other than 0 to 3 all read the double flag.
     */
    public final int mode;
    public final EventLogger owner;
    /**
     * Serves as both the result slot and the monitor that waiters call wait on; notify wakes only
     * one of them.
     */
    public final AtomicReference lock;

    public FlagReadTask(EventLogger eventLogger, AtomicReference atomicReference, int i) {
        this.mode = i;
        this.owner = eventLogger;
        this.lock = atomicReference;
    }

    private final void readBooleanFlag() {
        synchronized (this.lock) {
            try {
                AtomicReference atomicReference = this.lock;
                MeasurementService service = (MeasurementService) this.owner.host;
                atomicReference.set(service.config.getBoolean(service.idProvider().getAppId(), FlagRegistry.BOOLEAN_FLAG));
            } finally {
                // notify must be called while holding this monitor, so it stays inside the
                // synchronized block.
                this.lock.notify();
            }
        }
    }

    private final void readDoubleFlag() {
        synchronized (this.lock) {
            try {
                AtomicReference atomicReference = this.lock;
                MeasurementService service = (MeasurementService) this.owner.host;
                atomicReference.set(service.config.getDouble(service.idProvider().getAppId(), FlagRegistry.DOUBLE_FLAG));
            } finally {
                this.lock.notify();
            }
        }
    }

    private final void readLongFlag() {
        synchronized (this.lock) {
            try {
                AtomicReference atomicReference = this.lock;
                MeasurementService service = (MeasurementService) this.owner.host;
                atomicReference.set(service.config.getLong(service.idProvider().getAppId(), FlagRegistry.LONG_FLAG));
            } finally {
                this.lock.notify();
            }
        }
    }

    private final void readStringFlag() {
        String str;
        synchronized (this.lock) {
            try {
                AtomicReference atomicReference = this.lock;
                MeasurementService service = (MeasurementService) this.owner.host;
                MeasurementConfig config = service.config;
                String appId = service.idProvider().getAppId();
                Flag flag = FlagRegistry.STRING_FLAG;
                // With no app id the flag's value is taken with a null override; otherwise the
                // override stored for this app id and the flag's key is passed in.
                if (appId == null) {
                    str = (String) flag.get(null);
                } else {
                    str = (String) flag.get(config.overrides.getFlag(appId, flag.key));
                }
                atomicReference.set(str);
            } finally {
                this.lock.notify();
            }
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                synchronized (this.lock) {
                    try {
                        AtomicReference atomicReference = this.lock;
                        MeasurementService service = (MeasurementService) this.owner.host;
                        atomicReference.set(service.config.isEnabled(service.idProvider().getAppId(), FlagRegistry.ENABLE_FLAG));
                    } finally {
                        this.lock.notify();
                    }
                }
                return;
            case 1:
                readStringFlag();
                return;
            case 2:
                readBooleanFlag();
                return;
            case 3:
                readLongFlag();
                return;
            default:
                readDoubleFlag();
                return;
        }
    }
}
