/*
 * Serializable IntSource with no state; each nextInt defers to the shared default source at call
 * time.
 */
package random;

import java.io.Serializable;

public final class SerializedIntSource extends IntSource implements Serializable {
    
	public SerializedIntSource(int unit) {
    }

    @Override
    public final int nextInt() {
        IntSource intSource = IntSource.shared;
        return intSource.nextInt();
    }
}
