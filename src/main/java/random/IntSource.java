/*
 * Abstract integer source, with a serializable instance that delegates to a shared platform-chosen
 * default.
 */
package random;

import platform.PlatformHolder;

public abstract class IntSource {
    public static final SerializedIntSource serialized = new SerializedIntSource(0);
    public static final IntSource shared = PlatformHolder.implementations.defaultRandom();
    public abstract int nextInt();
}
