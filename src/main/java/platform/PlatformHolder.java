package platform;

import random.IntSource;
import random.ThreadLocalRandomSource;

/**
 * The platform implementations the merged kotlin.random code asks for its default source
 * (kotlin.internal.PlatformImplementations.defaultPlatformRandom): a per-thread Random.
 */
public class PlatformHolder {
    public static final PlatformHolder implementations = new PlatformHolder();

    public IntSource defaultRandom() {
        return new ThreadLocalRandomSource();
    }
}
