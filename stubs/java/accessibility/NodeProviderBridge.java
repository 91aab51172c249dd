/*
 * Stand-in for AndroidX core's AccessibilityNodeProviderCompat.AccessibilityNodeProviderApi19
 * (package-private in the served jar), under the name the code calls: a platform node provider that
 * asks the compat provider (here the o_2 holder).
 */
package accessibility;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.appcompat.widget.o_2;
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

public class NodeProviderBridge extends AccessibilityNodeProvider {
    public final o_2 compat;

    public NodeProviderBridge(o_2 compat) {
        this.compat = compat;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = compat.peekIndex(virtualViewId);
        return info == null ? null : info.unwrap();
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return compat.handleResult(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat info = compat.peekSlot(focus);
        return info == null ? null : info.unwrap();
    }
}
