/*
 * Stand-in for AndroidX core's AccessibilityNodeProviderCompat callbacks as the merged MultiHolder
 * implements them (not AppCompat code), under the minified name the code calls: perform an action,
 * create a node, find focus.
 */
package androidx.appcompat.widget;

import android.os.Bundle;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public interface o_2 {
    boolean handleResult(int virtualViewId, int action, Bundle arguments);

    AccessibilityNodeInfoCompat peekIndex(int virtualViewId);

    AccessibilityNodeInfoCompat peekSlot(int focus);
}
