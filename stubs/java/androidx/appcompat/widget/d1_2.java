/*
 * Stand-in for an AppCompat callback under the minified name the merged DispatchWrapper implements
 * (not a served class): z(value) is a notification the wrapper ignores.
 */
package androidx.appcompat.widget;

public interface d1_2 {
    void z(int value);
}
