/*
 * Implements nextInt by drawing from whichever Random the subclass returns on each call.
 */
package random;

import java.util.Random;

public abstract class RandomBackedIntSource extends IntSource {
    public abstract Random random();

    @Override
    public final int nextInt() {
        Random random = random();
        return random.nextInt();
    }
}
