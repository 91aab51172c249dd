/*
 * Accessor for SwipeDismissBehavior.swipeDirection (package-private in the served Material jar, no
 * getter), which the merged DispatchWrapper reads.
 */
package com.google.android.material.behavior;

public final class SwipeDirection {
    public static int of(SwipeDismissBehavior behavior) {
        return behavior.swipeDirection;
    }
}
