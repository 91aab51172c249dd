/*
 * Stand-in for Material's SideSheetBehavior (added to Material after the served 1.6.0), under the
 * minified field names the code reads: m the parent width, l the sheet width, n its inner margin.
 */
package com.google.android.material.sidesheet;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public class SideSheetBehavior<V extends View> extends CoordinatorLayout.Behavior<V> {
    public int m;
    public int l;
    public int n;
}
