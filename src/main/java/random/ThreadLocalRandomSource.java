/*
 * Fetches the Random from its ThreadLocalStore on every call; a null result fails the non-null
 * check with an exception.
 */
package random;

import storage.ThreadLocalStore;

import java.util.Random;

public final class ThreadLocalRandomSource extends RandomBackedIntSource {
    public final ThreadLocalStore implStorage = new ThreadLocalStore(12);

    @Override
    public final Random random() {
        Object obj = this.implStorage.get();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(obj, "implStorage.get()");
        return (Random) obj;
    }
}
