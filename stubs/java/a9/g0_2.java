/*
 * Stand-in for Guava's ImmutableList as shaded into Google Mobile Ads (not served), under the
 * minified name the code calls: m(collection) copies, listIterator(i) iterates.
 */
package a9;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

public final class g0_2 {
    private final List<Object> items;

    private g0_2(List<Object> items) {
        this.items = items;
    }

    public static g0_2 m(Collection<?> source) {
        return new g0_2(Collections.unmodifiableList(new ArrayList<Object>(source)));
    }

    public a_2 listIterator(int index) {
        return new a_2(items.listIterator(index));
    }
}
