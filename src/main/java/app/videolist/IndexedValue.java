package app.videolist;

import androidx.recyclerview.widget.v0_2;

/**
 * Pairs an index with an arbitrary value.
 */
public final class IndexedValue implements v0_2 {

    public final int index;

    public final Object value;

    public IndexedValue(int index, Object value) {
        this.index = index;
        this.value = value;
    }
}
