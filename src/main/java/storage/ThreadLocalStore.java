package storage;

import java.util.Random;

/**
 * A ThreadLocal whose first value per thread is chosen by kind (the merged ThreadLocal
 * initialValue overrides): 12 gives a new Random, as kotlin.random's fallback source needs.
 */
public final class ThreadLocalStore extends ThreadLocal {
    public final int kind;

    public ThreadLocalStore(int kind) {
        this.kind = kind;
    }

    @Override
    protected Object initialValue() {
        switch (kind) {
            case 12:
                return new Random();
            default:
                return null;
        }
    }
}
