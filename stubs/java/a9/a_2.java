/*
 * Stand-in for Guava's UnmodifiableListIterator as shaded into Google Mobile Ads (not served), under
 * the minified name the code calls.
 */
package a9;

import java.util.ListIterator;

public final class a_2 {
    private final ListIterator<Object> iterator;

    a_2(ListIterator<Object> iterator) {
        this.iterator = iterator;
    }

    public boolean hasNext() {
        return iterator.hasNext();
    }

    public Object next() {
        return iterator.next();
    }
}
